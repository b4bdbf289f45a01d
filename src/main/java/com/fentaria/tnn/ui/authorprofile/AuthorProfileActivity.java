/*
 * Shows an author's profile: initViews binds the AuthorProfileViewModel, reads the author slug
 * from the launching intent and wires the article list, buttons and scroll listener. It then
 * observes the article LiveData, requests the author details and finally calls loadArticles for a
 * page of articles. loadArticles uses the view model's isRequesting flag so that only one page
 * request is flagged at a time. Both requests clear and refill the one shared
 * RequestParamsHolder.params map just before passing it to BaseViewModel.requestWithProgress.
 */
package com.fentaria.tnn.ui.authorprofile;

import android.os.BaseBundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.BaseBindingActivity;

import app.api.ApiEndpoint;

import listeners.RowClickListener;
import app.articles.listeners.ArticlesChangeObserver;
import app.articles.listeners.AuthorProfileClickListener;

import com.mobile.imi.base.BaseViewModel;
import com.mobile.imi.data.responsemodels.AuthorData;
import com.mobile.imi.data.responsemodels.AuthorTopics;
import com.mobile.imi.ui.authorprofile.AuthorProfileViewModel;
import com.the.national.R;

import bookmarks.BookmarkStore;

import analytics.AnalyticsTracker;

import databinding.ActivityAuthorProfileBinding;

import app.ui.list.DividerDecoration;

import app.authorprofile.AuthorDataHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.articles.enums.LazyValue;

import app.api.RequestParamsHolder;

import app.adapter.ListItemAdapter;

import app.article.ComponentProvider;
import app.article.ViewModelCreator;

import scrolling.ScrollChangeListener;

import state.AppState;

public final class AuthorProfileActivity extends BaseBindingActivity
{
  public final LazyValue lazyHelper;
  public ListItemAdapter articlesAdapter;
  public final LazyValue viewModelLazy;
  /**
   * This starts as an empty list, but initViews assigns BookmarkStore.bookmarks to it, so from
   * then on it refers to that same shared list object.
   */
  public ArrayList topicList;

  public AuthorProfileActivity()
  {
    ViewModelCreator viewModelCreator = new ViewModelCreator(this, 2);
    this.viewModelLazy = new LazyValue(viewModelCreator::invoke);
    ComponentProvider componentProvider = new ComponentProvider(this, null, 1, null);
    this.lazyHelper = new LazyValue(componentProvider::invoke);
    this.topicList = new ArrayList<>();
  }

  @Override
  public final int getLayoutResource() {
    return R.layout.activity_author_profile;
  }

  @Override
  public final BaseViewModel createViewModel()
  {
    // The cast expects the ViewModelCreator built with index 2 to yield an AuthorProfileViewModel;
    // any other type fails here with ClassCastException.
    return (AuthorProfileViewModel)this.viewModelLazy.getValue();
  }

