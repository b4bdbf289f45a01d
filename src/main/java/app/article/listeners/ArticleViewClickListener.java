/*
 * Serves two clicks in the article view, chosen by kind. Kind 0 logs a view-all-images event and
 * opens PhotoGalleryActivity with the image list. Any other kind logs a caption reveal and swaps
 * the info button for the caption layout. Both paths use the stored view and data, not the view
 * that was clicked.
 */
package app.article.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentaria.tnn.ui.articledetails.PhotoGalleryActivity;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import checks.NullChecks;

public final class ArticleViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    /**
     * For kind 0 this is the ArticleBlockView owner; otherwise it is the ImageView to hide.
     */
    public final View view;
    /**
     * For kind 0 this is the ArrayList of gallery content; otherwise it is the ConstraintLayout to
     * show.
     */
    public final Object data;

    public ArticleViewClickListener(Context context, View view, Object data, int kind) {
        this.kind = kind;
        this.context = context;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.context;
        Object data = this.data;
        View view1 = this.view;
        switch (kind) {
            case 0:
                int defaultIndex = ArticleBlockView.DEFAULT_INDEX;
                NullChecks.checkParameter(context, "$conText");
                ArticleBlockView owner = (ArticleBlockView) view1;
                NullChecks.checkParameter(owner, "this$0");
                ArrayList content = (ArrayList) data;
                NullChecks.checkParameter(content, "$content");
                AnalyticsTracker.logEvent(context, "View_all_images", "View all images", "ArticleDetailsFragment");
                int galleryPage = PhotoGalleryActivity.defaultPage;
                Context context2 = owner.getContext();
                NullChecks.checkExpression(context2, "context");
                Intent intent = new Intent(context2, PhotoGalleryActivity.class);
                // The list travels under the "data" key as a Serializable extra, so its elements
                // must also be serializable.
                intent.putExtra("data", content);
                context2.startActivity(intent);
                return;
            default:
                int blockIndex = ArticleBlockView.DEFAULT_INDEX;
                NullChecks.checkParameter(context, "$conText");
                // Once the button is hidden the reveal is one-way, because nothing in this
                // listener shows the button again.
                AnalyticsTracker.logEvent(context, "Reveal_caption", "Reveal caption (i button on lead image)", "ArticleDetailsFragment");
                ((ImageView) view1).setVisibility(View.GONE);
                ((ConstraintLayout) data).setVisibility(View.VISIBLE);
                return;
        }
    }
}
