/*
 * Runs the auto top-up screen inside the pass activity, with the app's own dependency graph
 * pointed at a fresh server. After signing in, the test launches the activity for the test pass
 * and navigates to the auto top-up destination. It waits for the pass's card to show, then opens
 * the card form and saves a number that is refused. It corrects the number and saves again, then
 * waits to return to auto top-up. Last, it asks the app's own service which card now tops up the
 * pass.
 */
package co.meldelia.comsumer.travelpasses

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.api.service.MeldeliaService
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivityArgs
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.di.DaggerAppComponent
import co.meldelia.consumer.zeeride.R
import co.meldelia.testing.AppChain.Companion.awaitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.stripe.android.view.CardMultilineWidget
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubserver.StubServer

/** The auto top-up screen inside the pass activity, as the app's graph builds it. */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class)
class AutoTopUpScreenTest {
    // A fresh stand-in server for this test: the app reads its URL when it boots.
    private val server = StubServer.start()
    /**
     * The app is lazy, so it boots only when a test first uses it, after the server field above
     * has started and can hand the app its URL.
     */
    private val app by lazy { AppLauncher.Runner.boot(server) as MeldeliaApp }

    @After
    fun tearDown() = server.stop()

    @Test
    fun autoTopUpShowsThePassCardAndANewCardTakesOverAfterABadNumberIsMarked() {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val intent = Intent(app, PelviRoManagementActivity::class.java)
            .putExtras(PelviRoManagementActivityArgs.Builder(PassUseCasesTest.PASS, null).build().toBundle())
        val activity = Robolectric.buildActivity(PelviRoManagementActivity::class.java, intent).setup().get()
        // The activity's nav host holds the controller the test navigates with.
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.pelviRoNavHost) as NavHostFragment).navController

        // The destination gets the pass id as its argument.
        navController.navigate(R.id.autoTopUpFragment, Bundle().apply { putString("productPurchaseId", PassUseCasesTest.PASS) })
        // The safe calls let the wait keep polling while the view or its text is not there yet.
        awaitUntil { activity.findViewById<TextView>(R.id.tvCard)?.text?.contains("4242") == true }
        assertEquals("visa **** 4242", activity.findViewById<TextView>(R.id.tvCard).text.toString())

        // "Add a card" opens the card form; saving it goes back and the pass tops up from the new card.
        activity.findViewById<View>(R.id.btnAddCard).performClick()
        // The card form exists only once the add-card destination has been shown.
        awaitUntil { activity.findViewById<CardMultilineWidget>(R.id.cardInput) != null }
        val form = activity.findViewById<CardMultilineWidget>(R.id.cardInput).apply {
            cardNumberEditText.setText("5555 5555 5555 4445")
            expiryDateEditText.setText("12/31")
            cvcEditText.setText("123")
        }
        activity.findViewById<EditText>(R.id.etName).setText("Rita Rider")
        activity.findViewById<EditText>(R.id.etPostcode).setText("E15 1AA")
        // A number that fails the checksum is marked on the form and nothing is saved.
        activity.findViewById<View>(R.id.btnSaveCard).performClick()
        // No wait is needed: the invalid number is marked as soon as Save is clicked, before
        // anything is sent.
        assertNotEquals(null, form.cardNumberEditText.error)
        form.cardNumberEditText.setText("5555 5555 5555 4444")
        activity.findViewById<View>(R.id.btnSaveCard).performClick()
        // A successful save goes back to the auto top-up destination.
        awaitUntil { navController.currentDestination?.id == R.id.autoTopUpFragment }
        // Takes the service from the app's generated component, so the read below goes to the same
        // server the screens used.
        val service = (app.injector as DaggerAppComponent.AppComponentImpl).meldeliaService.get() as MeldeliaService
        val cards = runBlocking { service.getCreditCards("u-rider", "acct_london").body()!!.data }
        assertEquals(3, cards.size)
        // single() throws unless exactly one card tops up the pass, so the new card took over
        // rather than being added next to the old one.
        assertNotEquals("card-rider-1", cards.single { PassUseCasesTest.PASS in it.product_purchases }.id)
    }
}
