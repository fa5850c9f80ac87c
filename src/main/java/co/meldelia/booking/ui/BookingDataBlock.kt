/*
 * Loads booking data for the view model's product and emits the result, with the loading flag set
 * to true only while the use case call runs.
 */
package co.meldelia.booking.ui

import androidx.lifecycle.LiveDataScope
import co.meldelia.booking.domain.model.BookingData
import co.meldelia.core.util.Result

internal suspend fun LiveDataScope<Result<BookingData>>.bookingDataBlock(viewModel: BookingViewModel) {
    viewModel.loading.postValue(true)
    val result = viewModel.getBookingDataUseCase.createBookingData(viewModel.product)
    viewModel.loading.postValue(false)
    emit(result)
}
