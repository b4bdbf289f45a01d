/*
 * Labels the topic activity's tabs and handles its bottom navigation bar. Tab 0 is always
 * "Latest", and tab i takes the name of tab section i-1, falling back to its display name when the
 * name is null. A navigation selection finishes the activity, maps the menu item to a home index
 * and opens the home screen at that index.
 */
package app.evnebex;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fentaria.tnn.ui.home.HomeActivity;
import com.fentaria.tnn.ui.toplanding.EvneBexActivity;
import com.mobile.imi.data.responsemodels.TabSection;
import com.the.national.R;

import java.util.ArrayList;

import app.navigation.Navigator;
import checks.NullChecks;

public final class TopicTabsListener implements NavigationBarView.OnItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy {
    public final EvneBexActivity activity;

    public TopicTabsListener(EvneBexActivity evneBexActivity) {
        this.activity = evneBexActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        EvneBexActivity activity = this.activity;
        NullChecks.checkParameter(activity, "this$0");
        NullChecks.checkParameter(tab, "tab");
        // Tab positions are shifted by one against the sections list, so position 2 reads section
        // index 1; a position past the list size throws from ArrayList.get.
        if (i > 0) {
            ArrayList arrayList = activity.getTabSections();
            int i2 = i - 1;
            String name = ((TabSection) arrayList.get(i2)).getName();
            if (name == null) {
                name = ((TabSection) activity.getTabSections().get(i2)).getDisplay_name();
            }
            tab.setText(name);
            return;
        }
        tab.setText("Latest");
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int i = EvneBexActivity.DEFAULT_INDEX;

        EvneBexActivity evneBexActivity = this.activity;
        NullChecks.checkParameter(evneBexActivity, "this$0");
        NullChecks.checkParameter(menuItem, "item");
        evneBexActivity.finish();
        // Maps home to 0, my news to 1, editions to 2, search to 3 and any other id to 4.
        int i2 = menuItem.getItemId() == R.id.navigation_home ? 0 : menuItem.getItemId() == R.id.navigation_my_news ? 1 : menuItem.getItemId() == R.id.navigation_editions ? 2 : menuItem.getItemId() == R.id.navigation_search ? 3 : 4;
        int i3 = HomeActivity.DEFAULT_INDEX;

        Navigator.openHome(i2, evneBexActivity);
        // Returning false tells NavigationBarView not to show the tapped item as selected.
        return false;
    }
}