  @Override
  public final void initViews()
  {
    ((ActivityAuthorProfileBinding)getBinding()).setViewModel((AuthorProfileViewModel)getViewModel());
    // This relies on TNNApplication.onCreate having set AnalyticsTracker.instance; if it is still
    // null, the trackScreen call throws NullPointerException.
    AnalyticsTracker tracker = AnalyticsTracker.instance;
    tracker.trackScreen("AuthorPage");
    ((ActivityAuthorProfileBinding)getBinding()).contentLayout.getLayoutTransition().enableTransitionType(4);
    this.topicList = BookmarkStore.bookmarks;
    BaseBundle extras = getIntent().getExtras();
    if (extras != null)
    {
      AuthorProfileViewModel viewModel = (AuthorProfileViewModel)getViewModel();
      String slug = extras.getString("SLUG");
      // An absent SLUG extra becomes the empty string, so later requests send "" rather than null.
      // With no extras at all, the view model keeps its existing authorSlug.
      viewModel.authorSlug = slug == null ? "" : slug;
    }
    ActivityAuthorProfileBinding binding = (ActivityAuthorProfileBinding)getBinding();
    binding.setViewModel((AuthorProfileViewModel)getViewModel());
    ListItemAdapter topicsAdapter = new ListItemAdapter(R.layout.item_author_topics);
    getViewModel();
    ArrayList topics = new ArrayList<>();
    AuthorTopics authorTopics = new AuthorTopics("global economy", getColor(R.color.color_indigo));
    AuthorTopics authorTopics1 = new AuthorTopics("payroll", getColor(R.color.color_indigo));
    AuthorTopics authorTopics2 = new AuthorTopics("innovation", getColor(R.color.crystal_red));
    AuthorTopics authorTopics3 = new AuthorTopics("politics", getColor(R.color.orange));
    topics.add(authorTopics);
    topics.add(authorTopics1);
    topics.add(authorTopics2);
    topics.add(authorTopics3);
    topicsAdapter.setItems(topics);
    ScrollChangeListener scrollChangeListener = new ScrollChangeListener(8, binding, this);
    binding.scrollView.setOnScrollChangeListener(scrollChangeListener);
    DividerDecoration dividerDecoration = new DividerDecoration(ContextCompat.getDrawable(this, R.drawable.list_item_divider));
    RecyclerView recyclerView = binding.articlesRecyclerView;
    recyclerView.addItemDecoration(dividerDecoration);
    this.articlesAdapter = new ListItemAdapter(R.layout.item_author_articles);
    recyclerView.setAdapter(this.articlesAdapter);
    this.articlesAdapter.setListener(new RowClickListener(this, 0));
    ActivityAuthorProfileBinding clickBinding = (ActivityAuthorProfileBinding)getBinding();
    // Each button gets its own listener, and the index passed with this activity is the only
    // difference between them: 0 back, 1 share, 2 follow, 3 expand, 4 audio.
    AuthorProfileClickListener clickListener = new AuthorProfileClickListener(this, 0);
    clickBinding.backButton.setOnClickListener(clickListener);
    clickListener = new AuthorProfileClickListener(this, 1);
    clickBinding.shareButton.setOnClickListener(clickListener);
    clickListener = new AuthorProfileClickListener(this, 2);
    clickBinding.followButton.setOnClickListener(clickListener);
    clickListener = new AuthorProfileClickListener(this, 3);
    clickBinding.expandButton.setOnClickListener(clickListener);
    AuthorProfileClickListener audioClickListener = new AuthorProfileClickListener(this, 4);
    clickBinding.audioButton.setOnClickListener(audioClickListener);
    AuthorProfileViewModel observedViewModel = (AuthorProfileViewModel)getViewModel();
    ArticlesChangeObserver articlesChangeObserver = new ArticlesChangeObserver(0, observedViewModel, this);
    ((MutableLiveData)observedViewModel.articlesLiveData.getValue()).observe(this, articlesChangeObserver);
    AuthorData authorData = (AuthorData)((AuthorProfileViewModel)getViewModel()).getFollowersLiveData().getValue();
    if (authorData != null)
    {
      authorData.get_id();
      authorData.getFirstName();
      authorData.getLastName();
    }
    AuthorProfileViewModel requestViewModel = (AuthorProfileViewModel)getViewModel();
    String slug = ((AuthorProfileViewModel)getViewModel()).authorSlug;
    ApiEndpoint endpoint = ApiEndpoint.AUTHORDETAILS;
    // RequestParamsHolder.params is one shared map, cleared and refilled for each request. It must be
    // filled right before the call that uses it.
    HashMap params = RequestParamsHolder.params;
    params.clear();
    params.put("slug", slug);
    AuthorDataHandler authorDataHandler = new AuthorDataHandler(requestViewModel, 1);
    BaseViewModel.requestWithProgress(requestViewModel, requestViewModel.authorProfileRepo, endpoint, params, authorDataHandler);
    loadArticles();
  }

  /**
   * Requests the next page of the author's articles, sending pageSize as feedSize and currentPage
   * as feedOffset; for example, pageSize 10 and currentPage 2 send "10" and "2".
   */
  public final void loadArticles()
  {
    AuthorProfileViewModel viewModel = (AuthorProfileViewModel)getViewModel();
    String slug = ((AuthorProfileViewModel)getViewModel()).authorSlug;
    AuthorProfileViewModel pagingViewModel = (AuthorProfileViewModel)getViewModel();
    int currentPage = ((AuthorProfileViewModel)getViewModel()).currentPage;
    // Nothing more to load once everything has been fetched
    if ((viewModel.totalPages > 0) && (viewModel.items.size() >= viewModel.totalPages)) {
      return;
    }
    AtomicBoolean isRequesting = viewModel.isRequesting;
    // Only the caller that flips the flag from false to true goes on; a call made while the flag
    // is already set does nothing.
    if (isRequesting.compareAndSet(false, true))
    {
      // The same check runs again after the flag is taken, and here the flag is cleared so that a
      // later call is not blocked.
      if ((viewModel.totalPages > 0) && (viewModel.items.size() >= viewModel.totalPages))
      {
        isRequesting.set(false);
        return;
      }
      ApiEndpoint endpoint = ApiEndpoint.AUTHORARTICLES;
      String feedSize = String.valueOf(pagingViewModel.pageSize);
      String feedOffset = String.valueOf(currentPage);
      HashMap params = RequestParamsHolder.params;
      params.clear();
      params.put("authorSlug", slug);
      if (feedSize != null) {
        params.put("feedSize", feedSize);
      }
      if (feedOffset != null) {
        params.put("feedOffset", feedOffset);
      }
      AuthorDataHandler authorDataHandler = new AuthorDataHandler(viewModel, 0);
      BaseViewModel.requestWithProgress(viewModel, viewModel.authorProfileRepo, endpoint, params, authorDataHandler);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    AnalyticsTracker tracker = AnalyticsTracker.instance;
    // This releases the static AnalyticsTracker.instance that TNNApplication created, not a
    // tracker owned by this activity.
    tracker.release();
  }

  @Override
  public final void onPause()
  {
    super.onPause();
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag("AudioFragment");
    if (fragment != null) {
      // commitAllowingStateLoss lets the removal go through without the IllegalStateException that
      // a plain commit throws once state has been saved.
      getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
  }

  @Override
  public final void onResume()
  {
    super.onResume();
    // While AppState.isAudioPlayerVisible is set, each resume calls showAudioPlayer with an empty
    // string, an empty list and false, after onPause removed the AudioFragment.
    if (AppState.isAudioPlayerVisible) {
      showAudioPlayer("", new ArrayList<>(), false);
    }
  }
}
