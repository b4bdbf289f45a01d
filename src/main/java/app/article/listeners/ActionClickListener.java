/*
 * Handles two kinds of click, chosen at construction. Kind 0 calls a position callback held in
 * payload. Any other kind treats payload as an EvneBexAdapter and reports a load-more action for
 * the stored position.
 */
package app.article.listeners;

import android.view.View;

import com.mobile.imi.utilities.Utils.ArticleActions;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import app.evnebex.ImageViewHolder;
import app.evnebex.EvneBexAdapter;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its type depends on kind: a Function1 for kind 0 and an EvneBexAdapter otherwise. A mismatch
     * fails the cast when the click happens.
     */
    public final Object payload;
    public final int position;

    public ActionClickListener(int position, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Kind 0 expects a position callback; a null callback makes the click a no-op.
                Function1 callback = (Function1) payload;
                if (callback != null) {
                    callback.invoke(position);
                }
                return;
            default:
                EvneBexAdapter adapter = (EvneBexAdapter) payload;
                int viewType = ImageViewHolder.VIEW_TYPE;
                NullChecks.checkParameter(adapter, "this$0");
                // Sends the LOAD_MORE action name with a null first argument, 0, three empty
                // strings, false and the stored position.
                adapter.feedInteraction.onArticleAction(null, 0, ArticleActions.LOAD_MORE.name(), "", "", "", Boolean.FALSE, position);
                return;
        }
    }
}
