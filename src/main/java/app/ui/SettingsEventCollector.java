/*
 * Receives each value emitted by a Kotlin flow and applies it to the settings activity, returning
 * Unit directly so emission never suspends. In mode 0 the value sets the toolbar title. Otherwise
 * it must be a WebViewData, which is checked and opened as a SettingsWebViewFragment stacked over
 * the container's current content.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fentaria.tnn.ui.settings.SettingsActivity;
import com.the.national.R;

import app.databinding.ToolbarTitleBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.text.StringUtils;

import settings.emit.WebViewData;

public final class SettingsEventCollector implements FlowCollector {
    // 0 collects toolbar titles, otherwise web view pages to open.
    public final int mode;
    public final SettingsActivity activity;

    public SettingsEventCollector(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        SettingsActivity settingsActivity;
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        settingsActivity = this.activity;
        switch (i) {
            case 0:
                ((ToolbarTitleBinding) settingsActivity.getBinding()).title.setText((String) obj);
                return unit;
            default:
                WebViewData data = (WebViewData) obj;
                // Both title and url must be non-blank. If either is blank, an
                // IllegalArgumentException reaches the flow's collector and no navigation happens.
                if (!StringUtils.isBlank(data.title)) {
                    if (StringUtils.isBlank(data.url)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    Fragment settingsWebViewFragment = new SettingsWebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("settings_web_view_data", data);
                    settingsWebViewFragment.setArguments(bundle);
                    FragmentTransaction beginTransaction = settingsActivity.getSupportFragmentManager().beginTransaction();
                    beginTransaction.replace(R.id.container, settingsWebViewFragment);
                    // Because of this back stack entry, pressing back removes the web view
                    // fragment and restores what was in the container before.
                    beginTransaction.addToBackStack(null);
                    beginTransaction.commit();
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                return unit;
        }
    }
}
