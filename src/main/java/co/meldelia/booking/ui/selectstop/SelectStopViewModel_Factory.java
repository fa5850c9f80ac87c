/*
 * Dagger factory for SelectStopViewModel, built from an address-lookup use case, a navigator and a
 * BookingViewModel. Each call to get asks all three providers for values and passes them, in
 * constructor order, to a new view model. The factory itself holds only the providers.
 */
package co.meldelia.booking.ui.selectstop;

import co.meldelia.booking.ui.BookingViewModel;
import co.meldelia.core.domain.usecase.GetLocationFromAddressUseCase;
import co.meldelia.core.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectStopViewModel_Factory implements Factory<SelectStopViewModel> {
  // Kept unresolved until get, so the use case, navigator and booking view model are fetched only
  // when a view model is built.
  public final Provider<GetLocationFromAddressUseCase> getLocationFromAddressUseCaseProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<BookingViewModel> bookingViewModelProvider;

  public SelectStopViewModel_Factory(
      Provider<GetLocationFromAddressUseCase> getLocationFromAddressUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BookingViewModel> bookingViewModelProvider) {
    this.getLocationFromAddressUseCaseProvider = getLocationFromAddressUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
  }

  @Override
  public SelectStopViewModel get() {
    // A new instance on each call; whether the BookingViewModel is shared depends on what its
    // provider returns.
    return new SelectStopViewModel(getLocationFromAddressUseCaseProvider.get(), navigatorProvider.get(), bookingViewModelProvider.get());
  }
}
