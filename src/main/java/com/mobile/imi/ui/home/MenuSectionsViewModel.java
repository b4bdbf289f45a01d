package com.mobile.imi.ui.home;

import app.articles.enums.bvjhDFRKLI;

import app.callbacks.LiveDataFactory;

import com.mobile.imi.base.BaseViewModel;

import repositories.Edition;

public final class MenuSectionsViewModel extends BaseViewModel {

    public final Edition repository;
    /**
     * Sections state keyed by MENU_SECTIONS_STATE; this class keeps the repository but issues no
     * requests itself.
     */
    public final bvjhDFRKLI sectionsState=new bvjhDFRKLI(LiveDataFactory.MENU_SECTIONS_STATE);


    public MenuSectionsViewModel(Edition sectionsRepository) {
        super();
        this.repository = sectionsRepository;
    }
}
