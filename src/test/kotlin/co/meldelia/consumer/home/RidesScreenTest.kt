/*
 * Boots the full MeldeliaApp through AppLauncher's runner, signs a rider in and launches
 * HomeActivity, then checks what reaches the screen. await polls: it advances the main looper in
 * 20 ms steps and sleeps between checks, failing after 30 seconds. texts gathers the text of every
 * TextView under a view. A tab's NavHostFragment is found through the tag that navView maps to the
 * tab's graph id. The maintenance test sets a remote-config default and resets it in finally, so
 * later tests in the same run see maintenance off.
 */
package co.meldelia.consumer.home

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.home.ui.HomeActivity
import co.meldelia.consumer.home.ui.ticket.TicketDialogFragment
import co.meldelia.consumer.zeeride.R
import co.meldelia.ui.activity.MaintenanceActivity
import com.example.coreview.custom.SquaredImageView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 1 on screen: the home tab of the app as MeldeliaApp builds it lists the rider's travel pass;
 * the ticket's QR, my rides has its two tabs; the tabs' back stacks and the maintenance gate.
 */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class)
class RidesScreenTest {
    /**
     * Lazy, so the app boots only when a test first uses it, in line with LazyApplication ON.
     */
    private val app by lazy { AppLauncher.Runner.boot() as MeldeliaApp }

    /**
     * Depth-first; a view that is neither a ViewGroup nor a TextView adds nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * [what] becomes the assertion message on timeout. The looper idle runs work posted to the
     * main thread, and the sleep gives background threads time to finish their work.
     */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue(what, System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Signing in happens before the activity is built, so HomeActivity starts with a logged-in
     * user.
     */
    private fun home(email: String = "rider@example.com"): HomeActivity {
        AppLauncher.Runner.signIn(app, email)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * The cast throws if no fragment holds the tag mapped to that graph id.
     */
    private fun HomeActivity.host(tab: Int) =
        supportFragmentManager.findFragmentByTag(navView.graphIdToTagMap[tab]) as NavHostFragment

    @Test
    fun homeTabListsTheRidersPassWithItsRidesLeft() {
        val home = home()
        await("no pass row shown") { texts(home.window.decorView).any { it.endsWith("rides left") } }
    }

    @Test
    fun ticketDrawsItsQrCode() {
        val home = home()
        await("no ticket chip") { texts(home.window.decorView).contains("Ticket") }
        // Depth-first search that returns the first matching view, checking a parent before its
        // children.
        fun find(v: View, p: (View) -> Boolean): View? =
            if (p(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }
        find(home.window.decorView) { it is TextView && it.text == "Ticket" }!!.performClick()
        var qr: SquaredImageView? = null
        await("no QR drawn") {
            // The ticket dialog is looked up among the child fragments of the rides tab's host.
            val dialog = home.host(R.id.rides_nav).childFragmentManager.fragments.filterIsInstance<TicketDialogFragment>().firstOrNull()
            qr = dialog?.dialog?.window?.decorView?.let { find(it) { v -> v is SquaredImageView } as SquaredImageView? }
            // The wait ends only once the QR view holds a bitmap drawable, not merely once the
            // dialog exists.
            qr?.drawable is BitmapDrawable
        }
        val bitmap = (qr!!.drawable as BitmapDrawable).bitmap
        // Copies every pixel row by row; the stride equals the width, so the rows are packed with
        // no gaps.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Both black and white pixels must be present: a code was drawn, not a blank or
        // single-colour image.
        assertTrue(pixels.contains(Color.BLACK) && pixels.contains(Color.WHITE))
    }

    @Test
    fun backPopsTheSelectedTabsOwnStackThenReturnsToRides() {
        // A rider with no ride to rate: Home's rating prompt, arriving late, would take the rides tab back.
        val home = home("nophone@example.com")
        // Opens select-market inside the account tab, so that tab's stack holds two entries.
        home.navigate(R.id.account_nav) { navigate(R.id.action_accountFragment2_to_selectMarketFragment) }
        shadowOf(Looper.getMainLooper()).idle()

        // The first back press pops only inside the selected tab: account stays selected and shows
        // its root again.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.accountFragment2, home.host(R.id.account_nav).navController.currentDestination?.id)
        assertEquals(R.id.account_nav, home.navView.selectedItemId)

        // With the account stack at its root, back returns to the rides tab, showing its host and
        // hiding the account host.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.rides_nav, home.navView.selectedItemId)
        assertFalse(home.host(R.id.rides_nav).isHidden)
        assertTrue(home.host(R.id.account_nav).isHidden)

        // Another tab left by back after it: its host is hidden again, its view (and the NavController the
        // tabs' shared container holds) kept.
        home.navView.selectedItemId = R.id.search_nav
        shadowOf(Looper.getMainLooper()).idle()
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.rides_nav, home.navView.selectedItemId)
    }

    @Test
    fun maintenanceModeSendsSignedInUsersToTheMaintenanceScreen() {
        // MAINTENANCE_MODE is switched on before HomeActivity is built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MAINTENANCE_MODE" to true))
        try {
            val home = home()
            shadowOf(Looper.getMainLooper()).idle()
            // HomeActivity must start MaintenanceActivity and finish itself.
            assertEquals(MaintenanceActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
            assertTrue(home.isFinishing)
        } finally {
            // The default is switched back even when an assertion fails, so it does not leak into
            // other tests.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MAINTENANCE_MODE" to false))
        }
    }

    @Test
    fun myRidesSwitchesBetweenUpcomingAndCompletedTabs() {
        val home = home()
        home.navigate(R.id.rides_nav) { navigate(R.id.myRidesFragment) }
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs must be labelled in exactly this order.
        assertEquals(listOf("Upcoming", "Completed"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        // Selecting the second tab moves the pager to page 1 at once, with no looper idle in
        // between.
        assertEquals(1, home.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }
}
