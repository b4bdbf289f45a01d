/*
 * Lets the user pick topics to follow, with one TopicItemView for each section in
 * FollowedTopics.sectionChildren. Each child topic is marked as followed when its _id appears in
 * FollowedTopics.topics. The view model is created lazily, so createViewModel and initViews share
 * the same instance. Integer codes tell the click listeners apart.
 */
package com.fentaria.tnn.ui.edittopics

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.prefs.BaseBindingActivity
import app.ui.actions.ActionClickListener
import actions.ViewActionListener
import app.popup.ClickHandler as ClickActionListener
import app.databinding.EditTopicsBinding
import app.topic.TopicItemView
import bookmarks.FollowedTopics
import app.prefs.PrefKeys as PreferenceKey
import analytics.AnalyticsTracker
import com.mobile.imi.ui.edittopics.EditTopicsViewModel
import com.the.national.R
import u3.TypeUtils

class EditTopicsActivity : BaseBindingActivity<EditTopicsBinding, EditTopicsViewModel>() {
    //region ==================================== ABSTRACT IMPLEMENTATIONS =======================================
    override fun getLayoutResource(): Int {
        return R.layout.activity_edit_topics
    }

    /**
     * Lazy creation makes sure createViewModel and initViews use one EditTopicsViewModel instead
     * of building two.
     */
    val viewModelLazy = lazy {
        TypeUtils.createViewModel(this, EditTopicsViewModel::class)
    }

    override fun createViewModel(): EditTopicsViewModel {
        return viewModelLazy.value
    }

    override fun initViews() {
        val model = viewModelLazy.value
        val preferencesDataStore = model.preferencesDataStore
        model.viewModelScope.launch {
            preferencesDataStore.dataStore.data.first()[PreferenceKey.DEFAULT]
        }
        AnalyticsTracker.instance.trackScreen("FollowTopicPage")
        val binding = mBinding
        binding.ivClose.setOnClickListener(ActionClickListener(this, 0))
        binding.tvDone.setOnClickListener(ClickActionListener(5, binding, this))
        binding.viewClose.setOnClickListener(ViewActionListener(binding, 0))
        binding.viewDone.setOnClickListener(ViewActionListener(binding, 1))

        // Every status is set again from FollowedTopics.topics on each call, so a status left over
        // from before cannot stay set. A section with no name gets an empty title.
        for ((key, value) in FollowedTopics.sectionChildren) {
            value.forEach { it.topicStatus = FollowedTopics.topics.contains(it._id) }
            val title = FollowedTopics.sectionNames[key].orEmpty()

            TopicItemView(
                this,
                binding.llTopicsHolder,
                title,
                key,
                value
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The analytics session started by trackScreen is ended after super.onDestroy.
        AnalyticsTracker.instance.endSession()
    }
    //endregion
}
