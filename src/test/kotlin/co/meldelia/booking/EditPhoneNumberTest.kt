/*
 * Opens EditPhoneNumberFragment with a real EditPhoneNumberViewModel, types a new phone number and
 * saves it, then checks that the activity finishes and the server holds the new number. The view
 * model's navigator reaches the activity through a TopActivityProvider that reads the fragment
 * lazily, since the fragment exists only after ScreenHost.show.
 */
package co.meldelia.booking

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.appcompat.app.AppCompatActivity
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl
import co.meldelia.booking.routing.BookingNavigatorImpl
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberFragment
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.TopActivityProvider
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing the phone number on the edit screen saves it on the server and closes the screen. */
@RunWith(RobolectricTestRunner::class)
class EditPhoneNumberTest {
    /**
     * A new AppChain per test instance; tearDown stops it.
     */
    private val app = AppChain()

    init {
        // The screen and the update use case act for the signed-in user, so the login happens
        // before any test runs.
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun newNumberIsSavedAndTheScreenCloses() {
        val user = GetUserUseCaseImpl(app.users)
        lateinit var fragment: EditPhoneNumberFragment
        val topActivity = object : TopActivityProvider {
            override val topActivity: AppCompatActivity get() = fragment.requireActivity() as AppCompatActivity
        }
        val viewModel = EditPhoneNumberViewModel(
            user, UpdatePhoneNumberUseCaseImpl(app.service, user, app.users, Dispatchers.IO), BookingNavigatorImpl(topActivity, user)
        )
        fragment = ScreenHost.show(EditPhoneNumberFragment()) {
            it.viewModelFactory = ViewModelFactory(mapOf(EditPhoneNumberViewModel::class.java to Provider<ViewModel> { viewModel }))
        }
        val host = fragment.requireActivity()
        // The fragment's navigation looks up a NavController on bookingHost, so one is attached
        // there before any clicks.
        Navigation.setViewNavController(host.findViewById(R.id.bookingHost), NavController(host))
        // The screen opens with the number held.
        awaitUntil { fragment.binding().etPhoneNumber.text.toString() == "7700900123" }

        fragment.binding().etPhoneNumber.setText("7700900456")
        fragment.binding().btnSavePhoneNumber.performClick()
        // The screen closes by finishing its activity.
        awaitUntil { host.isFinishing }

        // Reads the number back from the server as a Long; the !! calls fail the test if the user
        // or phone is missing.
        assertEquals(7700900456L, runBlocking { app.service.getCurrentUser().body()!!.phoneNumber!!.number })
    }
}
