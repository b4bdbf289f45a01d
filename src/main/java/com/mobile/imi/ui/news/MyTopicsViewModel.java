/*
 * An empty view model with no state or requests beyond what BaseViewModel supplies.
 */
package com.mobile.imi.ui.news;

import com.mobile.imi.base.BaseViewModel;

public final class MyTopicsViewModel extends BaseViewModel {
    public MyTopicsViewModel() {
    }
}
