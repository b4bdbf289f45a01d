/*
 * Takes a preferences store in its constructor but keeps no reference to it, so this view model
 * has no state of its own.
 */
package com.mobile.imi.ui.splashscreen;

import com.mobile.imi.base.BaseViewModel;

import datastore.PreferencesDataStore;

public final class SplashScreenViewModel extends BaseViewModel {
    public SplashScreenViewModel(PreferencesDataStore preferencesDataStore) {
        super();
    }
}
