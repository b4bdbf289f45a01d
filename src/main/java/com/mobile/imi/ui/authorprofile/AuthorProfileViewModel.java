/*
 * Keeps paging state and LiveData holders for an author profile; only the followers holder has an
 * accessor here, and it is created on demand through its LazyValue.
 */
package com.mobile.imi.ui.authorprofile;

import app.articles.enums.LazyValue;
import app.callbacks.LiveDataFactory;
import checks.NullChecks;

import androidx.lifecycle.MutableLiveData;

import com.mobile.imi.base.BaseViewModel;

import com.mobile.imi.data.repositories.AuthorProfileRepo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthorProfileViewModel extends BaseViewModel {
    public final LazyValue followersLiveData;
    public final LazyValue articlesLiveData;
    public final LazyValue tagsLiveData;
    public final AuthorProfileRepo authorProfileRepo;
    public final ArrayList items;
    /**
     * Both page counters start at 0, Java's default for int fields.
     */
    public int totalPages;
    public int currentPage;
    public String authorSlug;
    /**
     * Five items per page.
     */
    public final int pageSize;
    /**
     * Starts false; being atomic, it can be read and changed from several threads without extra
     * locking.
     */
    public final AtomicBoolean isRequesting;

    public AuthorProfileViewModel(AuthorProfileRepo authorProfileRepo) {
        NullChecks.checkParameterNotNull(authorProfileRepo, "authorProfileRepo");
        this.authorProfileRepo = authorProfileRepo;
        this.followersLiveData = new LazyValue(LiveDataFactory.liveDataIndex11);
        this.articlesLiveData = new LazyValue(LiveDataFactory.liveDataIndex9);
        this.tagsLiveData = new LazyValue(LiveDataFactory.liveDataIndex10);
        this.items = new ArrayList();
        this.pageSize = 5;
        this.authorSlug = "";
        this.isRequesting = new AtomicBoolean();
    }

    /**
     * Casts the lazily produced value, so the factory behind followersLiveData must yield a
     * MutableLiveData.
     */
    public final MutableLiveData getFollowersLiveData() {
        return (MutableLiveData) this.followersLiveData.getValue();
    }
}
