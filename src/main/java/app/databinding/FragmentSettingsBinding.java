package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mobile.imi.ui.settings.SettingsViewModel;

/**
 * Abstract holder for the views of fragment_settings; SettingsBinding supplies the binding logic.
 * The options are numbered in the order SettingsFragment wires them: help, about, terms, privacy,
 * enable push, disable push, text size.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final MaterialButton sixthOption;
    public final MaterialButton fifthOption;
    public final AppCompatTextView secondOption;
    public final AppCompatTextView firstOption;
    public final AppCompatTextView fourthOption;
    public final AppCompatTextView thirdOption;
    public final AppCompatTextView seventhOption;
    public final AppCompatTextView tvAppVersion;
    public final AppCompatTextView tvEnablePush;
    public final AppCompatTextView tvEnablePushDesc;

    protected SettingsViewModel viewModel;

    public FragmentSettingsBinding(Object bindingComponent, View root, MaterialButton btnDisablePush, MaterialButton btnEnablePush, AppCompatTextView textAboutUs, AppCompatTextView textHelp, AppCompatTextView textPrivacyPolicy, AppCompatTextView textTermsAndConditions, AppCompatTextView textTextSize, AppCompatTextView tvAppVersion, AppCompatTextView tvEnablePush, AppCompatTextView tvEnablePushDesc) {
        // Two observed fields: the view model's push state (0) and app version (1) LiveData.
        super(bindingComponent, root, 2);
        this.sixthOption = btnDisablePush;
        this.fifthOption = btnEnablePush;
        this.secondOption = textAboutUs;
        this.firstOption = textHelp;
        this.fourthOption = textPrivacyPolicy;
        this.thirdOption = textTermsAndConditions;
        this.seventhOption = textTextSize;
        this.tvAppVersion = tvAppVersion;
        this.tvEnablePush = tvEnablePush;
        this.tvEnablePushDesc = tvEnablePushDesc;
    }

    public SettingsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
