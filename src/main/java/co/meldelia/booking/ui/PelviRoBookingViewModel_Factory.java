/*
 * Builds a PelviRoBookingViewModel on demand for Dagger. The four providers are held from
 * construction. Each get() call asks every one of them for a value and passes the results, in
 * constructor order, into a new view model. Whether a provider returns a fresh or a shared
 * instance depends on how it is bound; this factory keeps no cached view model of its own.
 */
package co.meldelia.booking.ui;

import android.content.Context;

import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCase;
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
public final class PelviRoBookingViewModel_Factory implements Factory<PelviRoBookingViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<Product> productProvider;

  public final Provider<BookingViewModel> bookingViewModelProvider;

  public final Provider<CalculatePelviRoPriceUseCase> calculatePelviRoPriceUseCaseProvider;

  public PelviRoBookingViewModel_Factory(Provider<Context> contextProvider,
      Provider<Product> productProvider, Provider<BookingViewModel> bookingViewModelProvider,
      Provider<CalculatePelviRoPriceUseCase> calculatePelviRoPriceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.productProvider = productProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.calculatePelviRoPriceUseCaseProvider = calculatePelviRoPriceUseCaseProvider;
  }

  // Returns a new view model on every call, so the argument order must match the
  // PelviRoBookingViewModel constructor: context, product, booking view model, then the price use
  // case.
  @Override
  public final PelviRoBookingViewModel get() {
    return new PelviRoBookingViewModel(contextProvider.get(), productProvider.get(), bookingViewModelProvider.get(), calculatePelviRoPriceUseCaseProvider.get());
  }
}
