/*
 * Builds the My Topics pager from FollowedTopics on each resume. It shows an empty state when
 * nothing is followed. Otherwise it shows one tab and page for all followed ids, plus one for each
 * parent topic that is followed or has a followed child. Titles and pages are appended together,
 * so tab i always matches page i. A page-change listener added in setupObservers moves the tab
 * indicator as pages are swiped.
 */
package app.bookmark.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mobile.imi.data.responsemodels.TabSection;
import com.mobile.imi.ui.news.MyTopicsViewModel;
import com.fentaria.tnn.ui.edittopics.EditTopicsActivity;
import com.the.national.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.article.ViewModelCreator;
import app.articles.enums.LazyValue;
import app.databinding.ViewPagerTabsBinding;
import app.home2.TabSelectionListener;
import app.popup.ClickHandler;
import app.prefs.BaseBindingFragment;
import bookmarks.FollowedTopics;

/**
 * The "My Topics" page of My News. With no followed topic it shows the empty state and its "get
 * started" button; otherwise a tab "All" and one tab per followed topic, each a
 * MyTopicContentFragment over the followed ids. The edit icon opens EditTopicsActivity.
 */
public final class GetStartedFragment extends BaseBindingFragment<ViewPagerTabsBinding, MyTopicsViewModel> {
    public final LazyValue viewModelLazy;

    public GetStartedFragment() {
        this.viewModelLazy = new LazyValue(new ViewModelCreator(this, 13));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_topics;
    }

    @Override
    public final MyTopicsViewModel createViewModel() {
        return (MyTopicsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupObservers() {
        ViewPagerTabsBinding binding = getBinding();
        binding.actionButton.setOnClickListener(new ClickHandler(7, this, binding));
        binding.flipButton.setOnClickListener(view -> startActivity(new Intent(requireContext(), EditTopicsActivity.class)));
        // Moves the tab indicator as pages are swiped.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(binding, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilt on each resume, so a change made in EditTopicsActivity shows on return.
        showTopics();
    }

    public final void showTopics() {
        ViewPagerTabsBinding binding = getBinding();
        ArrayList<String> followed = FollowedTopics.topics;
        // An empty list shows primaryGroup and hides secondaryGroup, and statusText then shows 0.
        boolean empty = followed.isEmpty();
        binding.primaryGroup.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.secondaryGroup.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.statusText.setText(String.valueOf(followed.size()));
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<MyTopicContentFragment> pages = new ArrayList<>();
        if (!empty) {
            // "All": every followed id is one search term (an entry with no sections adds its key).
            HashMap<String, ArrayList<TabSection>> all = new HashMap<>();
            for (String id : followed) {
                all.put(id, new ArrayList<>());
            }
            titles.add("All");
            pages.add(newPage(all));
            for (Map.Entry<String, ? extends ArrayList<TabSection>> entry : FollowedTopics.sectionChildren.entrySet()) {
                String topicId = entry.getKey();
                ArrayList<TabSection> followedChildren = new ArrayList<>();
                for (TabSection child : entry.getValue()) {
                    // A child is kept when it is followed and is not the parent itself. Example:
                    // followed [a, b1] and children {a: [a1], b: [b1, b2]} give tabs All, a with
                    // no children, and b with [b1].
                    if (followed.contains(child.get_id()) && !topicId.equals(child.get_id())) {
                        followedChildren.add(child);
                    }
                }
                // A parent that is neither followed nor holding a followed child gets no tab.
                if (!followed.contains(topicId) && followedChildren.isEmpty()) {
                    continue;
                }
                HashMap<String, ArrayList<TabSection>> filters = new HashMap<>();
                filters.put(topicId, followedChildren);
                String name = FollowedTopics.sectionNames.get(topicId);
                // A topic with no known name still gets a tab, with an empty title.
                titles.add(name == null ? "" : name);
                pages.add(newPage(filters));
            }
        }
        // Cleared first because this runs on every resume and would otherwise add the tabs again.
        binding.tabLayout.removeAllTabs();
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        // A new adapter each time drops the previous pages. With this behaviour only the visible
        // page is moved to the resumed state.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the fragment built above for that position rather than creating a new
                // one.
                return pages.get(position);
            }
        });
    }

    /**
     * Each page gets its map, from topic id to followed children, on its filters field before the
     * adapter shows it.
     */
    private static MyTopicContentFragment newPage(HashMap<String, ArrayList<TabSection>> filters) {
        MyTopicContentFragment page = new MyTopicContentFragment();
        page.filters = filters;
        return page;
    }
}
