/*
 * Reports a "see all" action for one article item to the tracker held by the owning adapter. Both
 * branches send the SEE_ALL name with the item's parent id, section id and title, turning any null
 * among them into an empty string. They differ only in the boolean argument: action 0 always sends
 * FALSE, and any other action value sends the item's hideNavigation option when options and flag
 * are both present. Both branches pass null as the first argument and a boxed zero as the second
 * and last.
 */
package app.evnebex;

import android.view.View;

import com.mobile.imi.data.responsemodels.HomeLiveApiResponse;
import com.mobile.imi.data.responsemodels.MainOptions;
import com.mobile.imi.utilities.Utils.ArticleActions;

import checks.NullChecks;
import app.tracking.ArticleTracker;

public final class ArticleActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 sends a fixed false flag, and any other value reads the
     * item's hideNavigation option.
     */
    public final int action;
    public final EvneBexAdapter owner;
    public final HomeLiveApiResponse item;

    public ArticleActionClickListener(EvneBexAdapter evneBexAdapter, HomeLiveApiResponse homeLiveApiResponse, int i) {
        this.action = i;
        this.owner = evneBexAdapter;
        this.item = homeLiveApiResponse;
    }

    @Override
    public final void onClick(View view) {
        // Starts false, so missing options or a null hideNavigation flag are reported as false.
        boolean z = false;
        // One boxed zero is reused for both the second and the final tracker argument.
        Integer num = 0;
        int i = this.action;
        HomeLiveApiResponse item = this.item;
        EvneBexAdapter owner = this.owner;
        switch (i) {
            case 0: {
                NullChecks.checkParameter(owner, "this$0");
                NullChecks.checkParameter(item, "$item");
                ArticleTracker tracker = owner.listener;
                String name = ArticleActions.SEE_ALL.name();
                String parentId = item.getParent_id();
                String parentIdText = parentId == null ? "" : parentId;
                String sectionId = item.getSectionId();
                String sectionIdText = sectionId == null ? "" : sectionId;
                String title = item.getTitle();
                tracker.onArticleAction(null, num, name, parentIdText, sectionIdText, title == null ? "" : title, Boolean.FALSE, num);
                return;
            }
            default: {
                int i2 = FooterViewHolder.VIEW_TYPE;
                NullChecks.checkParameter(owner, "this$0");
                NullChecks.checkParameter(item, "$item");
                ArticleTracker articleTracker = owner.listener;
                String name = ArticleActions.SEE_ALL.name();
                String parentId = item.getParent_id();
                if (parentId == null) {
                    parentId = "";
                }
                String sectionId = item.getSectionId();
                if (sectionId == null) {
                    sectionId = "";
                }
                String title = item.getTitle();
                if (title == null) {
                    title = "";
                }
                // For example, options with hideNavigation TRUE make z true, while null options
                // leave z false.
                MainOptions options = item.getOptions();
                if (options != null) {
                    Boolean hideNavigation = options.getHideNavigation();
                    if (hideNavigation != null) {
                        z = hideNavigation;
                    }
                }
                articleTracker.onArticleAction(null, num, name, parentId, sectionId, title, z, num);
                return;
            }
        }
    }
}
