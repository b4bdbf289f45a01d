/*
 * Handles text-size slider moves. Each move logs the selection and maps the slider position to a
 * text scale. It then sets the scale in AppState, saves it to preferences in a coroutine and
 * redraws the sample article. The reset text is blue for every mapped position and grey for the
 * default.
 */
package app.ui

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import app.prefs.SaveFloatPrefSuspend
import com.google.android.material.slider.Slider
import com.fentaria.tnn.ui.settings.TextSizeChangeActivity
import com.mobile.imi.ui.settings.SettingsViewModel
import datastore.PreferencesDataStore
import app.databinding.FontSizeSettingsBindingBase
import kotlinx.coroutines.launch
import state.AppState

class TextSizeChangeListener(val activity: TextSizeChangeActivity) : Slider.OnChangeListener {
    override fun onValueChange(sliderEvt: Slider, value: Float, fromUser: Boolean) {
        activity.logValueSelected(
            "Article_text_size",
            "Text size setting",
            "TextSizeChangeActivity"
        )
        (activity.binding as FontSizeSettingsBindingBase).resetText.setTextColor(Color.parseColor("#0D6FA5"))
        // Positions 1, 2, 4 and 5 map to 0.8, 0.9, 1.35 and 1.5; any other value, such as 3, keeps
        // 1.0 and greys the reset text. For example, 4.0 gives 1.35.
        var newTextSize = 1.0f

        if (value == 1.0f) {
            newTextSize = 0.8f
        } else if (value == 2.0f) {
            newTextSize = 0.9f
        } else if (value == 4.0f) {
            newTextSize = 1.35f
        } else if (value == 5.0f) {
            newTextSize = 1.5f
        } else {
            (activity.binding as FontSizeSettingsBindingBase).resetText.setTextColor(Color.parseColor("#DFE2E3"))
        }

        // Set synchronously, while the preference save below completes later.
        AppState.textScale = newTextSize

        // Persist the new text size
        val settingsViewModel = activity.viewModelLazy.value as SettingsViewModel
        val prefs = activity.preferencesStoreLazy.value as PreferencesDataStore

        settingsViewModel.viewModelScope.launch {
            // The save is launched, not awaited, so populateArticle may run before it finishes.
            SaveFloatPrefSuspend(prefs, newTextSize)()
        }

        activity.populateArticle()
    }
}
