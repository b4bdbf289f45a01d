/*
 * Shows one section's article list in a RecyclerView and fetches it through a lazily built view
 * model. setupObservers reads the living-in-UAE flag and section id from the arguments, where a
 * section id starts the first load. It then sets up pull-to-refresh, builds the adapter and
 * divider, and observes the view model's list data and tab state, each handler receiving this
 * fragment. loadTopic asks the view model only while loadRequested is false and then sets it, so
 * repeated calls do nothing until something clears the flag. onResume retries the load when data
 * is older than three minutes and redraws the list when AppState.dataChanged is set.
 */
package app.evnebex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;

import androidx.constraintlayout.core.state.MergedCallbacks;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.tnn.ui.toplanding.LoadMoreArticlesListActivity;
import com.mobile.imi.ui.evnebex.EvneBexViewModel;
import com.the.national.R;

import app.prefs.BaseBindingFragment;
import app.databinding.ArticleListBinding;
import app.articles.enums.LazyValue;
import state.AppState;
import app.article.LiveDataFunctionObserver;
import app.article.ViewModelCreator;

import java.util.ArrayList;

import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class EvneBexFragment extends BaseBindingFragment<ArticleListBinding, EvneBexViewModel> {
    public static final int DEFAULT_POSITION = 0;
    public EvneBexAdapter adapter;
    /**
     * Built in the constructor; createViewModel returns its value, so the view model is created on
     * first access.
     */
    public final LazyValue viewModelLazy;
    public ArrayList items = new ArrayList();
    /**
     * Compared against the current time in onResume to decide whether the data is stale.
     */
    public long lastLoadTime;
    public String sectionId = "";
    public boolean loadRequested;
    public int selectedTab = -1;
    public boolean livingInUae;

    public EvneBexFragment() {
        this.viewModelLazy = new LazyValue(new ViewModelCreator(this, 22));
    }

    @Override
    public final EvneBexViewModel createViewModel() {
        return (EvneBexViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_topic_landing;
    }

    @Override
    public final void setupObservers() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("position");
        }
        BaseBundle arguments2 = getArguments();
        if (arguments2 != null) {
            arguments2.getInt("selected_position");
        }
        // The flag is copied only when the key exists and is true; otherwise livingInUae keeps its
        // false default.
        if (requireArguments().containsKey("is_living_in_uae") && requireArguments().getBoolean("is_living_in_uae")) {
            this.livingInUae = requireArguments().getBoolean("is_living_in_uae");
        }
        // Without a sectionId argument no load is started from here.
        if (requireArguments().containsKey("sectionId")) {
            String string = requireArguments().getString("sectionId");
            // Throws if the key is present but maps to null.
            Intrinsics.checkNotNull(string);
            this.sectionId = string;
            loadTopic();
        }
        ((ArticleListBinding) getBinding()).swipeRefresh.setColorSchemeColors(new int[]{requireContext().getColor(R.color.colorPrimaryDark)});
        ((ArticleListBinding) getBinding()).swipeRefresh.setOnRefreshListener(new MergedCallbacks(this, 25));
        // Inside LoadMoreArticlesListActivity pull-to-refresh is turned off while the list stays
        // usable.
        if (getActivity() instanceof LoadMoreArticlesListActivity) {
            ((ArticleListBinding) getBinding()).swipeRefresh.setEnabled(false);
        }
        ((ArticleListBinding) getBinding()).listTopicSections.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((ArticleListBinding) getBinding()).listTopicSections.setHasFixedSize(true);
        Context contextRequireContext = requireContext();
        NullChecks.checkExpression(contextRequireContext, "requireContext()");
        // The adapter receives a TopicCardActionHandler bound to this fragment and must exist
        // before it is attached to the list below.
        this.adapter = new EvneBexAdapter(contextRequireContext, new TopicCardActionHandler(this));
        Drawable drawableDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_line);
        Intrinsics.checkNotNull(drawableDrawable);
        TopicDividerDecoration iteItem = new TopicDividerDecoration(drawableDrawable, getResources().getDimensionPixelSize(R.dimen._20dp));
        ((ArticleListBinding) getBinding()).listTopicSections.addItemDecoration(iteItem);
        ((ArticleListBinding) getBinding()).listTopicSections.setAdapter(this.adapter);

        // Both observers use the fragment's view lifecycle owner, so they are removed when the
        // view is destroyed.
        EvneBexViewModel viewModel = getViewModel();
        // Both observers use the view lifecycle owner, so their handlers only receive updates
        // while the view exists.
        LiveData liveData = viewModel.getLiveData();
        liveData.observe(getViewLifecycleOwner(), new LiveDataFunctionObserver(new TopicResultHandler(this, viewModel, 0), 10));
        LiveData tabsData = (MutableLiveData) viewModel.tabsState.getValue();
        tabsData.observe(getViewLifecycleOwner(), new LiveDataFunctionObserver(new TopicResultHandler(this, viewModel, 1), 10));
    }

    public final void loadTopic() {
        if (!this.loadRequested) {
            this.loadRequested = true;
            // Builds the path by prefixing a slash, so the section id "news" is requested as
            // "/news".
            getViewModel().loadSection("/" + this.sectionId, this.livingInUae);
        }
    }

    @Override
    public final void onResume() {
        // Only runs once the list LiveData holds a value, so a resume before the first result
        // triggers neither a reload nor a redraw.
        if (((ArrayList) getViewModel().getLiveData().getValue()) != null) {
            // Reload when the data is older than three minutes.
            if (System.currentTimeMillis() - this.lastLoadTime > 180000L) {
                loadTopic();
            }
            if (AppState.dataChanged) {
                RecyclerView.Adapter evneBexAdapter = this.adapter;
                if (evneBexAdapter != null) {
                    evneBexAdapter.notifyDataSetChanged();
                }
            }
        }
        // The base resume runs after the staleness and redraw checks.
        super.onResume();
    }
}
