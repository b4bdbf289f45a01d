/*
 * Bundles dependency-injection registration and a set of small callbacks behind one Function1
 * type, where the integer kind fixed at construction picks the branch that invoke runs. Kinds 5 to
 * 10 pass a ModuleDefinition to defineModule, which appends SingleDefinition entries for services,
 * network clients, repositories or view models, each copying the module's singleton and eager
 * flags. Kinds 2, 4, 12 and 13 hand a list to storeList, which replaces a global list in
 * BookmarkStore or FollowedTopics. The remaining kinds are conversions or predicates over the
 * argument. An instance holds no state besides kind; the shared state it touches lives in
 * AppState, BookmarkStore and FollowedTopics.
 */
package app.callbacks

import app.ui.actions.ModuleDefinition as ActionDefinitions
import analytics.AnalyticsTracker
import bookmarks.BookmarkStore
import bookmarks.FollowedTopics
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.network.ApiServices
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
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import mapping.DtoMapper
import models.ListElement
import module.ModuleDefinition
import okhttp3.OkHttpClient
import com.mobile.imi.data.repositories.ArticleDetailsRepo
import com.mobile.imi.data.repositories.AuthorProfileRepo
import com.mobile.imi.data.repositories.SectionsRepository as Edition
import com.mobile.imi.data.repositories.HomeLiveRepository
import com.mobile.imi.data.repositories.SearchRepository
import com.mobile.imi.data.repositories.TopicLandingRepository
import com.mobile.imi.data.repositories.FollowingRepository as UserRepository
import retrofit2.Retrofit
import single.SingleDefinition
import state.AppState
import app.data.store.AppComponents
import datastore.PreferencesDataStore as ApplicationConfig

