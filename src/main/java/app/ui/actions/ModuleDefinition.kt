/*
 * Builds the app's object graph as factory functions, each run with a CallbackReceiver and a
 * CallbackEvent, that fetch their dependencies by class through resolve and cast the result. Data
 * flows from an OkHttpClient, to a Retrofit using that client, to an ApiServices created by
 * Retrofit, to repositories built on ApiServices and the Android context, to view models built on
 * those repositories and the preferences data store. Every factory that resolves a type needs that
 * type to be resolvable when it runs, so the network chain must be resolvable before any
 * repository or view model is built. Two folding lambdas at the end join or merge coroutine
 * context elements.
 */
package app.ui.actions

import android.app.Application
import app.api.ContentTypeInterceptor as ApiInterceptor
import app.api.CacheControlInterceptor
import app.data.store.AppComponents
import datastore.PreferencesDataStore as AppDataStore
import org.koin.android.ext.koin.androidContext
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
import com.the.national.R
import coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext as Context2
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext
import org.koin.android.error.MissingAndroidContextException as MissingContextException
import okhttp3.Cache
import okhttp3.OkHttpClient
import params.CallbackEvent
import com.mobile.imi.data.repositories.ArticleDetailsRepo
import com.mobile.imi.data.repositories.AuthorProfileRepo
import com.mobile.imi.data.repositories.SectionsRepository as Edition
import com.mobile.imi.data.repositories.FollowingRepository
import com.mobile.imi.data.repositories.HomeLiveRepository
import com.mobile.imi.data.repositories.SearchRepository
import com.mobile.imi.data.repositories.TopicLandingRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import scope.CallbackReceiver
import scope.resolve
import java.util.concurrent.TimeUnit

object ModuleDefinition {
    /**
     * Ignores both the topic id and the flag, so it suits callers that must pass a listener but
     * need no reaction.
     */
    @JvmStatic val emptyTopicListener: (String, Boolean) -> Unit = { topicId, _ -> }

    /**
     * Asks the resolved Retrofit instance for an implementation of ApiServices, so the base URL,
     * client and Gson converter set up in retrofitDefinition apply to every call made through it.
     */
    @JvmStatic val apiServicesDefinition = fun CallbackReceiver.(it: CallbackEvent): ApiServices {
        val retrofit = resolve(null, Retrofit::class) as Retrofit
        return retrofit.create(ApiServices::class.java)
    }

    /**
     * Any exception from resolving Application is replaced by MissingAndroidContextException and
     * the original cause is not kept, so a failure surfaces as a missing androidContext() setup.
     */
    @JvmStatic val applicationDefinition = fun CallbackReceiver.(it: CallbackEvent): AppDataStore {
        val application = try {
            resolve(null, Application::class) as Application
        } catch (e: Exception) {
            throw MissingContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        return AppDataStore(application)
    }

    /**
     * Uses the same Application lookup and error as applicationDefinition, but wraps the instance
     * in AppComponents instead of the data store.
     */
    @JvmStatic val applicationBridgeDefinition = fun CallbackReceiver.(it: CallbackEvent): AppComponents {
        val application = try {
            resolve(null, Application::class) as Application
        } catch (e: Exception) {
            throw MissingContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        return AppComponents(application)
    }

    /**
     * OkHttpClient.Builder methods change and return the same builder, so the client returned at
     * the end has both timeouts, the cache and both interceptors.
     */
    @JvmStatic val okHttpClientDefinition = fun CallbackReceiver.(it: CallbackEvent): OkHttpClient {
        val context = androidContext()

        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        val timeoutBuilder = builder.connectTimeout(20L, unit).readTimeout(20L, unit)
        // Application interceptors run in the order they are added, so ApiInterceptor sees each
        // request before CacheControlInterceptor.
        timeoutBuilder.addInterceptor(ApiInterceptor(context))
        timeoutBuilder.build()
        // The cache lives in the app's cache directory; 20971520 bytes is 20 × 1024 × 1024.
        val cacheDir = context.cacheDir
        // 20 MB response cache
        timeoutBuilder.cache(Cache(cacheDir, 20971520L)).addInterceptor(CacheControlInterceptor()).build()
        return timeoutBuilder.build()
    }

    /**
     * Retrofit's builder throws IllegalArgumentException if the base URL from the string resource
     * does not end in a slash.
     */
    @JvmStatic val retrofitDefinition = fun CallbackReceiver.(it: CallbackEvent): Retrofit {
        val baseUrl = androidContext().getString(R.string.arc_base_url)
        val client = resolve(null, OkHttpClient::class) as OkHttpClient
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).client(client).build()
    }

    /**
     * Each repository factory from here to apiTopicDefinition follows one pattern: it resolves the
     * shared ApiServices and passes it with the Android context.
     */
    @JvmStatic val apiRepositoryDefinition = fun CallbackReceiver.(it: CallbackEvent): HomeLiveRepository { return HomeLiveRepository(resolve(null, ApiServices::class) as ApiServices, androidContext()) }

    @JvmStatic val apiRemoteDefinition = fun CallbackReceiver.(it: CallbackEvent): ArticleDetailsRepo { return ArticleDetailsRepo(resolve(null, ApiServices::class) as ApiServices, androidContext()) }

    @JvmStatic val apiCacheDefinition = fun CallbackReceiver.(it: CallbackEvent): AuthorProfileRepo { return AuthorProfileRepo(resolve(null, ApiServices::class) as ApiServices, androidContext()) }

    @JvmStatic val apiSyncDefinition = fun CallbackReceiver.(it: CallbackEvent): TopicLandingRepository { return TopicLandingRepository(resolve(null, ApiServices::class) as ApiServices, androidContext()) }

    @JvmStatic val apiAuthDefinition = fun CallbackReceiver.(it: CallbackEvent): SearchRepository { return SearchRepository(resolve(null, ApiServices::class) as ApiServices, androidContext()) }

    @JvmStatic val apiUserDefinition = fun CallbackReceiver.(it: CallbackEvent): FollowingRepository { return FollowingRepository(resolve(null, ApiServices::class) as ApiServices, androidContext()) }

    /**
     * MenuSectionsViewModel resolves Edition by class, which is the type this factory returns.
     */
    @JvmStatic val apiTopicDefinition = fun CallbackReceiver.(it: CallbackEvent): Edition { return Edition(resolve(null, ApiServices::class) as ApiServices, androidContext()) }

    /**
     * The only view model built here without any resolved dependency.
     */
    @JvmStatic val myTopicsViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): MyTopicsViewModel { return MyTopicsViewModel()  }

