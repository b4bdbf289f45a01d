/*
 * Base for data-binding fragments: it inflates the subclass's layout, creates its view model and
 * links one progress dialog to the view model's loading signals. Subclasses supply the layout id,
 * the view model and their observers. onCreateView sets up binding and view model before
 * onActivityCreated calls setupObservers, so observers can use both. The analytics helpers all end
 * in logEvent(Bundle, String?), which adds device and time data for Firebase and also logs a
 * content-view event through the injected components. loadArticle compares the last article id in
 * the injected preference store with a new one and stores the new one.
 */
package app.prefs

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.utilities.Utils.CommonUtils
import com.mobile.imi.utilities.Utils.CustomProgressDialog
import com.mobile.imi.utilities.Utils.NetworkManager
import com.the.national.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.prefs.PrefKeys as PreferenceKeys
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import params.ParamsBuilder
import app.data.store.AppComponents
import datastore.PreferencesDataStore as PreferenceStore

abstract class BaseBindingFragment<BindingT : ViewDataBinding, ViewModelT : BaseViewModel> :
    Fragment() {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Stays null until onCreateView runs, so events logged before then skip the Firebase part and
     * send only the content-view bundle.
     */
    private var analytics: FirebaseAnalytics? = null

    lateinit var binding: BindingT
    lateinit var viewModel: ViewModelT
    /** The binding and view model, as Kotlin callers read them in call form; Java keeps the properties' getters. */
    @JvmName("bindingOf") fun getBinding(): BindingT = binding
    @JvmName("viewModelOf") fun getViewModel(): ViewModelT = viewModel

    /**
     * Resolved lazily through Koin on first access, so the fragment needs no context to hold it.
     */
    val preferences: PreferenceStore by inject()
    private val appComponents: AppComponents by inject()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Inflate layout id by child class
    @LayoutRes
    abstract fun getLayoutId(): Int

    // create class viewModel for DataBindingFragment.
    abstract fun createViewModel(): ViewModelT

    abstract fun setupObservers()

    /**
     * Returns true when id differs from the stored one and then saves id, so a second call with
     * the same id returns false; the caller's thread is held until both the read and the write
     * finish.
     */
    fun loadArticle(id: String): Boolean {
        val ref = Ref.BooleanRef()
        // Waits for the stored id, so the answer is the real one.
        runBlocking {
            val savedId = preferences.dataStore.data.first()[PreferenceKeys.valueKey]
            val change = savedId != id
            ref.element = change
            if (change) {
                preferences.savePreferenceSuspend2(id)
            }
        }

        return ref.element
    }

    /**
     * Final, and it runs after onCreateView, so setupObservers always sees an initialised binding
     * and viewModel.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupObservers()
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Not attached to the container; the framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // viewModel must be set before observeProgress below, which reads its LiveData.
        viewModel = createViewModel()
        // Binding the view lifecycle lets layout expressions stop observing when the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        NetworkManager()
        analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics?.setAnalyticsCollectionEnabled(true)

        observeProgress()

        return binding.root
    }

    /**
     * Fills parameterBundle in place, so callers' bundles come back with the Device and Date_Time
     * entries added.
     */
    fun logEvent(parameterBundle: Bundle, eventName: String?) {
        analytics?.run {
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            val osVersion = Build.VERSION.RELEASE
            var model = Build.MODEL
            // Example: manufacturer "Samsung" and model "SM-G991B" give "Samsung / SM-G991B", then
            // Device "Samsung / SM-G991B_13" on OS 13; a model already starting with the
            // manufacturer in any case is kept as is.
            if (model.startsWith(manufacturer, true).not()) {
                model = "$manufacturer / $model"
            }

            println(" Splash Device info  $brand $manufacturer $osVersion")
            model = model.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
            parameterBundle.putString("Device", "${model}_$osVersion")
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            val currentDateandTime = sdf.format(Date())
            parameterBundle.putString("Date_Time", currentDateandTime)
            // Two arguments match none of this fragment's overloads, so this goes to the run
            // receiver, the Firebase instance.
            logEvent(eventName, parameterBundle)
        }
        // Sent even when analytics is null; the content id is the article id only for article
        // events and null otherwise.
        val bundle = Bundle().apply {
            putString("fb_content_type", eventName)
            putString("fb_content_id", parameterBundle.getString("SELECT_ARTICLE_ID"))
        }
        appComponents.settings.analytics.logEvent(bundle, "fb_mobile_content_view")
    }

    fun logArticleSelected(
            screen: String?,
            articleId: String,
            articleName: String?,
            screenTypeTag: String?
    ) {

        val parameterBundle = Bundle()
        parameterBundle.putString("Screen", screen)
        parameterBundle.putString("SELECT_ARTICLE_ID", articleId)
        parameterBundle.putString("SELECT_ARTICLE_NAME", articleName)
        parameterBundle.putString(
                "screen_name",
            CommonUtils.getGAScreenTagByName(screenTypeTag)
        )
        parameterBundle.putString(
                "screen_class",
            CommonUtils.getGAScreenTagByName(screenTypeTag)
        )

        logEvent(parameterBundle, "SELECT_ARTICLE_CONTENT")
    }

    fun logSectionSelected(
            screen: String?,
            sectionId: String?,
            topicName: String,
            screenTypeTag: String?
    ) {

        val parameterBundle = Bundle()
        parameterBundle.putString("Screen", screen)
        parameterBundle.putString("SELECT_SECTION_ID", sectionId)
        parameterBundle.putString("SELECT_SECTION_NAME", topicName)
        parameterBundle.putString(
                "screen_name",
            CommonUtils.getGAScreenTagByName(screenTypeTag)
        )
        parameterBundle.putString(
                "screen_class",
            CommonUtils.getGAScreenTagByName(screenTypeTag)
        )

        logEvent(parameterBundle, "SELECT_SECTION_CONTENT")
    }

    /**
     * Both names only forward, so the screen argument becomes the event name while the "Screen"
     * parameter holds the mapped tag.
     */
    fun logEvent(screen: String?, value: String, screenTypeTag: String?) = logValueSelected(screen, value, screenTypeTag)

    fun trackEvent(screen: String?, value: String, screenTypeTag: String?) = logValueSelected(screen, value, screenTypeTag)

    fun logValueSelected(screen: String?, value: String, screenTypeTag: String?) {

        val tag = CommonUtils.getGAScreenTagByName(screenTypeTag)

        val parameterBundle = ParamsBuilder.create(
            "Screen", tag,
            "value", value
        )

        parameterBundle.putString("screen_name", tag)
        parameterBundle.putString("screen_class", tag)

        logEvent(parameterBundle, screen)
    }

    fun shareWebsite(websiteUrl: String, title: String?, screenTypeTag: String?) {

        val shareUrl = getString(R.string.share_url) + websiteUrl
        // Only the analytics copy gets the trailing space; the shared text uses shareUrl without
        // it.
        val url = "$shareUrl "
        // Taken from the runtime subclass, so screen_name and screen_class follow the concrete
        // fragment, not screenTypeTag.
        val screenName = this.javaClass.simpleName
        val parameterBundle = ParamsBuilder.create(
            "Screen", screenTypeTag,
            "SHARE_URL", url
        )

        parameterBundle.putString("screen_name", CommonUtils.getGAScreenTagByName(screenName))
        parameterBundle.putString("screen_class", CommonUtils.getGAScreenTagByName(screenName))
        val eventName = "SHARE"
        logEvent(parameterBundle, eventName)
        val intent = ShareCompat.IntentBuilder.from(requireActivity()).setSubject(title)
            .setChooserTitle("Share via")
            .setType("text/plain")
            .setText("$title \n $shareUrl")
        intent.startChooser()
    }

    fun showToast(message: String) {
        // Empty messages show nothing, so callers can pass unchecked text.
        if (message.isNotEmpty())
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun observeProgress() {
        // One dialog shared by both observers below, each given its own flag.
        val progressDialog = CustomProgressDialog.getProgressDialog(requireContext())
        with(viewModel) {
            requestLiveData.observe(viewLifecycleOwner, ProgressDialogObserver(progressDialog, 0))
            isLoading.observe(viewLifecycleOwner, ProgressDialogObserver(progressDialog, 1))
        }
    }
}
