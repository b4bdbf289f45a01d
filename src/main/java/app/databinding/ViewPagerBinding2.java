/*
 * Holds typed references to back, share, favourite and close images, a ViewPager2, a RecyclerView,
 * a NestedScrollView, and title and subtitle text views. It has no binding logic, and a subclass
 * passes the views in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding2 extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView favoriteImage;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final AppCompatImageView shareImage;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final ViewPager2 viewPager;

    /**
     * The parameter order differs from the field order: the pager comes second and the scroll view
     * after the list, so a subclass must pass views in exactly this sequence. The 0 means no
     * observable fields are tracked.
     */
    public ViewPagerBinding2(Object _bindingComponent, View _root, AppCompatImageView backImage2, ViewPager2 viewPager2, AppCompatImageView shareImage2, AppCompatImageView favoriteImage2, AppCompatImageView closeImage2, RecyclerView recyclerView2, NestedScrollView scrollView2, AppCompatTextView titleView2, AppCompatTextView subtitleView2) {
        super(_bindingComponent, _root, 0);
        this.backImage = backImage2;
        this.viewPager = viewPager2;
        this.shareImage = shareImage2;
        this.favoriteImage = favoriteImage2;
        this.closeImage = closeImage2;
        this.recyclerView = recyclerView2;
        this.scrollView = scrollView2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
    }
}
