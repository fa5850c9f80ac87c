package co.meldelia.consumer.product

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.booking.ui.BookingActivity
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.Screenshots
import co.meldelia.consumer.di.DaggerAppComponent
import co.meldelia.consumer.product.ui.ProductActivity
import co.meldelia.consumer.timetable.TimeTableViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.testing.AppChain.Companion.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A product page as the app opens it (ProductActivity with the Dagger graph) and where it leads: timetable, booking. */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class)
class ProductScreenTest {
    private val app by lazy { AppLauncher.Runner.boot() as MeldeliaApp }

    private fun product(slug: String): ProductActivity {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        // On the phone the home screen has made the graph's navigator (and its top-activity tracker) before.
        (app.injector as DaggerAppComponent.AppComponentImpl).topActivityProvider.get()
        val intent = Intent(app, ProductActivity::class.java).putExtra("EXTRA_SLUG", slug)
        return Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
    }

    @Test
    fun shuttleTimetableOpensOnItsEmptyStateAndListsTheDeparturesOfTwoStops() {
        val activity = product("canary-wharf-commuter")
        val root = activity.window.decorView
        Screenshots.click(Screenshots.await(root, "See timetable"))
        Screenshots.await(root, "No timetable to show")

        val timetable = ViewModelProvider(activity)[TimeTableViewModel::class.java]
        awaitUntil { timetable.stopsFlow.value.isNotEmpty() }
        val stops = timetable.stopsFlow.value.associateBy { it.id }
        timetable.selectStop(stops.getValue("s-stratford"), pickup = true)
        timetable.selectStop(stops.getValue("s-wharf"), pickup = false)
        Screenshots.await(root, "Stratford Bus Station to Canary Wharf")
    }

    @Test
    fun bookingFieldsShowTheirLabelsAndOpenTheirPickerOnATapAnywhere() {
        val activity = product("heathrow-airport-shuttle")
        Screenshots.click(Screenshots.await(activity.window.decorView, "Get a pass"))
        val booking = Robolectric.buildActivity(BookingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitUntil(30_000) { booking.findViewById<View>(R.id.selectPickup)?.isShown == true }
        val pickUp = booking.findViewById<View>(R.id.selectPickup)
        assertEquals("Pick-up", pickUp.findViewById<TextView>(R.id.tvLabel).text.toString())

        // A tap on the middle of the field's large button opens the stop picker.
        val button = pickUp.findViewById<View>(R.id.btnSelection)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        val time = SystemClock.uptimeMillis()
        booking.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        booking.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        val nav = (booking.supportFragmentManager.findFragmentById(R.id.bookingHost) as NavHostFragment).navController
        awaitUntil { nav.currentDestination?.id == R.id.selectStopFragment }
    }
}
