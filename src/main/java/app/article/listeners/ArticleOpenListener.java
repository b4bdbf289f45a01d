/*
 * Opens the article at a list position in the article pager. On click it turns the clicked item's
 * URL and every item's URL into paths, then hands the clicked path and the full path list to
 * Navigator.openArticle, using the owner view's context.
 */
package app.article.listeners;

import android.content.Context;
import android.view.View;

import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity;
import com.mobile.imi.data.responsemodels.ArticleDetailsInput;
import com.mobile.imi.data.responsemodels.Item;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import checks.NullChecks;
import app.navigation.Navigator;

public final class ArticleOpenListener implements View.OnClickListener {
    public final ArrayList items;
    public final int position;
    /**
     * Supplies the context used to open the article.
     */
    public final ArticleBlockView owner;

    public ArticleOpenListener(ArrayList items, int position, ArticleBlockView owner) {
        this.items = items;
        this.position = position;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int defaultIndex = ArticleBlockView.DEFAULT_INDEX;
            ArrayList result = this.items;
            NullChecks.checkParameter(result, "$items");
            View ownerView = this.owner;
            NullChecks.checkParameter(ownerView, "this$0");
            // Only the path part of the URL is kept, so scheme, host and query are dropped. A
            // position outside items throws.
            String path = new URL(((Item) result.get(this.position)).getUrl()).getPath();
            ArrayList arrayList = new ArrayList(result.size());
            Iterator it = result.iterator();
            while (it.hasNext()) {
                String itemPath = new URL(((Item) it.next()).getUrl()).getPath();
                NullChecks.checkExpression(itemPath, "URL(result.url).path");
                // Each input carries only the path and follows the order of items, so the clicked
                // path's index in this list equals position.
                arrayList.add(new ArticleDetailsInput("", itemPath, ""));
            }
            int pagerIndex = ArticleDetailsPagerActivity.DEFAULT_INDEX;
            Context context = ownerView.getContext();
            NullChecks.checkExpression(context, "context");
            NullChecks.checkExpression(path, "item");
            Navigator.openArticle(context, path, arrayList);
        } catch (Throwable thrown) {
            // A malformed URL throws MalformedURLException, and onClick rethrows it unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as MalformedURLException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
