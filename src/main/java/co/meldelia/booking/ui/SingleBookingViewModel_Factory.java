/*
 * Supplies a new SingleBookingViewModel on each get() by pulling one Product and one
 * BookingViewModel from the providers stored at construction, with no state kept between calls.
 */
package co.meldelia.booking.ui;

import co.meldelia.core.data.model.Product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleBookingViewModel_Factory implements Factory<SingleBookingViewModel> {
  public final Provider<Product> productProvider;

  public final Provider<BookingViewModel> bookingViewModelProvider;

  public SingleBookingViewModel_Factory(Provider<Product> productProvider,
      Provider<BookingViewModel> bookingViewModelProvider) {
    this.productProvider = productProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
  }

  // The providers are read in constructor order, product first, and a failure in either provider
  // propagates out of get() before any view model exists.
  @Override
  public final SingleBookingViewModel get() {
    return new SingleBookingViewModel(productProvider.get(), bookingViewModelProvider.get());
  }
}
