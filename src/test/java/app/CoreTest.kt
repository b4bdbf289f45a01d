/*
 * Tests the DI container and view models against the local content server under Robolectric. Each
 * test resolves its objects from the global Koin context and starts a request. It then polls with
 * TestServer.waitFor, which runs the main looper between checks, until a callback result or
 * LiveData value appears.
 */
package app

import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import app.api.ApiEndpoint
import com.fentaria.tnn.ui.TNNApplication
import com.mobile.imi.data.repositories.HomeLiveRepository
import com.mobile.imi.data.responsemodels.ArticleDetailsResp
import com.mobile.imi.data.responsemodels.ArticleSearchData
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import com.mobile.imi.ui.home.HomeViewModel
import com.mobile.imi.ui.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    @Before
    fun server() {
        // When another sandbox already holds the port, start returns null rather than failing, so
        // every test can call it.
        TestServer.start()
    }

    /**
     * Resolves by the reified type from the global Koin context, with no qualifier or parameters.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    @Test
    fun applicationStartsAgainInTheSameProcess() {
        val app = RuntimeEnvironment.getApplication() as TNNApplication
        val first = get<HomeLiveRepository>()
        // After onCreate runs a second time in the same process, the repository resolved is a new
        // object, and two view model lookups also give distinct objects.
        app.onCreate()
        val second = get<HomeLiveRepository>()
        assertTrue(first !== second)
        assertTrue(get<HomeViewModel>() !== get<HomeViewModel>())
    }

    @Test
    fun feedComesFromTheServer() {
        val vm = get<HomeViewModel>()
        var result: Any? = null
        // The callback receives the data and a success flag. They are packed into one list so the
        // wait below only has to test a single variable for non-null.
        vm.launchRequest(get<HomeLiveRepository>(), ApiEndpoint.HOMELIVEAPI, hashMapOf("section" to "/uk"), true) { data: Any?, ok: Any? ->
            result = listOf(data, ok)
        }
        TestServer.waitFor { result != null }
        val (data, ok) = result as List<*>
        assertEquals(true, ok)
        val blocks = data as ArrayList<*>
        // Each response block contributes its result items; orEmpty covers blocks whose result is
        // null.
        val headlines = blocks.flatMap { (it as HomeLiveApiResponse).result.orEmpty() }.map { it.headline }
        assertTrue(headlines.contains("Overnight trains return to London lines in six-month trial"))
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun articleComesFromTheServer() {
        val vm = get<ArticleDetailsFragmentViewModel>()
        vm.fetchArticleDetails("art-01", "", ApiEndpoint.ARTICLEDETAILS)
        // detailsLiveData holds a MutableLiveData, and the test waits on the value of that inner
        // object.
        val details = vm.detailsLiveData.value as MutableLiveData<*>
        TestServer.waitFor { details.value != null }
        val article = details.value as ArticleDetailsResp
        assertEquals("Overnight trains return to London lines in six-month trial", article.headlines?.basic)
        assertEquals(false, vm.resultLiveData.value)
    }

    @Test
    fun searchComesFromTheServer() {
        val vm = get<SearchViewModel>()
        vm.search(0, "trains", "relevance")
        val state = vm.searchState.value as MutableLiveData<*>
        TestServer.waitFor { state.value != null }
        val found = state.value as ArticleSearchData
        assertTrue(found.items!!.map { it.title }.contains("Overnight trains return to London lines in six-month trial"))
    }

    @Test
    fun unknownSectionTakesTheFailurePath() {
        val vm = get<HomeViewModel>()
        var result: List<Any?>? = null
        // "/nowhere" is a section the server does not know. The callback gets false with the
        // server's message, and requestLiveData is left holding a non-empty error string.
        vm.launchRequest(get<HomeLiveRepository>(), ApiEndpoint.HOMELIVEAPI, hashMapOf("section" to "/nowhere"), false) { data: Any?, ok: Any? ->
            result = listOf(data, ok)
        }
        TestServer.waitFor { result != null }
        assertEquals(false, result!![1])
        assertEquals("section not found", result!![0])
        assertFalse((vm.requestLiveData.value as String).isEmpty())
    }
}
