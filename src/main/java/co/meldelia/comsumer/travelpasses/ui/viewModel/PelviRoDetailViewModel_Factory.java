/*
 * Builds a PelviRoDetailViewModel from thirteen injected providers. The constructor only stores
 * the providers, and nothing is resolved until get(). get() pulls one value from each provider in
 * turn and passes them to the view model constructor in that fixed order. The providers are raw,
 * so type agreement is checked only by the casts in get(), at the moment a view model is built.
 * There is no static create or newInstance, so callers construct the factory directly with all
 * thirteen providers.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import android.content.Context;

import co.meldelia.booking.domain.usecase.GetPelviRoInfoById;
import co.meldelia.comsumer.travelpasses.domain.GetPelviRoItemsUseCase;
import co.meldelia.comsumer.travelpasses.domain.usecase.GetRidesLeftForPelviRoUseCase;
import co.meldelia.core.domain.usecase.GetPassengerTypeNameByIdUseCaseImpl;
import co.meldelia.core.domain.usecase.GetProductByIdUseCase;
import co.meldelia.core.domain.usecase.GetRidersForProductPurchaseUseCaseImpl;
import co.meldelia.core.domain.usecase.GetTransportMangerInfoUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.IntercomService;
import co.meldelia.core.tracking.TrackingService;
import co.meldelia.core.util.SharedPreferenceHelper;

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
public final class PelviRoDetailViewModel_Factory implements Factory<PelviRoDetailViewModel> {
  // Each field holds one dependency source and is read only in get(). The field order matches the
  // constructor parameter order, which in turn matches the argument order of the view model
  // constructor.
  public final Provider getPelviRoInfoByIdProvider;

  public final Provider getPelviRoItemsUseCaseProvider;

  public final Provider getPassengerTypeNameByIdUseCaseProvider;

  public final Provider getRidesLeftForPelviRoUseCaseProvider;

  public final Provider navigatorProvider;

  public final Provider trackingServiceProvider;

  public final Provider intercomServiceProvider;

  public final Provider getRidersForProductPurchaseUseCaseProvider;

  public final Provider getProductByIdUseCaseProvider;

  // Supplies the plain String argument, tenth in the view model constructor. With a raw Provider,
  // a value that is not a String fails with ClassCastException only when get() runs.
  public final Provider stringProvider;

  public final Provider sharedPreferenceHelperProvider;

  public final Provider getTransportMangerInfoUseCaseProvider;

  public final Provider contextProvider;

  // Stores the providers as given without checking them. A null provider shows up only as a
  // NullPointerException when get() calls it.
  public PelviRoDetailViewModel_Factory(Provider getPelviRoInfoByIdProvider,
      Provider getPelviRoItemsUseCaseProvider, Provider getPassengerTypeNameByIdUseCaseProvider,
      Provider getRidesLeftForPelviRoUseCaseProvider, Provider navigatorProvider,
      Provider trackingServiceProvider, Provider intercomServiceProvider,
      Provider getRidersForProductPurchaseUseCaseProvider, Provider getProductByIdUseCaseProvider,
      Provider stringProvider, Provider sharedPreferenceHelperProvider,
      Provider getTransportMangerInfoUseCaseProvider, Provider contextProvider) {
    this.getPelviRoInfoByIdProvider = getPelviRoInfoByIdProvider;
    this.getPelviRoItemsUseCaseProvider = getPelviRoItemsUseCaseProvider;
    this.getPassengerTypeNameByIdUseCaseProvider = getPassengerTypeNameByIdUseCaseProvider;
    this.getRidesLeftForPelviRoUseCaseProvider = getRidesLeftForPelviRoUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.getRidersForProductPurchaseUseCaseProvider = getRidersForProductPurchaseUseCaseProvider;
    this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
    this.stringProvider = stringProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.getTransportMangerInfoUseCaseProvider = getTransportMangerInfoUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PelviRoDetailViewModel get() {
    // Calls get() on all thirteen providers, top to bottom, for every view model built. Whether
    // the same dependency object is reused across calls depends on how each provider is scoped,
    // not on this factory. If any provider throws, no view model is created.
    return new PelviRoDetailViewModel(
        (GetPelviRoInfoById) getPelviRoInfoByIdProvider.get(),
        (GetPelviRoItemsUseCase) getPelviRoItemsUseCaseProvider.get(),
        (GetPassengerTypeNameByIdUseCaseImpl) getPassengerTypeNameByIdUseCaseProvider.get(),
        (GetRidesLeftForPelviRoUseCase) getRidesLeftForPelviRoUseCaseProvider.get(),
        (Navigator) navigatorProvider.get(),
        (TrackingService) trackingServiceProvider.get(),
        (IntercomService) intercomServiceProvider.get(),
        (GetRidersForProductPurchaseUseCaseImpl) getRidersForProductPurchaseUseCaseProvider.get(),
        (GetProductByIdUseCase) getProductByIdUseCaseProvider.get(),
        (String) stringProvider.get(),
        (SharedPreferenceHelper) sharedPreferenceHelperProvider.get(),
        (GetTransportMangerInfoUseCase) getTransportMangerInfoUseCaseProvider.get(),
        (Context) contextProvider.get());
  }
}
