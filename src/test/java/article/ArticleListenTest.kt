/*
 * Runs the article's listen feature end to end under Robolectric. The pager opens art-01 through
 * the Navigator, and a tap on the toolbar's audio icon adds the audio fragment. The player
 * service's MediaPlayer is a Robolectric shadow, and the media info or exception registered for a
 * URL decides whether playback starts or fails. setUp must run first: it clears the player manager
 * reference and the audio bar flag, and it binds an already created service so the app's bind
 * request reaches it.
 */
package article

import android.content.ComponentName
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import app.TestServer
import app.article.ArticleDetailsFragment
import app.audio.player.ErrorHandler
import app.audio.ui.AudioView
import app.navigation.Navigator
import article.Server.texts
import audio.AudioFragmentHolder
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.mobile.imi.audioplayer.service.AudioPlayerService
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import state.AppState
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ArticleListenTest {
    private val headline = "Overnight trains return to London lines in six-month trial"
    /**
     * Tests register media info or an exception under this data source before calling listen, and
     * the playing data source is checked against it.
     */
    private val first = "http://localhost:8765/audio/1.wav"
    private lateinit var service: AudioPlayerService

    @Before
    fun setUp() {
        TestServer.start()
        TestServer.online()
        // A fresh process: no player manager or bar left from an earlier test.
        ErrorHandler.instanceRef = null
        AppState.isAudioPlayerVisible = false
        val app = RuntimeEnvironment.getApplication()
        // The bound service as the system would hand it to the player manager.
        val controller = Robolectric.buildService(AudioPlayerService::class.java).create()
        service = controller.get()
        // bindService for this component hands back the binder from this service's own onBind, so
        // the app talks to this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioPlayerService::class.java), service.onBind(null))
    }

    /** Opens art-01 as the Navigator does and taps the toolbar's listen icon. */
    private fun listen(): Pair<ArticleDetailsPagerActivity, AudioView> {
        val app = RuntimeEnvironment.getApplication()
        Navigator.openArticle(app, "art-01", arrayListOf(ArticleDetailsInput("art-01")))
        // The intent the Navigator started is read back from the shadow application and launched
        // by hand; setup creates, starts and resumes the activity.
        val activity = Robolectric.buildActivity(ArticleDetailsPagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestServer.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>()
            .any { texts(it.binding.sectionText).contains(headline) } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>().first()
        fragment.binding.mediaIcon.audioIcon.performClick()
        // The tag lookup is null until the audio fragment is added, and its audioView is null
        // until it is created, so the wait checks both.
        TestServer.waitFor { (activity.supportFragmentManager.findFragmentByTag("AudioFragment") as AudioFragmentHolder?)?.audioView != null }
        val view = (activity.supportFragmentManager.findFragmentByTag("AudioFragment") as AudioFragmentHolder).audioView!!
        return activity to view
    }

    @Test
    fun listenPlaysPausesQueuesAndCloses() {
        // The shadow player is given a 500 ms clip with no preparation delay, so it can prepare
        // and start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), ShadowMediaPlayer.MediaInfo(500, 0))
        val (activity, view) = listen()
        // mediaPlayer can still be null here; the let with == true keeps a null from counting as
        // started.
        TestServer.waitFor { service.mediaPlayer?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
        assertTrue(texts(view).contains(headline))
        assertEquals(DataSource.toDataSource(first), shadowOf(service.mediaPlayer!!).dataSource)
        assertEquals(View.VISIBLE, view.binding.pauseButton.visibility)

        view.binding.pauseButton.performClick()
        // Idling the main looper lets any work posted by the click run before the player state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(service.mediaPlayer!!).state)
        assertEquals(View.VISIBLE, view.binding.playButton.visibility)

        // The next chunk's answer joins the playlist.
        TestServer.waitFor { view.myPlaylist.size > 1 }
        assertEquals(headline, view.myPlaylist[1].title)

        view.closeIcon!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("AudioFragment"))
        // Closing removes the tagged fragment and clears the shared flag that screens read on
        // resume to show the bar again.
        assertFalse(AppState.isAudioPlayerVisible)
    }

    @Test
    fun urlThatCannotBePlayedShowsPlayAgain() {
        // Setting this data source now throws the IOException, so playback never begins.
        ShadowMediaPlayer.addException(DataSource.toDataSource(first), IOException("unplayable"))
        val (_, view) = listen()
        TestServer.waitFor { view.binding.playButton.visibility == View.VISIBLE && view.binding.progressBar.visibility == View.GONE }
        assertEquals(View.GONE, view.binding.pauseButton.visibility)
        assertFalse(service.playing)
    }
}
