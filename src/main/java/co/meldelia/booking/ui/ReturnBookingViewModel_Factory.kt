/*
 * Dagger factory that builds a new ReturnBookingViewModel on every get call. It takes the product
 * and the booking view model from its two providers, asking each of them again on every call.
 */
package co.meldelia.booking.ui

import co.meldelia.core.data.model.Product
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
class ReturnBookingViewModel_Factory(
  private val productProvider: Provider<Product>,
  private val bookingViewModelProvider: Provider<BookingViewModel>
) : Factory<ReturnBookingViewModel> {
  override fun get(): ReturnBookingViewModel =
      ReturnBookingViewModel(productProvider.get(), bookingViewModelProvider.get())
}
