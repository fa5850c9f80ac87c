/*
 * Booking form view model that adds nothing to BaseViewModel.
 */
package co.meldelia.booking.ui

import androidx.compose.runtime.internal.StabilityInferred

import co.meldelia.core.viewmodel.BaseViewModel

@StabilityInferred(parameters = 0)
class BookingFormViewModel : BaseViewModel()