    /**
     * The data store comes from applicationDefinition's AppDataStore type, which throws
     * MissingAndroidContextException when no Application can be resolved.
     */
    @JvmStatic val editTopicsViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): EditTopicsViewModel {
        return EditTopicsViewModel(resolve(null, AppDataStore::class) as AppDataStore)
    }

    /**
     * Needs ArticleDetailsRepo and the data store, in that constructor order.
     */
    @JvmStatic val tagLandingViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): TagLandingViewModel {
        return TagLandingViewModel(
            resolve(null, ArticleDetailsRepo::class) as ArticleDetailsRepo,
            resolve(null, AppDataStore::class) as AppDataStore
        )
    }

    @JvmStatic val homeViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): HomeViewModel {
        return HomeViewModel(
            resolve(null, HomeLiveRepository::class) as HomeLiveRepository,
            resolve(null, AppDataStore::class) as AppDataStore
        )
    }

    @JvmStatic val followingViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): FollowingViewModel {
        return FollowingViewModel(
            resolve(null, FollowingRepository::class) as FollowingRepository
        )
    }

    /**
     * The local is named evneBexRepository but holds a TopicLandingRepository, and it is passed
     * second even though it is resolved third; the constructor order is repo, topic landing repo,
     * data store.
     */
    @JvmStatic val articleDetailsViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): ArticleDetailsFragmentViewModel {
        val articleDetailsRepo = resolve(null, ArticleDetailsRepo::class) as ArticleDetailsRepo
        val dataStore = resolve(null, AppDataStore::class) as AppDataStore
        val evneBexRepository = resolve(null, TopicLandingRepository::class) as TopicLandingRepository
        return ArticleDetailsFragmentViewModel(
            articleDetailsRepo,
            evneBexRepository,
            dataStore
        )
    }

    @JvmStatic val authorProfileViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): AuthorProfileViewModel {
        return AuthorProfileViewModel(
            resolve(null, AuthorProfileRepo::class) as AuthorProfileRepo
        )
    }
    /**
     * Shares the TopicLandingRepository type with articleDetailsViewModelDefinition.
     */
    @JvmStatic val evneBexViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): EvneBexViewModel {
        return EvneBexViewModel(
            resolve(null, TopicLandingRepository::class) as TopicLandingRepository,
            resolve(null, AppDataStore::class) as AppDataStore
        )
    }

    @JvmStatic val searchViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): SearchViewModel {
        return SearchViewModel(
            resolve(null, SearchRepository::class) as SearchRepository
        )
    }


    /**
     * The splash screen needs only the data store.
     */
    @JvmStatic  val splashScreenViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): SplashScreenViewModel {
        return SplashScreenViewModel(
            resolve(null, AppDataStore::class) as AppDataStore
        )
    }

    @JvmStatic val menuSectionsViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): MenuSectionsViewModel {
        return MenuSectionsViewModel(
            resolve(null, Edition::class) as Edition
        )
    }

    /**
     * Settings read and write through the data store alone.
     */
    @JvmStatic val settingsViewModelDefinition = fun CallbackReceiver.(it: CallbackEvent): SettingsViewModel {
        return SettingsViewModel(resolve(null, AppDataStore::class) as AppDataStore)
    }

    // Joins the string forms of context elements with ", "
    @JvmStatic val contextToStringFolder: (String, ContextElement) -> String = { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    }

    // Adds an element to a context, keeping the continuation interceptor last
    @JvmStatic val contextPlusFolder: (Context2, ContextElement) -> Context2 = { acc, element ->
        var result: Context2 = element
        val removed = acc.minusKey(element.key)
        if (removed !== EmptyContext) {
            val interceptor = removed[ContinuationInterceptor.Key] as ContinuationInterceptor?
            if (interceptor == null) {
                // With no interceptor, the new element is appended after what remains; for
                // example, [A] plus B gives (A, B).
                result = CombinedContext(removed, element)
            } else {
                // Strips the interceptor so it is not stored twice when re-added last.
                val left = removed.minusKey(ContinuationInterceptor.Key)
                // The comparison is by identity with the EmptyCoroutineContext singleton; when acc
                // held only the interceptor, the result is (B, I).
                result = if (left === EmptyContext) {
                    CombinedContext(result, interceptor)
                } else {
                    // Keeps the interceptor last, after both the remaining elements and the new
                    // one.
                    CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
        result
    }

}
