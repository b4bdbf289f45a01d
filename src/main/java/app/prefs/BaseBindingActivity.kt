/*
 * Base activity that inflates a data-binding layout, creates a view model, observes its request
 * and loading LiveData, and tracks connectivity while resumed. onCreate sets the order: analytics,
 * view model, binding, initViews, then the network manager and progress dialog, so a subclass's
 * initViews runs before those last two exist. The analytics helpers build a Bundle and pass it
 * through logEventWithDeviceInfo, which adds device and time fields. Other helpers swap the audio
 * fragment into R.id.layAudio, show the follow-topic bottom sheet, and toggle an error layout that
 * has a retry button.
 */
package app.prefs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.data.responsemodels.TabSection
import com.mobile.imi.utilities.Utils.CommonUtils
import com.mobile.imi.utilities.Utils.CustomProgressDialog
import com.mobile.imi.utilities.Utils.NetworkManager
import com.the.national.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject

import app.adapter.ListItemAdapter as FollowTopicAdapter
import audio.AudioFragmentHolder
import app.popup.ClickHandler
import app.bookmark.ui.BottomSheetStateCallback
import app.bookmark.ui.DismissListener
import network.NetworkState as ParcelWriter
import app.article.ActionHandler
import app.article.TopicFollowAction

/**
 * Subclasses supply getLayoutResource and initViews and may override createViewModel; binding and
 * view model are lateinit and can be read only after onCreate assigns them.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mBinding: B
    lateinit var mViewModel: BaseViewModel
    val binding: B get() = mBinding
    /** The binding, as Kotlin callers read it in call form; Java keeps the property's getBinding(). */
    @JvmName("bindingOf") fun getBinding(): B = mBinding
    open val viewModel: BaseViewModel get() = mViewModel
    /**
     * Koin's inject delegate resolves this on first read, not at construction.
     */
    val preferences: datastore.PreferencesDataStore by inject()
    private var networkManager: NetworkManager? = null
    /**
     * A public JVM field, so Java callers read it directly; it stays null until onCreate gets past
     * initViews.
     */
    @JvmField var progressDialog: Dialog? = null
    private var analytics: FirebaseAnalytics? = null

    abstract fun getLayoutResource(): Int
    /**
     * onCreate calls this before the layout is inflated, so an override must not read binding.
     */
    open fun createViewModel(): BaseViewModel = viewModel
    abstract fun initViews()

    /**
     * connectivityLiveData returns this same object, so both names post to and observe one stream.
     */
    val liveData = MutableLiveData<Any>()
    val connectivityLiveData get() = liveData

    /**
     * Does nothing until onCreate has created analytics. It changes the caller's bundle in place
     * before logging it under eventName.
     */
    fun logEventWithDeviceInfo(bundle: Bundle, eventName: String?) {
        analytics?.let {
            val deviceOSVersion = Build.VERSION.RELEASE
            var deviceType = Build.MODEL
            val manufacturerName = Build.MANUFACTURER

            // The manufacturer is prefixed unless the model already starts with it, ignoring case,
            // and the first letter is then upper-cased. Manufacturer "vendor", model "V10" and
            // release "14" give Device "Vendor / V10_14"; model "vendor v10" gives "Vendor
            // v10_14".
            deviceType = if (!deviceType.startsWith(manufacturerName, true)) {
                "$manufacturerName / $deviceType"
            } else {
                deviceType
            }

            deviceType = deviceType.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

            bundle.putString("Device", "${deviceType}_$deviceOSVersion")

            // Get current date and time
            val currentDateTime =
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date())
            // The timestamp uses the device's default locale and time zone.
            bundle.putString("Date_Time", currentDateTime)
            it.logEvent(eventName, bundle)
        }
    }

    /**
     * "Screen" carries level unchanged, while screen_name and screen_class carry the analytics tag
     * mapped from screen. logValueSelected puts the mapped tag in all three.
     */
    fun logArticleSelected(
        level: String?, articleId: String, articleName: String, screen: String?
    ) {
        val bundle = Bundle()
        bundle.putString("Screen", level)
        bundle.putString("SELECT_ARTICLE_ID", articleId)
        bundle.putString("SELECT_ARTICLE_NAME", articleName)
        bundle.putString("screen_name", CommonUtils.getGAScreenTagByName(screen))
        bundle.putString("screen_class", CommonUtils.getGAScreenTagByName(screen))
        logEventWithDeviceInfo(bundle, "SELECT_ARTICLE_CONTENT")
    }

    fun logValueSelected(eventName:String?,value:String, screen: String?){
        val gaScreenTagByName = CommonUtils.getGAScreenTagByName(screen)
        val bundle = Bundle()
        bundle.putString("Screen", gaScreenTagByName)
        bundle.putString("value", value)
        bundle.putString("screen_name", gaScreenTagByName)
        bundle.putString("screen_class", gaScreenTagByName)
        logEventWithDeviceInfo(bundle,eventName)
    }
    /**
     * Same layout as logArticleSelected, with the section id and name under the section keys.
     */
    fun logSectionSelected(level: String?, sectionId: String?, sectionName: String?, screen: String?) {
        val bundle = Bundle()
        bundle.putString("Screen", level)
        bundle.putString("SELECT_SECTION_ID", sectionId)
        bundle.putString("SELECT_SECTION_NAME", sectionName)
        bundle.putString("screen_name", CommonUtils.getGAScreenTagByName(screen))
        bundle.putString("screen_class", CommonUtils.getGAScreenTagByName(screen))
        logEventWithDeviceInfo(bundle, "SELECT_SECTION_CONTENT")
    }

    /**
     * Alias of showAudioPlayer. logSelection and logEvent below are likewise plain aliases of
     * logValueSelected.
     */
    fun updateAudioPlayer(selectedLevelName:String?,audioPlaylist: ArrayList<out Parcelable>,isNewPlayer:Boolean) =
        showAudioPlayer(selectedLevelName, audioPlaylist, isNewPlayer)

    fun logSelection(eventName:String?,value:String, screen: String?) = logValueSelected(eventName, value, screen)

    fun logEvent(eventName:String?,value:String, screen: String?) = logValueSelected(eventName, value, screen)

    /**
     * Always builds a new AudioFragmentHolder, with the playlist under "data" and the flag under
     * "isNewPlayer", in place of any current player.
     */
    fun showAudioPlayer(selectedLevelName:String?,audioPlaylist: ArrayList<out Parcelable>,isNewPlayer:Boolean){
        val fragmentManager = supportFragmentManager
        val existingFragment = fragmentManager.findFragmentByTag("AudioFragment") // Use tag to find the fragment

        // Any fragment tagged "AudioFragment" is removed first, so a tagged player held in another
        // container is dropped too.
        if (existingFragment != null) {
            // If exists, remove the old fragment
            fragmentManager.beginTransaction()
                .remove(existingFragment)
                .commitAllowingStateLoss()
        }
        val fragment = AudioFragmentHolder()
        val bundle = Bundle().apply {
            putParcelableArrayList("data", audioPlaylist)
            putBoolean("isNewPlayer",isNewPlayer)
        }
        fragment.arguments = bundle

        // commitAllowingStateLoss lets both transactions run after onSaveInstanceState without
        // throwing, but they can be lost if the activity is then recreated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layAudio,fragment,"AudioFragment") // This will replace the fragment
            .commitAllowingStateLoss()
    }

    /**
     * Builds a new bottom sheet on every call. Both listeners share topicsList, the header views
     * and the adapter, so a change made through one is reflected in what the other sees.
     */
    fun showFollowTopicSheet(
        layFollowAll: ConstraintLayout?,
        topicsList: ArrayList<TabSection>,
        label: String?,
        isFollowAll: Boolean,
        tickTint: String,
        actionHandler: ActionHandler?,
        followTopicAction: TopicFollowAction
    ) {
        val bottomSheetDialogFrag = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetDialogFrag.setContentView(layoutInflater.inflate(R.layout.bottom_sheet_followtopic, null))

        // Shared with the follow-all listener, which updates it
        val followAllState = Ref.BooleanRef()
        followAllState.element = isFollowAll
        val tvFollowTitle = bottomSheetDialogFrag.findViewById<AppCompatTextView>(R.id.tv_follow_title)
        val tvFollowAll = bottomSheetDialogFrag.findViewById<AppCompatTextView>(R.id.tv_topic_name)
        val ivFollowTick = bottomSheetDialogFrag.findViewById<AppCompatImageView>(R.id.iv_follow_tick)
        val recyclerView = bottomSheetDialogFrag.findViewById<RecyclerView>(R.id.recyclerView_follow)

        // Writes tickTint into each TabSection, so the caller's objects keep the new colour after
        // the sheet closes.
        topicsList.forEach {
            it.topicColor = tickTint
        }

        tvFollowTitle?.text = label
        tvFollowAll?.text = getString(R.string.follow_all_label)

        // Starting header look: bold text and the green tick when following all, normal text and
        // the follow icon otherwise.
        if (followAllState.element) {
            tvFollowAll?.setTextAppearance(R.style.Text_Bold)
            ivFollowTick?.setImageResource(R.drawable.ic_tick_green)
        } else {
            tvFollowAll?.setTextAppearance(R.style.Text_Normal)
            ivFollowTick?.setImageResource(R.drawable.ic_follow_24)
        }

        val adapter = FollowTopicAdapter(R.layout.item_follow_topic)
        recyclerView?.adapter = adapter

        // Follow All Listener
        ivFollowTick?.setOnClickListener(
            FollowAllClickListener(
                topicsList, followAllState, followTopicAction, ivFollowTick, tvFollowAll, adapter
            )
        )

        // Topic Toggle Listener
        adapter.onTopicClickListener = TopicToggleListener(
            topicsList, tvFollowAll, ivFollowTick, followTopicAction, adapter
        )

        // Load topics
        adapter.setTopics(topicsList)

        // Drag state changes and dismissal both report to the same actionHandler with code 1.
        bottomSheetDialogFrag.behavior.addBottomSheetCallback(BottomSheetStateCallback(actionHandler, 1))

        bottomSheetDialogFrag.setOnDismissListener(DismissListener(actionHandler, 1))

        // Shown last, once views, listeners and callbacks are all attached.
        bottomSheetDialogFrag.show()
    }
    /**
     * An empty message is dropped without showing a toast.
     */
    fun showToast(message: String) {
        if (!message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Analytics is created first so that logging calls made from initViews are recorded.
        analytics = FirebaseAnalytics.getInstance(this)
        analytics?.setAnalyticsCollectionEnabled(true)
        mViewModel = createViewModel()
        mBinding = DataBindingUtil.setContentView(this, getLayoutResource())
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        mBinding.lifecycleOwner = this

        initViews()

        networkManager = NetworkManager()
        progressDialog = CustomProgressDialog.getProgressDialog(this)
        // Both observers are bound to this activity's lifecycle; the two streams differ only by
        // the code passed to FragmentObserver.
        mViewModel.requestLiveData.observe(this, FragmentObserver(this, 0))
        mViewModel.isLoading.observe(this, FragmentObserver(this, 1))
    }

    override fun onDestroy() {
        // Dismisses a visible progress dialog before the window is torn down, so the dialog's
        // window is not leaked.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with the registration in onResume, so the network callback is live only while the
        // activity is resumed.
        networkManager?.unregister()
        super.onPause()
    }

    override fun onResume() {
        // screen_view uses the runtime subclass's simple name mapped to an analytics tag. It is
        // logged directly, not through logEventWithDeviceInfo, so it carries no device or date
        // fields.
        val screenName = javaClass.simpleName
        analytics?.apply {
            val params = Bundle().apply {
                putString("screen_name", CommonUtils.getGAScreenTagByName(screenName))
                putString("screen_class", CommonUtils.getGAScreenTagByName(screenName))
            }
            logEvent("screen_view", params)
        }

        networkManager?.registerCallBack(this, NetworkStateReceiver(this))
        super.onResume()
    }


    companion object{
        const val NO_VALUE = 0
        /**
         * When layEnabled is true or ParcelWriter.hideLayouts is set, this only applies the given
         * visibility. Otherwise it forces the layout visible and sets a ClickHandler on the
         * button, which replaces any earlier listener, with a no-op when onClick is null.
         */
        @JvmStatic
        fun showLayoutWithClick(layEnabled:Boolean,layoutParent:ConstraintLayout, button:AppCompatButton,onClick:(() -> Unit)?,visibility:Int){
            if (layEnabled || ParcelWriter.hideLayouts){
                layoutParent.visibility = visibility
            }else{
                layoutParent.visibility = View.VISIBLE
                button.setOnClickListener(ClickHandler(9, layoutParent, onClick ?: {}))
            }
        }

        /**
         * Alias of showLayoutWithClick with the same arguments.
         */
        @JvmStatic
        fun handleNoInternet(layEnabled:Boolean,layoutParent:ConstraintLayout, button:AppCompatButton,onClick:(() -> Unit)?,visibility:Int) =
            showLayoutWithClick(layEnabled, layoutParent, button, onClick, visibility)
    }
}
