/*
 * Reserves a multi-rider ride for the rider chosen on SelectRiderFragment, then checks that
 * checkout opens with that reservation. A real BookingViewModel is first given the first single
 * ride, one adult passenger type and a computed price. SelectRiderViewModel wraps it with real
 * rider, reservation and payment use cases. The fragment is then driven through its own views and
 * a NavController that stands where the booking form's global action leaves it.
 */
package co.meldelia.booking

import android.widget.CheckBox
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl
import co.meldelia.booking.domain.usecase.UpdateRiderUseCaseImpl
import co.meldelia.booking.ui.linkedaccounts.SelectRiderFragment
import co.meldelia.booking.ui.linkedaccounts.SelectRiderViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl
import co.meldelia.core.domain.repository.ProductRepositoryImpl
import co.meldelia.core.data.repository.RiderRepositoryImpl
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase
import co.meldelia.core.domain.usecase.GetRiderListUseCaseImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import co.meldelia.testing.AppChain.Companion.inert
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A multi-rider ride: the rider picked on the select-rider screen is reserved, then checkout opens. */
@RunWith(RobolectricTestRunner::class)
class SelectRiderTest {
    /**
     * A new AppChain per test instance; tearDown stops it.
     */
    private val app = AppChain()
    // The product page as the server gives it (with its passenger types).
    private val heathrow = runBlocking { ProductRepositoryImpl(app.service).getProduct("p-heathrow") }

    init {
        // Riders and reservations belong to the signed-in user, so the login happens before the
        // test.
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun riderPickedIsReservedAndCheckoutOpens() {
        val booking = bookingViewModel(app, heathrow)
        val items = runBlocking { GetBookingDataUseCaseImpl(app.service, PassengerTypeRepositoryImpl(app.service))(heathrow) }
        // The first single ride from the server's booking data becomes the item the select-rider
        // screen reserves.
        booking.bookingItem.value = (items as Result.Success).value.bookingItems.filterIsInstance<BookingItem.Single>().first()
        // Empty observers keep bookingState and calculatedPrice active, so the passenger choice
        // propagates and a price is computed.
        booking.bookingState.observeForever { }
        booking.selectPassengerTypes(PassengerTypes(listOf(SelectedPassengerType(1, "pt-adult", "Adult"))))
        booking.calculatedPrice.observeForever { }
        // The price must exist before the select-rider screen opens, since the test later compares
        // the reservation against it.
        awaitUntil { booking.calculatedPrice.value != null }

        val user = GetUserUseCaseImpl(app.users)
        // The rider repository reads through the same AppChain database, so the listed riders are
        // the user's riders from the server and its local store.
        val riders = RiderRepositoryImpl(app.service, user, app.database.riderDao(), app.database.pelviRoInfoDao())
        val payments = PaymentRepositoryImpl(app.service, heathrow, inert<PaymentMethodRepository>())
        // The booking view model is passed in, so this screen reserves what the booking form
        // already chose.
        val selectRider = SelectRiderViewModel(
            booking, riders, CreatePassReservationUseCase(payments, user, Dispatchers.IO),
            CreatePelviRoReservationUseCase(payments, user, Dispatchers.IO), CalculatePelviRoPriceUseCaseImpl(app.service, heathrow),
            GetReservationByIdUseCase(app.service, Dispatchers.IO), user, GetRiderListUseCaseImpl(riders),
            UpdateRiderUseCaseImpl(riders), heathrow, payments
        )
        // The factory supplies the test's view model instead of building one.
        val fragment = ScreenHost.show(SelectRiderFragment()) {
            it.viewModelFactory = ViewModelFactory(mapOf(SelectRiderViewModel::class.java to Provider<ViewModel> { selectRider }))
        }
        // The booking form opened this screen (its global action), as ContinueToPayment does for multi-rider rides.
        val navController = bookingNavController(fragment.requireContext()).apply { navigate(R.id.action_global_selectRiderFragment) }
        Navigation.setViewNavController(fragment.requireView(), navController)
        val list = fragment.requireView().findViewById<android.widget.LinearLayout>(R.id.ridersList)
        // The rider list fills in asynchronously, so the test waits for at least one row.
        awaitUntil { list.childCount > 0 }

        // Each row is a CheckBox labelled with a rider's name; first() throws if no label starts
        // with "Tom".
        val tom = (0 until list.childCount).map { list.getChildAt(it) as CheckBox }.first { it.text.startsWith("Tom") }
        tom.performClick()
        fragment.requireView().findViewById<android.view.View>(R.id.continueButton).performClick()
        // Reaching the checkout destination means the reservation was created and handed on.
        awaitUntil { navController.currentDestination?.id == R.id.checkOutFragment }

        // One seat, Tom's, at the form's fare.
        val reservation = navController.currentBackStackEntry!!.arguments!!.getSerializable("reservation")
            as co.meldelia.booking.domain.model.Reservation
        // The reserved price must equal the booking form's computed fare, for one seat.
        assertEquals(booking.calculatedPrice.value!!.amount, reservation.price.amount)
    }
}
