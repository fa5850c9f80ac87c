/*
 * Checks that picking a stop on the select-stop screen becomes the single ride's outbound pick-up.
 * The test loads the Heathrow product's booking items from the service and puts the first single
 * item into a booking view model. It then hosts SelectStopFragment with a factory that hands back
 * a SelectStopViewModel the test built itself, so the test and the screen read the same state. It
 * taps the last stop row, checks that its name shows, presses Select and runs the main looper.
 * Finally it reads the pick-up from the booking state.
 */
package co.meldelia.booking

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.model.StopType
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl
import co.meldelia.booking.ui.selectstop.SelectStopFragment
import co.meldelia.booking.ui.selectstop.SelectStopViewModel
import co.meldelia.core.data.model.RecurringProduct
import co.meldelia.core.data.model.Ride
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.inert
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing the pick-up stop of a single ride on the select-stop screen (list, then Select). */
@RunWith(RobolectricTestRunner::class)
class SelectStopTest {
    private val app = AppChain()
    /**
     * A ride product built from positional arguments; only its id, its name and the market and
     * other ids in it matter to the booking data loaded below.
     */
    private val heathrow = RecurringProduct(
        "p-heathrow", "Heathrow Airport Shuttle", emptyList(), emptyList(), "p-heathrow", emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(), "", "", "", "", "", "Meldelia", Ride.Type.RECURRING_PRODUCT, false, "",
        "m-london", true, "b-citylink", false, null, true, 30
    )

    @After
    fun tearDown() = app.stop()

    @Test
    fun stopTappedAndSelectedBecomesTheRidesPickUp() {
        val booking = bookingViewModel(app, heathrow)
        val items = runBlocking { GetBookingDataUseCaseImpl(app.service, PassengerTypeRepositoryImpl(app.service))(heathrow) }
        // The cast throws if the use case failed, and first() throws if there is no single item,
        // so the test stops here before any screen is shown.
        booking.bookingItem.value = (items as Result.Success).value.bookingItems.filterIsInstance<BookingItem.Single>().first()
        // An empty observer keeps bookingState active for the whole test, so its value is current
        // when the asserts read it.
        booking.bookingState.observeForever { }
        val selectStop = SelectStopViewModel(inert(), inert(), booking)

        // The apply block runs before the fragment is shown, so the factory is already in place
        // when the fragment asks for its view model and gets the instance built above.
        val fragment = ScreenHost.show(SelectStopFragment().apply { arguments = bundleOf("stopType" to StopType.PICK_UP) }) {
            it.viewModelFactory = ViewModelFactory(mapOf(SelectStopViewModel::class.java to Provider<ViewModel> { selectStop }))
        }
        // Gives the fragment's view a NavController, so a controller lookup from that view finds
        // one.
        Navigation.setViewNavController(fragment.requireView(), NavController(fragment.requireContext()))
        val stops = selectStop.state.value!!.stops
        val chosen = stops.last()
        // This precondition makes sure the chosen stop is not already the pick-up, so the final
        // assert can only pass if Select changed it.
        assertNotEquals(chosen.stopId, booking.bookingState.value!!.outboundPickUpStop?.stopId)

        // The list row (ViewClickDispatcher kind 3) focuses the stop; Select writes it into the booking.
        fragment.binding.stopsList.findViewHolderForAdapterPosition(stops.size - 1)!!.itemView.performClick()
        // Tapping the row only focuses the stop: its name shows in the header, but the booking is
        // not yet changed.
        assertEquals(chosen.name, fragment.binding.stopName.text.toString())
        fragment.binding.buttonLayout.selectButton.performClick()
        // Runs the work that Select posted to the main looper before the booking state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(chosen.stopId, booking.bookingState.value!!.outboundPickUpStop!!.stopId)
    }
}
