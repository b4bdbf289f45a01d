/*
 * Holds the views of the section landing screen. These are the bottom navigation, the follow-topic
 * sheet and no-internet includes, a header with back, follow, logo and title, a toast row, and a
 * tab layout over a ViewPager2. Three views are stored under names other than their parameters.
 * One view, tintView, is looked up rather than passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.the.national.R;

import t4.NoInternetLayoutBinding;

/** Abstract holder for the views of activity_topic_landing (the section landing); MainActivityBinding supplies the binding logic. */
public abstract class EvneBexBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavView;
    /**
     * If this is built with IncludedViewBinding.bind, only followTopicSheet is set and its other
     * views are null.
     */
    public final IncludedViewBinding bottomSheetFollowTopic;
    public final NoInternetLayoutBinding inclNoInternet;
    /** iv_add_topic: the follow button. */
    public final AppCompatImageView followButton;
    public final AppCompatImageView ivBack;
    /** iv_logo, tinted with the section's colour. */
    public final AppCompatImageView imageView;
    public final ConstraintLayout layAddTopic;
    public final LinearLayout llToast;
    public final TabLayout tabLayout;
    public final TextView tvMessage;
    /** tv_topic_title: the section's name. */
    public final AppCompatTextView titleView;
    public final ViewPager2 viewPager;
    /** The strip under the tabs, tinted with the section's colour (not passed by the subclass, found in the root). */
    public final View tintView;

    public EvneBexBinding(Object bindingComponent, View root, BottomNavigationView bottomNavView, IncludedViewBinding bottomSheetFollowTopic,
                          NoInternetLayoutBinding inclNoInternet, AppCompatImageView ivAddTopic, AppCompatImageView ivBack, AppCompatImageView ivLogo,
                          ConstraintLayout layAddTopic, LinearLayout llToast, TabLayout tabLayout, TextView tvMessage, AppCompatTextView tvTopicTitle,
                          ViewPager2 viewPager) {
        // 0: no observed fields.
        super(bindingComponent, root, 0);
        this.bottomNavView = bottomNavView;
        this.bottomSheetFollowTopic = bottomSheetFollowTopic;
        this.inclNoInternet = inclNoInternet;
        this.followButton = ivAddTopic;
        this.ivBack = ivBack;
        this.imageView = ivLogo;
        this.layAddTopic = layAddTopic;
        this.llToast = llToast;
        this.tabLayout = tabLayout;
        this.tvMessage = tvMessage;
        this.titleView = tvTopicTitle;
        this.viewPager = viewPager;
        // Looked up after super, across root's whole hierarchy. findViewById returns the first
        // view with that id, or null if the layout has none.
        this.tintView = root.findViewById(R.id.view);
    }
}
