package com.mobile.imi.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.articles.enums.LazyValue
import com.mobile.imi.base.BaseViewModel
import datastore.PreferencesDataStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import settings.emit.SettingsFlowEmitter
import settings.emit.WebViewData as SettingsAction

class SettingsViewModel(private val preferencesDataStore: PreferencesDataStore) : BaseViewModel() {

    private val primaryEventFlow = MutableSharedFlow<Any>()
    /**
     * Same MutableSharedFlow instance, not a read-only view.
     */
    val primaryEventFlowPublic = primaryEventFlow

    private val secondaryEventFlow = MutableSharedFlow<Any>()
    val secondaryEventFlowPublic = secondaryEventFlow

    val switchState = LazyValue { MutableLiveData<Boolean>() }
    val versionName = LazyValue { MutableLiveData<String>() }

    fun handleAction(action: SettingsAction) {
        viewModelScope.launch {
            // No replay, so an action emitted with no collector is dropped. Pages go to the
            // secondary flow, whose collector opens them; the primary one carries titles.
            SettingsFlowEmitter(this@SettingsViewModel, action).emit()
        }

    }
}
