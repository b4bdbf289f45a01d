/*
 * An empty view model with no state or requests beyond what BaseViewModel supplies.
 */
package com.mobile.imi.ui.home;

import com.mobile.imi.base.BaseViewModel;

public final class EditionsViewModel extends BaseViewModel {
    public EditionsViewModel() {
    }
}
