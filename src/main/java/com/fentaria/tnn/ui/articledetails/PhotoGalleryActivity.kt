/*
 * Shows a gallery of Content items received in the intent's "data" extra, with a pager, a caption
 * under it and a grid of thumbnails. The grid's column count and the window's fullscreen flags are
 * chosen by orientation in onCreate before super.onCreate runs, and initViews reads spanCount when
 * it builds the grid. Two empty string lists are created in initViews and passed by reference to
 * the pager's layout listener, and the thumbnail list also goes to the grid adapter. Any audio
 * fragment is removed on pause, and the player is shown again on resume when AppState says it was
 * visible.
 */
package com.fentaria.tnn.ui.articledetails

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.prefs.BaseBindingActivity
import app.databinding.ViewPagerBinding2 as ActivityPhotoGalleryBinding
import gallery.GalleryClickListener
import app.article.GalleryLayoutListener
import app.article.GalleryPageListener
import gallery.GridSpacingDecoration
import app.article.RecyclerClickFunction
import gallery.ScrollLayoutListener
import app.article.SelectionAdapter
import app.article.listeners.ReadMoreRunnable
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.data.responsemodels.Content
import com.mobile.imi.utilities.Utils.CommonUtils
import com.the.national.R
import analytics.AnalyticsTracker
import audio.AudioFragmentHolder
import app.audio.model.AudioItem
import state.AppState

class PhotoGalleryActivity: BaseBindingActivity<ActivityPhotoGalleryBinding, BaseViewModel>() {

    /**
     * Holds the list cast from the intent extra; only its first item is read here, for the
     * caption.
     */
    var contents: ArrayList<Content>? = null
    /**
     * Reset to 0 in onCreate for both portrait and landscape.
     */
    var currentPosition = 0
    /**
     * Only read in onDestroy, where it is logged as a string for analytics.
     */
    var viewedCount: Int = 0
    /**
     * Defaults to 3 columns and becomes 2 in landscape; it must be set before initViews builds the
     * GridLayoutManager.
     */
    var spanCount = 3
    var galleryAdapter: SelectionAdapter? = null

    companion object {
        const val defaultPage = 0
    }
    //region ==================================== ABSTRACT IMPLEMENTATIONS =======================================
    override fun getLayoutResource(): Int {
        return R.layout.activity_photo_gallery
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initViews() {
        AnalyticsTracker.instance.trackScreen("GalleryDetailsPage")
        val serializable = intent.getSerializableExtra("data")
        contents = serializable as ArrayList<Content>
        // These lists start empty, and the same objects are shared with GalleryLayoutListener and
        // SelectionAdapter, so both see any changes made to them.
        val imageSource = ArrayList<String?>()
        val imageThumbnail = ArrayList<String?>()
        val title = mBinding.titleView
        mBinding.viewPager.addOnLayoutChangeListener(
            GalleryLayoutListener(
                this,
                imageSource,
                imageThumbnail
            )
        )
        CommonUtils.setTextSizeByScale(mBinding.subtitleView)
        CommonUtils.setTextSizeByScale(mBinding.titleView)


        // Only the first item's caption is shown, and it is trimmed. The tag keeps a copy of that
        // text, and ReadMoreRunnable is queued with post so it runs later on the UI thread, after
        // the text is set.
        if (!contents.isNullOrEmpty()) {
            mBinding.titleView.text =
                contents?.get(0)?.caption?.trim()

            title.tag = contents?.get(0)?.caption?.trim()
            mBinding.titleView.post(ReadMoreRunnable(mBinding.titleView, 0))
        }

        mBinding.viewPager.registerOnPageChangeCallback(
            (GalleryPageListener(
                this,
                0
            ))
        )

        // The integer codes 0 to 3 tell GalleryClickListener which button was pressed: back,
        // share, close or favorite.
        mBinding.backImage.setOnClickListener(
            (GalleryClickListener(
                this,
                0
            ))
        )
        mBinding.shareImage.setOnClickListener(
            (GalleryClickListener(
                this,
                1
            ))
        )
        mBinding.scrollView.addOnLayoutChangeListener(
            (ScrollLayoutListener(
                this
            ))
        )
        val gridLayoutManager = GridLayoutManager(
            this,
            spanCount, GridLayoutManager.VERTICAL, false
        )
        mBinding.recyclerView.layoutManager = gridLayoutManager

        //region Setting Grid Spacing
        val space: Int = resources.getDimensionPixelSize(R.dimen._5dp)
        mBinding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                space
            )
        )
        //endregion

        galleryAdapter = SelectionAdapter(
            this,
            imageThumbnail,
            RecyclerClickFunction(this)
        )
        mBinding.recyclerView.adapter = galleryAdapter
        mBinding.closeImage.setOnClickListener(
            (GalleryClickListener(
                this,
                2
            ))
        )
        mBinding.favoriteImage.setOnClickListener(
            (GalleryClickListener(
                this,
                3
            ))
        )
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {

        // In landscape the gallery goes fullscreen with two columns, and in portrait it has three
        // columns and is not fullscreen. Any other orientation value keeps the defaults and leaves
        // the flags alone.
        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 2
            currentPosition = 0
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            spanCount = 3
            currentPosition = 0
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The viewed count is logged after super.onDestroy, and the analytics session is ended
        // after that.
        logValueSelected("Gallery_images_viewed", viewedCount.toString(), "PhotoGalleryActivity")
        AnalyticsTracker.instance.endSession()
    }

    override fun onPause() {
        super.onPause()
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("AudioFragment")

        //remove audio fragment.
        fragment?.let {
            // commitAllowingStateLoss avoids an exception if the activity's state has already been
            // saved when the fragment is removed.
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }

    }

    override fun onResume() {
        super.onResume()

        if (AppState.isAudioPlayerVisible) {
            // This shows the player again after onPause removed it, using an empty string, an
            // empty list and false.
            showAudioPlayer("", ArrayList<AudioItem>(), false)
        }
    }
}
