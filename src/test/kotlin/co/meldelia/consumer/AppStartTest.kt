package co.meldelia.consumer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.consumer.home.ui.HomeActivity
import co.meldelia.consumer.login.ui.LoginActivity
import co.meldelia.consumer.ui.EntryActivity
import co.meldelia.consumer.zeeride.R
import com.example.coreview.model.WebViewData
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

    /** Waits for the Compose node showing [text] and taps it, or types [input] into the one tagged [text]. */
    private fun act(root: View, text: String, input: String? = null) {
        fun nodes(v: View) = Screenshots.composeRoots(v).flatMap { Screenshots.nodes(it.semanticsOwner.rootSemanticsNode) }
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val config = nodes(root).firstOrNull {
                if (input == null) it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text && it.config.contains(SemanticsActions.OnClick)
                else it.config.getOrNull(SemanticsProperties.TestTag) == text
            }?.config
            if (config != null) {
                if (input == null) config[SemanticsActions.OnClick].action!!() else config[SemanticsActions.SetText].action!!(AnnotatedString(input))
                return shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue("no \"$text\" on screen", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    @Test
    fun newUserContinuesWithEmailToRegistrationOpensTheTermsAndComesBackByBack() {
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(app, LoginActivity::class.java).putExtra("showOnboarding", false)).setup().get()
        val root = login.window.decorView
        act(root, "Continue with e-mail")
        act(root, "email", "rita@example.com")
        act(root, "Continue")
        act(root, "firstName", "Tess")
        act(root, "lastName", "Reader")
        act(root, "Read the terms and conditions")
        val nav = (login.supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).navController
        val page = nav.currentBackStackEntry!!
        assertEquals(R.id.webViewFragment, page.destination.id)
        assertTrue(page.arguments!!.getParcelable<WebViewData>("data")!!.url.endsWith("/terms"))

        // The device's Back returns to the form, which keeps the typed names.
        login.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.registrationFragment, nav.currentDestination!!.id)
        assertTrue(!login.isFinishing)
        fun field(tag: String) = Screenshots.composeRoots(root).flatMap { Screenshots.nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsProperties.EditableText].text
        assertEquals("Tess Reader", field("firstName") + " " + field("lastName"))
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
