package com.mobile.imi.ui.search;

import app.articles.enums.bvjhDFRKLI;

import app.api.ApiEndpoint;

import app.callbacks.LiveDataFactory;
import app.callbacks.ViewModelCallback;

import com.mobile.imi.base.BaseViewModel;

import repositories.SearchRepository;

import requests.SearchRequestParams;

public final class SearchViewModel extends BaseViewModel {
    public final SearchRepository repository;
    public final bvjhDFRKLI searchState=new bvjhDFRKLI(LiveDataFactory.SEARCH_STATE);



    public SearchViewModel(SearchRepository searchRepo) {
        super();
        this.repository = searchRepo;
    }

    /**
     * pageIndex is sent as endindex as given, with a fixed batch of 10; the query and sort values
     * pass through unchanged.
     */
    public final void search(int pageIndex, String searchQuery, String sortFilter) {
        SearchRepository searchRepository = this.repository;
        ApiEndpoint apiEndpoint = ApiEndpoint.ARTICLESEARCHBYQUERYLY;
        // Shared parameter map, reset before each request
        SearchRequestParams.params.clear();
        SearchRequestParams.params.put("queryly_key", "YOUR_QUERYLY_KEY");
        SearchRequestParams.params.put("query", searchQuery);
        SearchRequestParams.params.put("extendedDataFields", "creator,imageresizer,promo_image,section,guid");
        SearchRequestParams.params.put("endindex", Integer.valueOf(pageIndex));
        SearchRequestParams.params.put("batchsize", 10);
        SearchRequestParams.params.put("sort", sortFilter);
        launchRequest(searchRepository, apiEndpoint, SearchRequestParams.params, false, new ViewModelCallback(this, 4));
    }
}
