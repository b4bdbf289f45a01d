/*
 * Shows one tab of a story list for an edition, filled from HomeViewModel's intro status data.
 * setupObservers reads tabPosition and editionId from the arguments. Tab 0 loads at once; other
 * tabs wait for an "api-listener" broadcast to localReceiver, which loadStories unregisters.
 * isRequested and lastResumeTime act as a gate that lets one request through, and onResume reopens
 * it after three minutes once data exists. listReceiver is registered from onCreate to onDestroy
 * and redraws the list on "FragmentListener".
 */
package app.home2;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mobile.imi.base.BaseViewModel;
import com.mobile.imi.data.responsemodels.BookmarkContentElement;
import com.mobile.imi.ui.home.HomeViewModel;
import com.the.national.R;

import app.api.ApiEndpoint;
import app.article.ActionHandler;
import app.article.LiveDataFunctionObserver;
import app.article.ViewModelCreator;
import app.articles.enums.LazyValue;
import app.cache.CacheCallback;
import app.callbacks.DiModuleLambda;
import app.databinding.RefreshableListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.BaseBindingFragment;
import com.mobile.imi.data.repositories.HomeLiveRepository;
import app.evnebex.TopicDividerDecoration;
import app.evnebex.EvneBexAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class StoriesListFragment extends BaseBindingFragment<RefreshableListBinding, HomeViewModel> {
    public final StoriesBroadcastReceiver localReceiver;
    public final StoriesBroadcastReceiver listReceiver;
    public final LazyValue viewModelLazy;
    /**
     * With an empty edition the section sent is an empty string, with no leading slash.
     */
    public String editionId = "";
    public EvneBexAdapter adapter;
    public ArrayList<BookmarkContentElement> items = new ArrayList();
    /**
     * -1 until arguments are read; it fails both the == 0 test here and the > 0 test in the
     * receiver.
     */
    public int tabPosition = -1;
    public boolean isRequested;
    /**
     * Set when a request starts, not on resume; onResume measures the three minutes from this
     * time.
     */
    public long lastResumeTime;

    public StoriesListFragment() {
        ViewModelCreator viewModelCreator = new ViewModelCreator(this, 8);
        this.viewModelLazy = new LazyValue(viewModelCreator::invoke);
        this.localReceiver = new StoriesBroadcastReceiver(this, 0);
        // Both receivers are built in the constructor, so listReceiver already exists when
        // onCreate registers it.
        this.listReceiver = new StoriesBroadcastReceiver(this, 1);
    }

    public static final int DEFAULT_TAB = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_stories_list;
    }

    @Override
    public final HomeViewModel createViewModel() {
        return getHomeViewModel();
    }

    @Override
    public final void setupObservers() {
        ((HomeViewModel) getViewModel()).fetchPreferences(getPreferences(), DiModuleLambda.primaryListSetter);

        LiveData introStatusLiveData = getHomeViewModel().getIntroStatusLiveData();
        ActionHandler actionHandler = new ActionHandler(this, 5);

        // The view lifecycle is the owner, so the observer lives as long as this fragment's view.
        introStatusLiveData.observe(getViewLifecycleOwner(), new LiveDataFunctionObserver((Function1) actionHandler, 4));

        ((RefreshableListBinding) getBinding()).swipeRefresh.setColorSchemeColors(new int[]{requireContext().getColor(R.color.colorPrimaryDark)});
        ((RefreshableListBinding) getBinding()).swipeRefresh.setOnRefreshListener(new androidx.constraintlayout.core.state.MergedCallbacks(this, 23));
        ((RefreshableListBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RefreshableListBinding) getBinding()).recyclerView.setHasFixedSize(true);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The adapter exists only from here on, which is why the receiver checks it for null.
        this.adapter = new EvneBexAdapter(requireContext, new HomeCardActions(this));
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_line);
        Intrinsics.checkNotNull(drawable);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen._20dp);
        ((RefreshableListBinding) getBinding()).recyclerView.addItemDecoration(new TopicDividerDecoration(drawable, dimensionPixelSize));
        ((RefreshableListBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is missing, so a bundle without tabPosition
            // makes this tab 0.
            this.tabPosition = arguments.getInt("tabPosition");
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            String string = arguments2.getString("editionId");
            // Without an editionId, the tab neither loads nor registers for the broadcast.
            if (string != null) {
                this.editionId = string;
                // The first tab loads at once, the others wait for the api broadcast
                if (this.tabPosition == 0) {
                    loadStories();
                } else {
                    LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.localReceiver, new IntentFilter("api-listener"));
                }
            }
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            arguments3.getString("name");
        }
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Requests stories at most once until a reload is due: isRequested is set before the request
     * and only onResume resets it, so later broadcasts do nothing.
     */
    public final void loadStories() {
        boolean isEmpty = false;
        try {
            // Unregistering first means the "api-listener" broadcast can start at most one load
            // for this tab.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.localReceiver);
            if (!this.isRequested) {
                this.isRequested = true;
                this.lastResumeTime = System.currentTimeMillis();
                HomeViewModel homeViewModel = getHomeViewModel();
                String str = this.editionId;
                homeViewModel.getClass();
                Intrinsics.checkNotNullParameter(str, "editionValue");
                if (str.length() == 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    // For example, editionId "abc" is sent as section "/abc".
                    str = "/".concat(str);
                }
                HomeLiveRepository homeLiveRepository = homeViewModel.getHomeLiveRepository();
                ApiEndpoint endpoint = ApiEndpoint.HOMELIVEAPI;
                Intrinsics.checkNotNullParameter(str, "value");
                HashMap map = new HashMap();
                map.put("section", str);
                homeViewModel.launchRequest(homeLiveRepository, endpoint, map, false, new CacheCallback(homeViewModel, 1));
            }
        } catch (Exception e) {
            // Any exception, including requireContext failing once the fragment is detached, is
            // printed and swallowed, and isRequested may already be true by then.
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.listReceiver, new IntentFilter("FragmentListener"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.listReceiver);
        // Both receivers are unregistered on destroy, including localReceiver, which loadStories
        // may already have removed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.localReceiver);
    }

    @Override
    public final void onResume() {
        // Reloads when stories were already shown and more than three minutes have passed
        if (((ArrayList) getHomeViewModel().getIntroStatusLiveData().getValue()) != null && System.currentTimeMillis() - this.lastResumeTime > 180000) {
            // For example, with a request at time t and a resume at t + 200000 ms, 200000 >
            // 180000, so the gate is reopened and loadStories sets it again.
            this.isRequested = false;
            loadStories();
        }
        super.onResume();
    }
}
