/*
 * Opens ProductActivity with a slug in EXTRA_SLUG under the full app and drives its Compose UI
 * through the semantics tree. texts reads every node's Text; click climbs from a labelled node to
 * the nearest ancestor with an OnClick action; clickTag clicks the node carrying a test tag. await
 * lays the window out at 1080 by 1920 and advances the main looper by 16 ms per round until the
 * condition holds or 60 seconds pass. Activities started by a tap are taken from the shadows'
 * started intents and built with Robolectric. The booking test switches to the View-based
 * BookingActivity and taps by sending raw touch events.
 */
package co.meldelia.consumer.product.ui

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.booking.ui.BookingActivity
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.Screenshots
import co.meldelia.consumer.Screenshots.nodes
import co.meldelia.consumer.zeeride.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A tag page, a product page, its timetable and its booking form as the app opens them (ProductActivity with its graph), against the stand-in server. */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class)
class ProductScreenTest {
    private val app by lazy { AppLauncher.Runner.boot() as MeldeliaApp }

    @Test
    fun aTagListsItsProductsAndAProductShowsItsDetailsLinksAndShares() {
        val tag = open(Intent(app, ProductActivity::class.java).putExtra("EXTRA_SLUG", "manchester-shuttles"))
        await(tag) { "Salford Quays Hopper" in texts(tag) }
        assertTrue(texts(tag).containsAll(listOf("Manchester Airport Express", "Piccadilly station to the airport every hour.",
            "Salford Quays Hopper", "Piccadilly station to Salford Quays at rush hour.")))

        click(tag, "Manchester Airport Express")
        // Tapping a product starts a new activity; its intent is taken from the tag page's shadow
        // and opened as another ProductActivity.
        val product = open(shadowOf(tag).nextStartedActivity)
        // The phone number is the signal that the product details have loaded.
        await(product) { "+44 1614960000" in texts(product) }
        assertTrue(texts(product).containsAll(listOf("Free Wi-Fi on board", "Irwell Shuttles", "hello@irwell.shuttle.test",
            "+44 1614960000")))
        // "about" is markdown: its link is a tappable URL span, not the raw [text](url).
        val about = views(product.window.decorView).first { it.text.startsWith("Luggage travels free.") }
        // The text must hold exactly one URL span, with this URL.
        assertEquals("https://manchester.shuttle.test/luggage",
            (about.text as Spanned).getSpans(0, about.text.length, URLSpan::class.java).single().url)

        click(product, "Share")
        // The chooser is started on the application, so the app's shadow is checked rather than
        // the activity's.
        await(product) { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        // The chooser wraps the send intent in EXTRA_INTENT; the shared text is the product's URL.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://manchester.shuttle.test/manchester-airport-express", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theTimetableLeavesByAPickedTimeAndFlagsTheSameStopAtBothEnds() {
        val page = open(Intent(app, ProductActivity::class.java).putExtra("EXTRA_SLUG", "manchester-airport-express"))
        await(page) { "See timetable" in texts(page) }
        click(page, "See timetable")
        await(page) { "Leave now" in texts(page) }
        clickTag(page, "time")
        await(page) { texts(page).any { it.startsWith("Leave by") } }
        // The label is read from the screen because the time after "Leave by" is not fixed.
        click(page, texts(page).first { it.startsWith("Leave by") })
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            // Sets 09:15 and confirms with the positive button, as a tap on OK would.
            updateTime(9, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        await(page) { "Leave by 09:15" in texts(page) }
        click(page, "Done")
        // After Done the "Leave by 09:15" label is gone, and the field shows the time as its own
        // text.
        await(page) { "09:15" in texts(page) && "Done" !in texts(page) } // the time field: "Leave by" / "09:15"

        // The same stop is picked for pickup and dropoff; after each pick the test waits until
        // "Directions" is no longer on screen before the next end.
        for (end in listOf("pickup", "dropoff")) { // Manchester Piccadilly at both ends
            clickTag(page, end)
            await(page) { "Piccadilly Approach, Manchester" in texts(page) }
            click(page, "Piccadilly Approach, Manchester")
            await(page) { "Directions" !in texts(page) }
        }
        // With the same stop at both ends, the timetable must show this message.
        await(page) { "These stops don't connect" in texts(page) }
    }

    @Test
    fun bookingFieldsShowTheirLabelsAndOpenTheirPickerOnATapAnywhere() {
        val page = open(Intent(app, ProductActivity::class.java).putExtra("EXTRA_SLUG", "heathrow-airport-shuttle"))
        await(page) { "Get a pass" in texts(page) }
        click(page, "Get a pass")
        // BookingActivity is built from the intent that the "Get a pass" tap started.
        val booking = Robolectric.buildActivity(BookingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        await(booking) { booking.findViewById<View>(R.id.selectPickup)?.isShown == true }
        val pickUp = booking.findViewById<View>(R.id.selectPickup)
        assertEquals("Pick-up", pickUp.findViewById<TextView>(R.id.tvLabel).text.toString())

        // A tap on the middle of the field's large button opens the stop picker.
        val button = pickUp.findViewById<View>(R.id.btnSelection)
        // Window coordinates of the button's top-left corner; the tap lands at its centre.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val (x, y) = at[0] + button.width / 2f to at[1] + button.height / 2f
        val time = SystemClock.uptimeMillis()
        // DOWN, then UP 50 ms later at the same point, is dispatched through the whole window, so
        // the view that handles that point gets the tap, not just the button's click listener.
        booking.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        booking.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The stop picker must become the current destination of the bookingHost graph.
        val nav = (booking.supportFragmentManager.findFragmentById(R.id.bookingHost) as NavHostFragment).navController
        await(booking) { nav.currentDestination?.id == R.id.selectStopFragment }
    }

    private fun open(intent: Intent): Activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()

    /** Runs frames until [done] holds; the window is laid out at phone size each time, as a phone's screen would. */
    private fun await(a: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000 // the first screen of a JVM loads the whole graph
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            a.window.decorView.run {
                // Measure and layout run each round at a fixed phone size, so views have sizes and
                // positions before the looper advances.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The short sleep gives background threads time between frames.
            Thread.sleep(5)
        }
    }

    /**
     * Uses the first Compose root in the window; the unmerged tree keeps every node apart, so each
     * text and tag can be found on its own node.
     */
    private fun root(a: Activity) = Screenshots.composeRoots(a.window.decorView).first().semanticsOwner.unmergedRootSemanticsNode

    /**
     * A node's Text parts are joined with spaces; nodes with no Text are skipped.
     */
    private fun texts(a: Activity) = nodes(root(a)).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    /**
     * A leaf that is not a TextView adds nothing.
     */
    private fun views(v: View): List<TextView> =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOfNotNull(v as? TextView)

    private fun clickTag(a: Activity, tag: String) {
        // Waits for a node with the tag to appear, then invokes its OnClick; the !! fails if the
        // action has no handler.
        await(a) { nodes(root(a)).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        nodes(root(a)).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the nearest clickable node around the text [label]. */
    private fun click(a: Activity, label: String) {
        // first throws if no node's text equals the label exactly.
        var n: SemanticsNode? = nodes(root(a)).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == label }
        // Climbs parents until a node has an OnClick action; the n!! below fails if no ancestor
        // has one.
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
