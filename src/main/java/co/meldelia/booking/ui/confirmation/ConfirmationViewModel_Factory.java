/*
 * Builds a ConfirmationViewModel on each get() call from six providers captured at construction:
 * the info lookup, the reservation use case, two navigators, tracking and the URL provider. The
 * providers are read left to right in constructor order. The factory keeps no view model between
 * calls, so every call yields a new instance.
 */
package co.meldelia.booking.ui.confirmation;

import co.meldelia.api.config.UrlProvider;
import co.meldelia.booking.domain.usecase.GetReservationUseCaseImpl;
import co.meldelia.booking.domain.usecase.GetPelviRoInfoById;
import co.meldelia.booking.routing.BookingNavigator;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;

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
public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  public final Provider<GetPelviRoInfoById> pelviRoInfoByIdProvider;

  public final Provider<GetReservationUseCaseImpl> getReservationUseCaseProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<BookingNavigator> bookingNavigatorProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  // Although named a supplier, it is a Provider like the other fields; it yields the UrlProvider
  // passed as the last constructor argument.
  public final Provider<UrlProvider> urlProviderSupplier;

  public ConfirmationViewModel_Factory(
      Provider<GetPelviRoInfoById> pelviRoInfoByIdProvider,
      Provider<GetReservationUseCaseImpl> getReservationUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<BookingNavigator> bookingNavigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UrlProvider> urlProviderSupplier) {
    this.pelviRoInfoByIdProvider = pelviRoInfoByIdProvider;
    this.getReservationUseCaseProvider = getReservationUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.urlProviderSupplier = urlProviderSupplier;
  }

  // If any provider throws, the exception leaves get(), and the providers later in the argument
  // list are not read.
  @Override
  public final ConfirmationViewModel get() {
    return new ConfirmationViewModel(pelviRoInfoByIdProvider.get(), getReservationUseCaseProvider.get(), navigatorProvider.get(), bookingNavigatorProvider.get(), trackingServiceProvider.get(), urlProviderSupplier.get());
  }
}
