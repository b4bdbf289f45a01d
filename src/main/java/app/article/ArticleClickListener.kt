/*
 * Handles taps on the article detail controls; the constructor's action code picks one of back,
 * share, listen, close or bookmark toggle, and each branch runs inside the fragment's scope
 * through with(fragment). Share, listen and save read the current article from the view model's
 * details LiveData. Share and save do nothing while that value is null. Saving changes the shared
 * BookmarkStore list, raises the AppState change flags, persists the list and then swaps the
 * bookmark icon.
 */
package app.article

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.MainContentElement
import com.the.national.R
import app.navigation.Navigator
import com.mobile.imi.data.responsemodels.ArticleDetailsResp
import state.AppState
import bookmarks.BookmarkStore
import text.TextProcessing
import java.util.Date

class ArticleClickListener(
	val fragment: ArticleDetailsFragment,
	val action: Int
) : View.OnClickListener 
{
	
	// action: 0 back, 1 share, 2 listen, 3 close, anything else toggles the bookmark
	override fun onClick(view: View)
	{
		
		when (action)
		{
			0 -> with(fragment)
			{
				logValueSelected("Article_Back_button", "Article Back button", ArticleDetailsFragment::class.java.simpleName)
				// The flag is true only when the ARTICLE_FROM argument equals "notification"; a
				// missing argument gives null, which the == true check treats as false.
				val hasComingFromNotification = arguments?.getString(getString(R.string.ARTICLE_FROM))?.let {
					arguments != null && it == "notification"
				}
				if (hasComingFromNotification == true)
					// Navigator is called with code 0 before finishing only in the notification
					// case; otherwise the activity just finishes.
					Navigator.navigate(0, this.requireContext())
				this.requireActivity().finish()
			}
			1 -> with(fragment)
			{
				logValueSelected("Article_Share", "Article Share", ArticleDetailsFragment::class.java.simpleName)
				val value = (articleViewModel.getDetailsLiveData().value as ArticleDetailsResp?)
				if (value != null)
				{
					// The mobile headline is preferred and an empty one falls back to basic, e.g.
					// mobile "" and basic "Budget" shares "Budget".
					val headline = if(((articleViewModel.getDetailsLiveData().value as ArticleDetailsResp).headlines?.mobile.orEmpty()).isEmpty())
						(articleViewModel.getDetailsLiveData().value as ArticleDetailsResp).headlines?.basic.orEmpty() else (articleViewModel.getDetailsLiveData().value as ArticleDetailsResp).headlines?.mobile.orEmpty()
					shareWebsite(value.website_url.orEmpty(), headline.orEmpty(), "Article Details")
				}
			}
			2 -> with(fragment)
			{
				var headline = ""
				logValueSelected("Listen_to_article", "Listen to article", ArticleDetailsFragment::class.java.simpleName)
				val value = (articleViewModel.getDetailsLiveData().value as ArticleDetailsResp?)
				if (value != null)
				{
					headline = if(value.headlines?.mobile.orEmpty().isEmpty())
						value.headlines?.basic.orEmpty() else value.headlines?.mobile.orEmpty()
				}
				val tracker = performanceTracker
				if (tracker != null)
				{
					// When articleList is empty but the tracker has items, activityHistory is
					// refilled from the tracker items. One item is popped, run through
					// TextProcessing.process and sent for speech.
					if (articleList.isEmpty() && (tracker.items).isNotEmpty())
					{
						activityHistory.clear()
						(tracker.items).forEach { activityHistory.add(it) }
						articleViewModel.requestTextToSpeech(TextProcessing.process(activityHistory.pop()), true)
					}
					else
					{
						// Otherwise the audio player opens with the headline, which stays "" if
						// details are null, but only when the tracker has items; a null tracker
						// does nothing.
						if ((tracker.items).isNotEmpty())
						{
							(requireActivity() as ArticleDetailsPagerActivity).showAudioPlayer(
								headline,
								articleList,
								true
							)
						}
					}
				}
			}
			3 -> with(fragment)
			{
				requireActivity().finish()
			}
			else -> with(fragment)
			{
				logValueSelected("Article_Save", "Article Save", ArticleDetailsFragment::class.java.simpleName)
				val value = (articleViewModel.getDetailsLiveData().value as ArticleDetailsResp?)
				if (value != null)
				{
					var bookmarked = false
					// The article is copied into a MainContentElement, then on save into a
					// BookmarkContentElement stamped with the current Date.
					val element = MainContentElement(
						value._id,
						value.headlines?.basic.orEmpty(),
						value.subheadlines?.basic.orEmpty(),
						value.publish_date,
						value.display_date,
						value.imageResults,
						value.credits?.by,
						value.subtype,
						"",
						value.website_url,
						value.taxonomy?.primary_section,
						value.label,
						null,
					)
					// Bookmarks match by _id; -1 means the article isn't saved, so this tap adds
					// it, otherwise it is removed at the found index.
					val articleIndex =
						BookmarkStore.bookmarks.indexOfFirst { it._id == element._id }
					if (articleIndex == -1)
					{
						bookmarked = true
						val bookmark = BookmarkContentElement(
							element._id,
							element.headline,
							element.subheadline,
							element.label,
							element.publish_date,
							element.display_date,
							null,
							element.img,
							element.by,
							"",
							"",
							element.website_url,
							element.primary_section,
							Date()
						)
						showToast(getString(R.string.ARTICLE_SAVED))
						BookmarkStore.bookmarks.add(bookmark)
					}
					else
					{
						showToast(getString(R.string.ARTICLE_REMOVED))
						BookmarkStore.bookmarks.removeAt(articleIndex)
					}
					// All three flags are set on both add and remove.
					AppState.bookmarksChanged = true
					AppState.topicsChanged = true
					AppState.articlesChanged = true
					// Saving runs after the list change, so the persisted list reflects this tap.
					viewModel.saveBookmarks(
						articleViewModel.preferencesDataStore,
						BookmarkStore.bookmarks
					)
					// The filled drawable shows after an add, the outline one after a removal.
					if (bookmarked)
					{
						binding.mediaIcon.bookmarkIcon.setImageDrawable(
							ResourcesCompat.getDrawable(
								binding.mediaIcon.bookmarkIcon.resources,
								R.drawable.ic_bookmark_select_24,
								null
							)
						)
					}
					else
					{
						binding.mediaIcon.bookmarkIcon.setImageDrawable(
							ResourcesCompat.getDrawable(
								binding.mediaIcon.bookmarkIcon.resources,
								R.drawable.ic_bookmark_24,
								null
							)
						)
					}
				}
			}
		}
	}
}
