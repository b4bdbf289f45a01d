/*
 * Runs paged article searches. Each call fills the shared request map with the query, sort order
 * and paging values, then launches one request. The result goes to a callback tied to this view
 * model.
 */
package com.mobile.imi.ui.search;

import app.articles.enums.LazyValue;

import app.api.ApiEndpoint;

import app.callbacks.LiveDataFactory;
import app.callbacks.ViewModelCallback;

import com.mobile.imi.base.BaseViewModel;

import com.mobile.imi.data.repositories.SearchRepository;

import app.api.RequestParamsHolder;

public final class SearchViewModel extends BaseViewModel {
    public final SearchRepository repository;
    public final LazyValue searchState=new LazyValue(LiveDataFactory.SEARCH_STATE);



    public SearchViewModel(SearchRepository searchRepo) {
        super();
        this.repository = searchRepo;
    }

    public final void search(int pageIndex, String searchQuery, String sortFilter) {
        SearchRepository searchRepository = this.repository;
        ApiEndpoint apiEndpoint = ApiEndpoint.ARTICLESEARCHBYQUERYLY;
        // Shared parameter map, reset before each request
        RequestParamsHolder.params.clear();
        RequestParamsHolder.params.put("queryly_key", "YOUR_QUERYLY_KEY");
        RequestParamsHolder.params.put("query", searchQuery);
        // The extended fields go out as one comma-separated string, not a list.
        RequestParamsHolder.params.put("extendedDataFields", "creator,imageresizer,promo_image,section,guid");
        // endindex is the caller's page index passed through unchanged, while batchsize is fixed,
        // so for pageIndex 20 the request holds endindex 20 and batchsize 10.
        RequestParamsHolder.params.put("endindex", Integer.valueOf(pageIndex));
        RequestParamsHolder.params.put("batchsize", 10);
        RequestParamsHolder.params.put("sort", sortFilter);
        launchRequest(searchRepository, apiEndpoint, RequestParamsHolder.params, false, new ViewModelCallback(this, 4));
    }
}
