/*
 * Holds the thirteen views of a story card for data binding, plus a mutable slot for the content
 * element it shows. The constructor passes root and binding component to ViewDataBinding with no
 * observable fields and takes every view field from an argument. So unlike the two-layout card
 * binding, no field is set to null here. The card also carries a nested RecyclerView and a
 * PulseView among its views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.tnn.ui.base.views.PulseView;
import com.mobile.imi.data.responsemodels.MainContentElement;

/** Abstract holder for the views of item_story_card_new; ArticleItemBindingImpl supplies the binding logic. */
public abstract class StoryCardBinding extends ViewDataBinding {
    public final AppCompatTextView bylineView;
    public final AppCompatTextView dateView;
    public final AppCompatImageView imageView;
    public final AppCompatImageView bookmarkView;
    public final AppCompatImageView shareView;
    public final PulseView liveView;
    public final ConstraintLayout playView;
    /**
     * The card's nested list; no adapter or layout manager is set on it here.
     */
    public final RecyclerView relatedList;
    public final AppCompatTextView sectionNameView;
    public final AppCompatTextView subheadlineView;
    public final AppCompatTextView headlineView;
    public final AppCompatTextView promoLabelView;
    public final View sectionDividerView;
    /**
     * Not final and not set by the constructor, so it stays null until something binds an element
     * to the card.
     */
    public MainContentElement item;

    public StoryCardBinding(Object bindingComponent, View root, AppCompatTextView bylineView, AppCompatTextView dateView, AppCompatImageView imageView,
            AppCompatImageView bookmarkView, AppCompatImageView shareView, PulseView liveView, ConstraintLayout playView, RecyclerView relatedList,
            AppCompatTextView sectionNameView, AppCompatTextView subheadlineView, AppCompatTextView headlineView, AppCompatTextView promoLabelView,
            View sectionDividerView) {
        // 0: no observable local fields for ViewDataBinding to track.
        super(bindingComponent, root, 0);
        this.bylineView = bylineView;
        this.dateView = dateView;
        this.imageView = imageView;
        this.bookmarkView = bookmarkView;
        this.shareView = shareView;
        this.liveView = liveView;
        this.playView = playView;
        this.relatedList = relatedList;
        this.sectionNameView = sectionNameView;
        this.subheadlineView = subheadlineView;
        this.headlineView = headlineView;
        this.promoLabelView = promoLabelView;
        this.sectionDividerView = sectionDividerView;
    }
}
