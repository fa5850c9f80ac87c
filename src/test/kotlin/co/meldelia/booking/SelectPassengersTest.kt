/*
 * Opens SelectPassengersDialog over a real BookingViewModel for the first single ride and sets
 * each passenger type's picker. The first picker is set to 2 and the rest to 1, then OK is
 * pressed. The test checks that the booking state holds those quantities in picker order.
 */
package co.meldelia.booking

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl
import co.meldelia.booking.ui.BookingViewModel
import co.meldelia.booking.ui.concessions.SelectPassengersDialog
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl
import co.meldelia.core.domain.repository.ProductRepositoryImpl
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.testing.AppChain
import com.shawnlin.numberpicker.NumberPicker
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing the passengers of a ride in the passengers dialog (OK hands them to the booking form). */
@RunWith(RobolectricTestRunner::class)
class SelectPassengersTest {
    /**
     * A new AppChain per test instance; tearDown stops it.
     */
    private val app = AppChain()
    // The product page as the server gives it (with its passenger types).
    private val heathrow = runBlocking { ProductRepositoryImpl(app.service).getProduct("p-heathrow") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun quantitiesPickedGoIntoTheBookingOnOk() {
        val booking = bookingViewModel(app, heathrow)
        val items = runBlocking { GetBookingDataUseCaseImpl(app.service, PassengerTypeRepositoryImpl(app.service))(heathrow) }
        // The dialog builds its rows from the booking item's passenger types, so an item must be
        // set before it opens.
        booking.bookingItem.value = (items as Result.Success).value.bookingItems.filterIsInstance<BookingItem.Single>().first()
        // An empty observer keeps bookingState active for the whole test, so its value can be read
        // at the end.
        booking.bookingState.observeForever { }

        val dialog = ScreenHost.show(SelectPassengersDialog()) {
            it.viewModelFactory = ViewModelFactory(mapOf(BookingViewModel::class.java to Provider<ViewModel> { booking }))
        }
        // Each row is a ViewGroup whose second child is the NumberPicker, so the pickers follow
        // the rows' order.
        val pickers = (0 until dialog.passengerSelection.childCount).map {
            (dialog.passengerSelection.getChildAt(it) as android.view.ViewGroup).getChildAt(1) as NumberPicker
        }
        // A three-row dialog, for example, gets 2, 1 and 1.
        pickers.forEachIndexed { index, picker -> picker.value = if (index == 0) 2 else 1 }
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog hands the click to its listener through the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val chosen = booking.bookingState.value!!.selectedPassengerTypes!!.selectedPassengerTypes
        // Expects the first type's quantity to be 2 and every other type's to be 1, in the same
        // order as the pickers.
        assertEquals(listOf(2) + List(pickers.size - 1) { 1 }, chosen.map { it.quantity })
    }
}
