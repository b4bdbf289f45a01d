/*
 * A zero-argument lambda that chooses a ViewModel class from the integer index fixed at
 * construction and, when invoked, creates it for the stored lifecycle owner through
 * TypeUtils.createViewModel. Many indices map to the same class, so the index picks a branch
 * rather than naming a unique type. Each call to invoke runs a fresh createViewModel call with the
 * same owner.
 */
package app.article

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import com.mobile.imi.ui.authorprofile.AuthorProfileViewModel
import com.mobile.imi.ui.edittopics.EditTopicsViewModel
import com.mobile.imi.ui.following.FollowingViewModel
import com.mobile.imi.ui.home.HomeViewModel
import com.mobile.imi.ui.home.MenuSectionsViewModel
import com.mobile.imi.ui.news.MyTopicsViewModel
import com.mobile.imi.ui.search.SearchViewModel
import com.mobile.imi.ui.settings.SettingsViewModel
import com.mobile.imi.ui.splashscreen.SplashScreenViewModel
import com.mobile.imi.ui.tag.TagLandingViewModel
import com.mobile.imi.ui.evnebex.EvneBexViewModel
import k9.ClickCallback
import kotlin.jvm.internal.Lambda
import u3.TypeUtils

/**
 * Lambda(0) declares an arity of zero, which matches invoke taking no parameters; owner and index
 * never change after construction.
 */
internal class ViewModelCreator(
    private val owner: LifecycleOwner,
    private val index: Int
) : Lambda<Any?>(0), ClickCallback {
    /**
     * The return type narrows the Any? of Lambda to ViewModel, so callers typed against this class
     * get a ViewModel without a cast.
     */
    override operator fun invoke(): ViewModel {
        // Any index outside 0..21, negative ones included, falls to the last branch and yields
        // EvneBexViewModel, the same class as 19 to 21, so an unknown index never throws
        // here.
        return when (index) {
            // Indices 0 and 1 both give ArticleDetailsFragmentViewModel.
            0 -> TypeUtils.createViewModel(owner, ArticleDetailsFragmentViewModel::class)
            1 -> TypeUtils.createViewModel(owner, ArticleDetailsFragmentViewModel::class)
            2 -> TypeUtils.createViewModel(owner, AuthorProfileViewModel::class)
            3 -> TypeUtils.createViewModel(owner, EditTopicsViewModel::class)
            // HomeViewModel is shared by indices 4, 6, 8, 9, 10 and 14; for example, index 9 skips
            // every earlier branch and lands on this class.
            4 -> TypeUtils.createViewModel(owner, HomeViewModel::class)
            5 -> TypeUtils.createViewModel(owner, MenuSectionsViewModel::class)
            6 -> TypeUtils.createViewModel(owner, HomeViewModel::class)
            7 -> TypeUtils.createViewModel(owner, SearchViewModel::class)
            8 -> TypeUtils.createViewModel(owner, HomeViewModel::class)
            9 -> TypeUtils.createViewModel(owner, HomeViewModel::class)
            10 -> TypeUtils.createViewModel(owner, HomeViewModel::class)
            11 -> TypeUtils.createViewModel(owner, SplashScreenViewModel::class)
            12 -> TypeUtils.createViewModel(owner, FollowingViewModel::class)
            13 -> TypeUtils.createViewModel(owner, MyTopicsViewModel::class)
            14 -> TypeUtils.createViewModel(owner, HomeViewModel::class)
            // Indices 15, 16 and 17 all give SettingsViewModel.
            15 -> TypeUtils.createViewModel(owner, SettingsViewModel::class)
            16 -> TypeUtils.createViewModel(owner, SettingsViewModel::class)
            17 -> TypeUtils.createViewModel(owner, SettingsViewModel::class)
            18 -> TypeUtils.createViewModel(owner, TagLandingViewModel::class)
            // Indices 19 to 21 repeat the class that the final branch returns.
            19 -> TypeUtils.createViewModel(owner, EvneBexViewModel::class)
            20 -> TypeUtils.createViewModel(owner, EvneBexViewModel::class)
            21 -> TypeUtils.createViewModel(owner, EvneBexViewModel::class)
            else -> TypeUtils.createViewModel(owner, EvneBexViewModel::class)
        }
    }
}
