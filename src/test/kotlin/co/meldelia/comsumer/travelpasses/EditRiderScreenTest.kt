/*
 * Runs the rider screens inside the pass activity, with the app booted against a fresh server. The
 * first test opens the edit screen for Tom and presses Remove, then confirms the new alert dialog.
 * After the screen navigates away it reloads the pass from the repository. The second test opens
 * About my pass and reads the seat rows, then adds a rider to the free adult seat. On the way it
 * checks the error for a missing seat type and the one for a missing first name. Both tests wait
 * on views or view model state, because loading is asynchronous.
 */
package co.meldelia.comsumer.travelpasses

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.comsumer.travelpasses.ui.EditRiderFragment
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivityArgs
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditRiderViewModel
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.di.DaggerAppComponent
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.testing.AppChain.Companion.awaitUntil
import com.google.android.material.textfield.TextInputLayout
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubserver.StubServer
import org.robolectric.shadows.ShadowDialog

/** The rider screens inside the pass activity: removing a rider asks first, then frees the seat; a rider is added to a free seat. */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class)
class EditRiderScreenTest {
    // A fresh stand-in server for this test: the app reads its URL when it boots.
    private val server = StubServer.start()
    /**
     * Lazy, so the app boots inside the test after the server has started.
     */
    private val app by lazy { AppLauncher.Runner.boot(server) as MeldeliaApp }

    @After
    fun tearDown() = server.stop()

