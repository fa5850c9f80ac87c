/*
 * Exposes the booking view model's shared state to the single ride page and derives from it which
 * selectors are enabled. It posts passenger-dialog navigation and hands continue to the booking
 * view model.
 */
package co.meldelia.booking.ui

import androidx.lifecycle.map
import androidx.navigation.ActionOnlyNavDirections
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.Product
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.viewmodel.BaseViewModel

open class SingleBookingViewModel constructor(
  val product: Product,
  private val bookingViewModel: BookingViewModel,
) : BaseViewModel() {
  val bookingState = bookingViewModel.bookingState

  /**
   * Drop-off selection opens only after a pick-up stop is chosen.
   */
  val dropOffSelectionEnabled = bookingState.map { it.outboundPickUpStop != null }

  val outboundTimeSelectionEnabled = bookingState.map { it.outboundDropOffStop != null }

  fun showPassengerSelection() {
    // Products that allow several riders open the multi-passenger dialog; all others open the
    // single-passenger one.
    val event =
      if (product.allowMultipleRiders) NavigationEvent.NavigateTo(ActionOnlyNavDirections(R.id.action_global_selectPassengersDialog))
      else NavigationEvent.NavigateTo(ActionOnlyNavDirections(R.id.action_global_selectSinglePassengerDialog))

    navigationEvents.postValue(event)
  }

  /** Continue: the booking form creates the reservation and goes on to checkout. */
  fun onContinueClicked() {
    bookingViewModel.continueToPayment()
  }
}
