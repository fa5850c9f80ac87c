package co.meldelia.consumer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import co.meldelia.consumer.home.ui.HomeActivity
import co.meldelia.consumer.login.ui.LoginActivity
import co.meldelia.consumer.ui.EntryActivity
import co.meldelia.consumer.zeeride.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The program starts as the phone starts it: Robolectric creates MeldeliaApp from the manifest (it
 * builds the Dagger graph), then the launcher activity EntryActivity routes the user against the
 * stand-in server (AppLauncher.Runner points meldelia.api.url at it).
 */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class) // robolectric.properties gives the other tests a plain Application
class AppStartTest {

    private val app by lazy { AppLauncher.Runner.boot() as MeldeliaApp }

    private fun signIn(email: String) = AppLauncher.Runner.signIn(app, email)

    /** Launches EntryActivity from the manifest's MAIN/LAUNCHER entry; returns the activity it opens. */
    private fun launch(): Intent {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(EntryActivity::class.java.name, launcher.component!!.className)
        val entry = Robolectric.buildActivity(EntryActivity::class.java, launcher).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Registration is opened through a PendingIntent, which starts from the application.
            (shadowOf(entry).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("EntryActivity opened nothing")
    }

    /** Starts the activity the launcher opened, as the system would. */
    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun loggedOutUserStartsAtOnboardingAndLogin() {
        val next = launch()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("showOnboarding", false))
        val login = start(next) as LoginActivity
        // The onboarding pages fill the screen below the top bar and lead to the login choice.
        val root = login.window.decorView
        Screenshots.await(root, "Welcome aboard", laidOut = true)
        Screenshots.click(Screenshots.await(root, "Get started", laidOut = true))
        Screenshots.await(root, "Log in or sign up")
    }

    @Test
    fun signedInUserWithPhoneStartsAtHome() {
        signIn("rider@example.com")
        val next = launch()
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(start(next) is HomeActivity)
    }

    @Test
    fun signedInUserWithoutPhoneIsSentToRegistration() {
        signIn("nophone@example.com")
        val next = launch()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // A deep link into login_nav that ends at the registration screen.
        val screens = next.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!
        assertEquals(R.id.registrationFragment, screens.last())
    }
}
