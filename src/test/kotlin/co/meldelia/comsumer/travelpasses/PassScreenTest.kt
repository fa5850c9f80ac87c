package co.meldelia.comsumer.travelpasses

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivityArgs
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.zeeride.R
import co.meldelia.testing.AppChain.Companion.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The pass screen as the app opens it: PelviRoManagementActivity with its graph, against the stand-in server. */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class)
class PassScreenTest {
    private val app by lazy { AppLauncher.Runner.boot() as MeldeliaApp }

    @Test
    fun openingMyPassShowsItsNameRidesLeftAndDays() {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val intent = Intent(app, PelviRoManagementActivity::class.java)
            .putExtras(PelviRoManagementActivityArgs.Builder(PassUseCasesTest.PASS, null).build().toBundle())
        val activity = Robolectric.buildActivity(PelviRoManagementActivity::class.java, intent).setup().get()

        val days = activity.findViewById<RecyclerView>(R.id.recyclerPelviRoItems)
        awaitUntil(FIRST_SCREEN_MILLIS) { (days.adapter?.itemCount ?: 0) > 1 && activity.findViewById<TextView>(R.id.tvPassName).text.isNotEmpty() }
        assertEquals("Commuter Pass", activity.findViewById<TextView>(R.id.tvPassName).text.toString())
        awaitUntil(FIRST_SCREEN_MILLIS) { activity.findViewById<TextView>(R.id.tvRidesLeft).text.isNotEmpty() }

        // "Book" on a free day opens the edit screen for that day's departures.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        days.layout(0, 0, 1080, 6000)
        val book = (0 until days.childCount).map { days.getChildAt(it).findViewById<TextView>(R.id.chipBook) }
            .first { it.text.toString() == "Book" }
        book.performClick()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.pelviRoNavHost) as NavHostFragment).navController
        awaitUntil(FIRST_SCREEN_MILLIS) { navController.currentDestination?.id == R.id.editPelviRoFragment && activity.findViewById<View>(R.id.selectOutbound) != null }
        assertTrue(activity.findViewById<View>(R.id.selectOutbound).findViewById<TextView>(R.id.tvLocation).text.contains("Canary Wharf"))
    }

    @Test
    fun repeatingABookedDayListsTheDaysOfItsWeek() {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val intent = Intent(app, PelviRoManagementActivity::class.java)
            .putExtras(PelviRoManagementActivityArgs.Builder(PassUseCasesTest.PASS, null).build().toBundle())
        val activity = Robolectric.buildActivity(PelviRoManagementActivity::class.java, intent).setup().get()
        val days = activity.findViewById<RecyclerView>(R.id.recyclerPelviRoItems)
        awaitUntil(FIRST_SCREEN_MILLIS) { (days.adapter?.itemCount ?: 0) > 1 }
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        days.layout(0, 0, 1080, 6000)
        (0 until days.childCount).map { days.getChildAt(it).findViewById<TextView>(R.id.chipBook) }
            .first { it.text.toString() == "Change" }.performClick()
        awaitUntil(FIRST_SCREEN_MILLIS) { activity.findViewById<View>(R.id.btnRepeat) != null }
        activity.findViewById<View>(R.id.btnRepeat).performClick()
        awaitUntil(FIRST_SCREEN_MILLIS) { activity.findViewById<View>(R.id.recyclerWeekDays) != null }

        val week = activity.findViewById<RecyclerView>(R.id.recyclerWeekDays)
        week.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        week.layout(0, 0, 1080, 6000)
        assertEquals(7, week.childCount) // Monday to Sunday, each laid out
    }

    private companion object {
        /** The first screen of a JVM loads the whole graph: up to 30 s. */
        const val FIRST_SCREEN_MILLIS = 30_000L
    }
}
