package co.meldelia.consumer.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.home.ui.HomeActivity
import co.meldelia.consumer.zeeride.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 1 and 9 on screen: the home tab as MeldeliaApp builds it lists the rider's travel pass; my rides has its two tabs. */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class)
class RidesScreenTest {
    private val app by lazy { AppLauncher.Runner.boot() as MeldeliaApp }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun homeTabListsTheRidersPassWithItsRidesLeft() {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (texts(home.window.decorView).none { it.endsWith("rides left") }) {
            assertTrue("no pass row shown", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun myRidesSwitchesBetweenUpcomingAndCompletedTabs() {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.navigate(R.id.rides_nav) { navigate(R.id.myRidesFragment) }
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Upcoming", "Completed"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, home.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }
}
