/*
 * Keeps a PreferencesDataStore, checked for null at construction, and adds nothing else to
 * BaseViewModel.
 */
package com.mobile.imi.ui.edittopics;

import com.mobile.imi.base.BaseViewModel;

import datastore.PreferencesDataStore;

import checks.NullChecks;

public final class EditTopicsViewModel extends BaseViewModel {
    public final PreferencesDataStore preferencesDataStore;

    public EditTopicsViewModel(PreferencesDataStore preferencesDataStore) {
        NullChecks.checkParameterNotNull(preferencesDataStore, "preferencesDataStore");
        this.preferencesDataStore = preferencesDataStore;
    }
}
