/*
 * Bottom-navigation listener that turns a selected menu item's id into a tab index and asks the
 * activity to select that tab.
 */
package app.home;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.fentaria.tnn.ui.home.HomeActivity;

import checks.NullChecks;

public final class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    public final HomeActivity activity;

    public NavigationItemListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int marker = HomeActivity.initMarker;
        HomeActivity homeActivity = this.activity;
        NullChecks.checkParameterNotNull(homeActivity, "this$0");
        NullChecks.checkParameterNotNull(menuItem, "item");
        homeActivity.selectTab(HomeActivity.menuIdToIndex(menuItem.getItemId()), true);
        // Returning false means NavigationBarView does not mark the item as selected itself.
        return false;
    }
}