// One class hosts several single-argument lambdas; `kind` selects which body runs.
class DiModuleLambda(
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        val viewClickHandler = DiModuleLambda(kind = 0)
        val textScaleSetter = DiModuleLambda(kind = 1)
        @JvmField val primaryListSetter = DiModuleLambda(kind = 2)
        val linkTabPredicate = DiModuleLambda(kind = 3)
        val secondaryListSetter = DiModuleLambda(kind = 4)
        /**
         * Kinds 5 through 10 are registration callbacks: invoke casts the argument to
         * ModuleDefinition and delegates to defineModule with the same kind.
         */
        val apiServiceModule = DiModuleLambda(kind = 5)
        val serviceModuleOne = DiModuleLambda(kind = 6)
        val serviceModuleTwo = DiModuleLambda(kind = 7)
        val networkClientModule = DiModuleLambda(kind = 8)
        val repositoryModule = DiModuleLambda(kind = 9)
        /**
         * Kind 10 has no branch of its own in defineModule and falls into the else branch, which
         * registers the view models.
         */
        val viewModelModuleTwo = DiModuleLambda(kind = 10)
        /**
         * Kinds 3 and 11 return a Boolean boxed as Any?, so callers must cast the result back.
         */
        val homePlacementCheck = DiModuleLambda(kind = 11)
        val tertiaryListSetter = DiModuleLambda(kind = 12)
        val viewModelModule = DiModuleLambda(kind = 13)
        /**
         * Kinds 14 and 15 run the same code, extractDigits.
         */
        val digitsOnlyExtractor = DiModuleLambda(kind = 14)
        val digitsOnlyFilter = DiModuleLambda(kind = 15)
        val nullCheck = DiModuleLambda(kind = 16)
        val lineIdentity = DiModuleLambda(kind = 17)
        val charSequenceToString = DiModuleLambda(kind = 18)
        /**
         * Kind 19, and any kind above 18, reaches the final else of invoke and maps a ListElement
         * through DtoMapper.
         */
        val dtoMapper = DiModuleLambda(kind = 19)
    }

    /**
     * Appends entries to module.definitions according to kind and never removes any, so running
     * the same kind twice on one module adds duplicate entries. Each entry gets its definition
     * body from ActionDefinitions; this method only attaches the class, a scope number and the
     * module's singleton and eager flags.
     */
    fun defineModule(module: ModuleDefinition) {
        when (kind) {
            5 -> {
                val definition = ActionDefinitions.apiServicesDefinition
                // The class token passed here and the generic type always name the same class.
                val single = SingleDefinition<ApiServices>(ApiServices::class)
                single.definition = definition
                single.scope = 1
                single.flags.singleton = module.singleton
                single.flags.eager = module.eager
                module.definitions.add(single)
            }
            6 -> {
                val definition = ActionDefinitions.applicationDefinition
                val single = SingleDefinition<ApplicationConfig>(ApplicationConfig::class)
                single.definition = definition
                single.scope = 1
                single.flags.singleton = module.singleton
                single.flags.eager = module.eager
                module.definitions.add(single)
            }
            7 -> {
                val definition = ActionDefinitions.applicationBridgeDefinition
                val single = SingleDefinition<AppComponents>(AppComponents::class)
                single.definition = definition
                single.scope = 1
                single.flags.singleton = module.singleton
                single.flags.eager = module.eager
                module.definitions.add(single)
            }
            // One call of kind 8 appends two entries, OkHttpClient first and Retrofit second.
            8 -> {
                val okHttpSingle = SingleDefinition<OkHttpClient>(OkHttpClient::class)
                okHttpSingle.definition = ActionDefinitions.okHttpClientDefinition
                okHttpSingle.scope = 1
                okHttpSingle.flags.singleton = module.singleton
                okHttpSingle.flags.eager = module.eager
                module.definitions.add(okHttpSingle)

                val retrofitSingle = SingleDefinition<Retrofit>(Retrofit::class)
                retrofitSingle.definition = ActionDefinitions.retrofitDefinition
                retrofitSingle.scope = 1
                retrofitSingle.flags.singleton = module.singleton
                retrofitSingle.flags.eager = module.eager
                module.definitions.add(retrofitSingle)
            }
            9 -> {
                // The flags are read once into locals and applied unchanged to all seven
                // repository entries that follow.
                val singleton = module.singleton
                val eager = module.eager

                val homeRepo = SingleDefinition<HomeLiveRepository>(HomeLiveRepository::class)
                homeRepo.definition = ActionDefinitions.apiRepositoryDefinition
                homeRepo.scope = 1
                homeRepo.flags.singleton = singleton
                homeRepo.flags.eager = eager
                module.definitions.add(homeRepo)

                // Variable names in this branch do not match the registered types; the type
                // argument and class token are what get registered.
                val editionRepo = SingleDefinition<ArticleDetailsRepo>(ArticleDetailsRepo::class)
                editionRepo.definition = ActionDefinitions.apiRemoteDefinition
                editionRepo.scope = 1
                editionRepo.flags.singleton = singleton
                editionRepo.flags.eager = eager
                module.definitions.add(editionRepo)

                val topicRepo = SingleDefinition<AuthorProfileRepo>(AuthorProfileRepo::class)
                topicRepo.definition = ActionDefinitions.apiCacheDefinition
                topicRepo.scope = 1
                topicRepo.flags.singleton = singleton
                topicRepo.flags.eager = eager
                module.definitions.add(topicRepo)

                val searchable = SingleDefinition<TopicLandingRepository>(TopicLandingRepository::class)
                searchable.definition = ActionDefinitions.apiSyncDefinition
                searchable.scope = 1
                searchable.flags.singleton = singleton
                searchable.flags.eager = eager
                module.definitions.add(searchable)

                val uiState = SingleDefinition<SearchRepository>(SearchRepository::class)
                uiState.definition = ActionDefinitions.apiAuthDefinition
                uiState.scope = 1
                uiState.flags.singleton = singleton
                uiState.flags.eager = eager
                module.definitions.add(uiState)

                val appNav = SingleDefinition<UserRepository>(UserRepository::class)
                appNav.definition = ActionDefinitions.apiUserDefinition
                appNav.scope = 1
                appNav.flags.singleton = singleton
                appNav.flags.eager = eager
                module.definitions.add(appNav)

                val dataStore = SingleDefinition<Edition>(Edition::class)
                dataStore.definition = ActionDefinitions.apiTopicDefinition
                dataStore.scope = 1
                dataStore.flags.singleton = singleton
                dataStore.flags.eager = eager
                module.definitions.add(dataStore)
            }
            else -> {
                // Reached by kind 10 and by any kind other than 5 to 9 that calls defineModule
                // directly. It registers twelve view models.
                val singleton = module.singleton
                val eager = module.eager

                val homeVm = SingleDefinition<HomeViewModel>(HomeViewModel::class)
                homeVm.definition = ActionDefinitions.homeViewModelDefinition
                // View models use scope 2, while every service, network and repository entry above
                // uses scope 1.
                homeVm.scope = 2
                homeVm.flags.singleton = singleton
                homeVm.flags.eager = eager
                module.definitions.add(homeVm)
                // Each view-model entry is passed to AnalyticsTracker.track right after it joins
                // the list; the other branches make no tracking call.
                AnalyticsTracker.track(homeVm)

                val followingVm = SingleDefinition<FollowingViewModel>(FollowingViewModel::class)
                followingVm.definition = ActionDefinitions.followingViewModelDefinition
                followingVm.scope = 2
                followingVm.flags.singleton = singleton
                followingVm.flags.eager = eager
                module.definitions.add(followingVm)
                AnalyticsTracker.track(followingVm)

                val articleDetailsVm = SingleDefinition<ArticleDetailsFragmentViewModel>(ArticleDetailsFragmentViewModel::class)
                articleDetailsVm.definition = ActionDefinitions.articleDetailsViewModelDefinition
                articleDetailsVm.scope = 2
                articleDetailsVm.flags.singleton = singleton
                articleDetailsVm.flags.eager = eager
                module.definitions.add(articleDetailsVm)
                AnalyticsTracker.track(articleDetailsVm)

                val authorProfileVm = SingleDefinition<AuthorProfileViewModel>(AuthorProfileViewModel::class)
                authorProfileVm.definition = ActionDefinitions.authorProfileViewModelDefinition
                authorProfileVm.scope = 2
                authorProfileVm.flags.singleton = singleton
                authorProfileVm.flags.eager = eager
                module.definitions.add(authorProfileVm)
                AnalyticsTracker.track(authorProfileVm)

                val evneBexVm = SingleDefinition<EvneBexViewModel>(EvneBexViewModel::class)
                evneBexVm.definition = ActionDefinitions.evneBexViewModelDefinition
                evneBexVm.scope = 2
                evneBexVm.flags.singleton = singleton
                evneBexVm.flags.eager = eager
                module.definitions.add(evneBexVm)
                AnalyticsTracker.track(evneBexVm)

                val searchVm = SingleDefinition<SearchViewModel>(SearchViewModel::class)
                searchVm.definition = ActionDefinitions.searchViewModelDefinition
                searchVm.scope = 2
                searchVm.flags.singleton = singleton
                searchVm.flags.eager = eager
                module.definitions.add(searchVm)
                AnalyticsTracker.track(searchVm)

                val splashScreenVm = SingleDefinition<SplashScreenViewModel>(SplashScreenViewModel::class)
                splashScreenVm.definition = ActionDefinitions.splashScreenViewModelDefinition
                splashScreenVm.scope = 2
                splashScreenVm.flags.singleton = singleton
                splashScreenVm.flags.eager = eager
                module.definitions.add(splashScreenVm)
                AnalyticsTracker.track(splashScreenVm)

                val menuSectionsVm = SingleDefinition<MenuSectionsViewModel>(MenuSectionsViewModel::class)
                menuSectionsVm.definition = ActionDefinitions.menuSectionsViewModelDefinition
                menuSectionsVm.scope = 2
                menuSectionsVm.flags.singleton = singleton
                menuSectionsVm.flags.eager = eager
                module.definitions.add(menuSectionsVm)
                AnalyticsTracker.track(menuSectionsVm)

                val settingsVm = SingleDefinition<SettingsViewModel>(SettingsViewModel::class)
                settingsVm.definition = ActionDefinitions.settingsViewModelDefinition
                settingsVm.scope = 2
                settingsVm.flags.singleton = singleton
                settingsVm.flags.eager = eager
                module.definitions.add(settingsVm)
                AnalyticsTracker.track(settingsVm)

                val myTopicsVm = SingleDefinition<MyTopicsViewModel>(MyTopicsViewModel::class)
                myTopicsVm.definition = ActionDefinitions.myTopicsViewModelDefinition
                myTopicsVm.scope = 2
                myTopicsVm.flags.singleton = singleton
                myTopicsVm.flags.eager = eager
                module.definitions.add(myTopicsVm)
                AnalyticsTracker.track(myTopicsVm)

                val editTopicsVm = SingleDefinition<EditTopicsViewModel>(EditTopicsViewModel::class)
                editTopicsVm.definition = ActionDefinitions.editTopicsViewModelDefinition
                editTopicsVm.scope = 2
                editTopicsVm.flags.singleton = singleton
                editTopicsVm.flags.eager = eager
                module.definitions.add(editTopicsVm)
                AnalyticsTracker.track(editTopicsVm)

                val tagLandingVm = SingleDefinition<TagLandingViewModel>(TagLandingViewModel::class)
                tagLandingVm.definition = ActionDefinitions.tagLandingViewModelDefinition
                tagLandingVm.scope = 2
                tagLandingVm.flags.singleton = singleton
                tagLandingVm.flags.eager = eager
                module.definitions.add(tagLandingVm)
                AnalyticsTracker.track(tagLandingVm)
            }
        }
    }

    /**
     * Replaces the target global list with the given object rather than merging into it, so the
     * caller's list becomes the stored one. The casts are unchecked: element types are not
     * verified here, and a wrong element only fails later when it is read as the expected type.
     */
    fun storeList(value: ArrayList<Any?>) {
        when (kind) {
            // Kinds 2 and 4 write bookmarks; every other kind, including 12 and 13, writes the
            // followed-topic strings.
            2, 4 -> BookmarkStore.bookmarks = value as ArrayList<BookmarkContentElement>
            12 -> FollowedTopics.topics = value as ArrayList<String>
            else -> FollowedTopics.topics = value as ArrayList<String>
        }
    }

    /**
     * Keeps only characters for which isDigit is true, in their original order. For example,
     * "a1b2-3" gives "123", and input with no digits, or empty input, gives "".
     */
    fun extractDigits(value: String): String = value.filter { it.isDigit() }

    /**
     * Every branch casts p1 to the type it expects, so a null or wrongly typed argument makes the
     * cast throw instead of returning a value. Kinds that only cause side effects return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 ignores its argument and does nothing.
        0 -> Unit
        1 -> {
            // Any Number is accepted and narrowed to Float. For example, an Int 2 becomes 2.0f and
            // a Double 1.25 becomes 1.25f, and that value is stored globally in
            // AppState.textScale.
            val scale = (p1 as Number).toFloat()
            AppState.textScale = scale
            Unit
        }
        // Kinds 2, 4, 12 and 13 run the same code, and storeList then uses kind to choose which
        // global list to replace.
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as ArrayList<Any?>
            storeList(list)
            Unit
        }
        3 -> {
            val tab = p1 as com.mobile.imi.data.responsemodels.TabSection
            // The comparison uses ==, so a null node_type yields false rather than throwing.
            tab.node_type == "link"
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as ArrayList<Any?>
            storeList(list)
            Unit
        }
        // These branches differ only in the kind that defineModule then checks.
        5 -> {
            defineModule(p1 as ModuleDefinition)
            Unit
        }
        6 -> {
            defineModule(p1 as ModuleDefinition)
            Unit
        }
        7 -> {
            defineModule(p1 as ModuleDefinition)
            Unit
        }
        8 -> {
            defineModule(p1 as ModuleDefinition)
            Unit
        }
        9 -> {
            defineModule(p1 as ModuleDefinition)
            Unit
        }
        10 -> {
            defineModule(p1 as ModuleDefinition)
            Unit
        }
        // The safe call makes a missing options object compare as null, so the result is false. It
        // is true only when placement equals "top".
        11 -> (p1 as HomeLiveApiResponse).options?.placement == "top"
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as ArrayList<Any?>
            storeList(list)
            Unit
        }
        13 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as ArrayList<Any?>
            storeList(list)
            Unit
        }
        14 -> extractDigits(p1 as String)
        15 -> extractDigits(p1 as String)
        // True only for a null argument. This branch never casts, so it accepts a value of any
        // type.
        16 -> p1 == null
        // Returns the argument unchanged once the cast confirms it is a String.
        17 -> p1 as String
        // Accepts any CharSequence, such as a StringBuilder, and returns its String form.
        18 -> (p1 as CharSequence).toString()
        else -> DtoMapper.map(p1 as ListElement)
    }
}
