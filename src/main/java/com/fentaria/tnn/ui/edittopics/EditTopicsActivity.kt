package com.fentaria.tnn.ui.edittopics

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.prefs.BaseBindingActivity
import app.ui.actions.ActionClickListener
import actions.ViewActionListener
import listeners.ClickActionListener
import app.databinding.EditTopicsBinding
import app.topic.TopicItemView
import following.FollowedTopics
import app.prefs.PrefKeys as PreferenceKey
import analytics.AnalyticsTracker
import com.mobile.imi.ui.edittopics.EditTopicsViewModel
import com.the.national.R

class EditTopicsActivity : BaseBindingActivity<EditTopicsBinding, EditTopicsViewModel>() {
    //region ==================================== ABSTRACT IMPLEMENTATIONS =======================================
    override fun getLayoutResource(): Int {
        return R.layout.activity_edit_topics
    }

    /**
     * Resolved on first use, after the activity is attached, and the same instance is returned on
     * every later call.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this)[EditTopicsViewModel::class.java]
    }

    override fun createViewModel(): EditTopicsViewModel {
        return viewModelLazy.value
    }

    override fun initViews() {
        val model = viewModel
        val preferencesDataStore = model.preferencesDataStore
        // Started in the view model scope and not awaited, so the views below are built without
        // waiting for this read.
        model.viewModelScope.launch {
            preferencesDataStore.read(PreferenceKey)
        }
        AnalyticsTracker.instance.trackScreen("FollowTopicPage")
        val binding = mBinding
        binding.backButton.setOnClickListener(ActionClickListener(this, 0))
        binding.doneButton.setOnClickListener(ClickActionListener(5, binding, this))
        binding.clearAllButton.setOnClickListener(ViewActionListener(binding, 0))
        binding.selectAllButton.setOnClickListener(ViewActionListener(binding, 1))

        for ((key, value) in FollowedTopics.topicSections) {
            // Each topic's status is reset from the followed ids before its view is built, so
            // views start with the current follow state.
            value.forEach { it.topicStatus = FollowedTopics.ids.contains(it._id) }
            // A section with no title entry gets an empty title.
            val title = FollowedTopics.topics[key].orEmpty()

            // Built only for its effect; the instance is not kept.
            TopicItemView(
                this,
                binding.topicsContainer,
                title,
                key,
                value
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.instance.endSession()
    }
    //endregion
}