    @Test
    fun removingTheRiderAfterConfirmingFreesTheSeat() {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val intent = Intent(app, PelviRoManagementActivity::class.java)
            .putExtras(PelviRoManagementActivityArgs.Builder(PassUseCasesTest.PASS, null).build().toBundle())
        val activity = Robolectric.buildActivity(PelviRoManagementActivity::class.java, intent).setup().get()
        // ViewModelProvider on the activity returns the activity-scoped detail view model.
        val detail = ViewModelProvider(activity)[PelviRoDetailViewModel::class.java]
        // Waits for the riders to load before navigating to the edit screen.
        awaitUntil { detail.riders.value != null }
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.pelviRoNavHost) as NavHostFragment).navController

        // The arguments open the edit screen in edit mode for rider r-tom on the test pass.
        navController.navigate(R.id.editRiderFragment, Bundle().apply {
            putBoolean("edit", true); putString("productPurchaseId", PassUseCasesTest.PASS); putString("riderId", "r-tom")
        })
        // The remove button only becomes visible once the screen is editing a rider.
        awaitUntil { activity.findViewById<View>(R.id.btnRemoveRider)?.visibility == View.VISIBLE }
        // BaseActivity's start-up notice is a dialog of its own, not the confirmation.
        val notices = ShadowDialog.getShownDialogs().toSet()
        activity.findViewById<View>(R.id.btnRemoveRider).performClick()
        awaitUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !in notices } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Leaving the edit screen shows that the removal has finished.
        awaitUntil { navController.currentDestination?.id != R.id.editRiderFragment }
        // Reloaded from the server, the pass has no rider any more.
        val graph = app.injector as DaggerAppComponent.AppComponentImpl
        val passes = graph.pelviRoRepository.get() as PelviRoRepository
        // The pass is read again through the app's repository, so the empty list comes from the
        // server and not from screen state.
        assertEquals(emptyList<String>(), runBlocking { passes.getPelviRo(PassUseCasesTest.PASS) }.riders.map { it.id })
    }

    @Test
    fun aboutMyPassListsTheRidersAndAddsOneToTheFreeSeat() {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val intent = Intent(app, PelviRoManagementActivity::class.java)
            .putExtras(PelviRoManagementActivityArgs.Builder(PassUseCasesTest.PASS, null).setGoToAboutMyPass(true).build().toBundle())
        val activity = Robolectric.buildActivity(PelviRoManagementActivity::class.java, intent).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.pelviRoNavHost) as NavHostFragment).navController
        // seats() reads the text of each child of the riders list, in order.
        fun seats() = activity.findViewById<LinearLayout>(R.id.ridersList).let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }
        // The first load may take longer, so this wait gets a 30000 ms limit.
        awaitUntil(30_000) { activity.findViewById<LinearLayout>(R.id.ridersList)?.childCount == 2 }
        // The adult seat has no rider yet and Tom is on the child seat.
        assertEquals(listOf("Adult: no name yet", "Child: Tom Rider"), seats())

        // "Edit riders" adds a rider: a new one, on the free adult seat.
        activity.findViewById<View>(R.id.btnEditRiders).performClick()
        awaitUntil { navController.currentDestination?.id == R.id.editRiderFragment && activity.findViewById<View>(R.id.btnSaveRider) != null }
        // The last child fragment of the nav host is the screen on top, here the edit screen.
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.pelviRoNavHost) as NavHostFragment).childFragmentManager.fragments.last() as EditRiderFragment
        // Waits until the seat types have loaded into the adapter.
        awaitUntil { screen.riderTypeAdapter.count > 0 }
        // The first rider choice is the Add rider entry.
        assertEquals(EditRiderViewModel.SelectableRiderPresentationModel.AddRider, screen.riderAdapter.getItem(0))
        // The only seat type offered is Adult, the one free seat.
        assertEquals(listOf("Adult"), (0 until screen.riderTypeAdapter.count).map { screen.riderTypeAdapter.getItem(it)!!.passengerType })
        // Picks "Add a new rider", then the adult seat, from the screen's two lists.
        activity.findViewById<AutoCompleteTextView>(R.id.selectRider).onItemClickListener.onItemClick(null, null, 0, 0)
        awaitUntil { screen.viewModel.state.value!!.mode == EditRiderViewModel.State.Mode.CREATE }
        // A new rider with a name and a birth date but no seat type is refused, and nothing is saved.
        screen.viewModel.onBirthDateSelected(GregorianCalendar(1985, 2, 3).time)
        screen.viewModel.onSaveClicked("Ann", "Rider")
        awaitUntil { screen.viewModel.state.value!!.errors.selectionError != null }
        // Position 0 of the seat type list is the only type, Adult.
        activity.findViewById<AutoCompleteTextView>(R.id.selectPassengerType).onItemClickListener.onItemClick(null, null, 0, 0)
        awaitUntil { screen.viewModel.state.value!!.passengerType != null }
        // Sets the birth date again now that the seat type is chosen, before saving through the
        // screen.
        screen.viewModel.onBirthDateSelected(GregorianCalendar(1985, 2, 3).time)
        // The name fields on the screen are still empty, so this save fails on the first name.
        activity.findViewById<View>(R.id.btnSaveRider).performClick()
        awaitUntil { activity.findViewById<TextInputLayout>(R.id.inputFirstName).error != null }
        assertEquals("Please add a first name", activity.findViewById<TextInputLayout>(R.id.inputFirstName).error.toString())

        activity.findViewById<EditText>(R.id.etFirstName).setText("Ann")
        activity.findViewById<EditText>(R.id.etLastName).setText("Rider")
        // With both names typed, the save succeeds and the activity returns to the pass info
        // screen.
        activity.findViewById<View>(R.id.btnSaveRider).performClick()
        awaitUntil { navController.currentDestination?.id == R.id.pelviRoInfoFragment && activity.findViewById<LinearLayout>(R.id.ridersList) != null }
        // The seat list refreshes on its own, so the test waits for the new text.
        awaitUntil { seats() == listOf("Adult: Ann Rider", "Child: Tom Rider") }
        // The server holds Ann on the pass.
        val graph = app.injector as DaggerAppComponent.AppComponentImpl
        val passes = graph.pelviRoRepository.get() as PelviRoRepository
        // The names are sorted, so this assert does not depend on the order the server returns
        // riders in.
        assertEquals(listOf("Ann", "Tom"), runBlocking { passes.getPelviRo(PassUseCasesTest.PASS) }.riders.map { it.firstName }.sorted())
    }
}
