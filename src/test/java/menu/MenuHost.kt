package menu

import android.content.Intent
import android.os.Looper
import app.TestServer
import com.fentaria.tnn.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The app's start for the menu tests: the local server, and HomeActivity from the launcher's intent. */
object MenuHost {
    fun launcher(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** The last home's controller, for a test that recreates it as a rotation does. */
    lateinit var controller: ActivityController<HomeActivity>

    fun home(intent: Intent = launcher()): HomeActivity {
        TestServer.online()
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        return controller.get()
    }

    /** Lets the main looper's clock run on, as the real one would. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
