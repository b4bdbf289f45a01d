/*
 * Dialog click handler that applies a chosen edition to the home screen. It stores the edition's
 * localized label, index and string form through the activity, switches to the first tab, then
 * retitles the editions navigation item. The clicked button index is ignored, so every button acts
 * on the edition captured at construction.
 */
package app.home;

import android.content.DialogInterface;

import com.fentaria.tnn.ui.home.HomeActivity;
import com.the.national.R;

import app.databinding.BottomNavBinding;
import editions.Edition;
import checks.NullChecks;

public final class EditionClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final Edition edition;

    public EditionClickListener(HomeActivity homeActivity, Edition edition) {
        this.activity = homeActivity;
        this.edition = edition;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int marker = HomeActivity.initMarker;
        HomeActivity homeActivity = this.activity;
        NullChecks.checkParameterNotNull(homeActivity, "this$0");
        Edition edition = this.edition;
        NullChecks.checkParameterNotNull(edition, "$edition");
        String label = homeActivity.getString(edition.stringResId);
        NullChecks.checkValueNotNull(label, "getString(edition.stringResId)");
        homeActivity.saveSelectedEditionId(label);
        homeActivity.saveEditionIndex(edition.index);
        homeActivity.saveCountryName(edition.toString());
        // Selects the first tab; the second argument is false here, whereas NavigationItemListener
        // passes true.
        homeActivity.selectTab(0, false);
        ((BottomNavBinding) homeActivity.getBinding()).bottomNavigation.getMenu().findItem(R.id.navigation_editions).setTitle(homeActivity.getEditionLabel());
    }
}
