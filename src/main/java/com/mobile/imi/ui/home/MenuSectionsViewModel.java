/*
 * Holds a sections repository and one lazily created state holder for the menu sections. It starts
 * no requests itself, so callers use the public repository and state directly.
 */
package com.mobile.imi.ui.home;

import app.articles.enums.LazyValue;

import app.callbacks.LiveDataFactory;

import com.mobile.imi.base.BaseViewModel;

import com.mobile.imi.data.repositories.SectionsRepository;

public final class MenuSectionsViewModel extends BaseViewModel {

    public final SectionsRepository repository;
    public final LazyValue sectionsState=new LazyValue(LiveDataFactory.MENU_SECTIONS_STATE);


    public MenuSectionsViewModel(SectionsRepository sectionsRepository) {
        super();
        this.repository = sectionsRepository;
    }
}
