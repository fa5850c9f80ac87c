/*
 * Creates AutoTopUpViewModel instances for Dagger from five providers, one per constructor
 * argument, and calls each provider anew on every get. Four providers are typed. The credit-card
 * provider is kept as a raw Provider, and its value is cast back to GetCreditCardsForUserUseCase
 * when the view model is built.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import co.meldelia.comsumer.travelpasses.domain.usecase.CancelAutoTopUpUseCase;
import co.meldelia.comsumer.travelpasses.domain.usecase.UpdateAutoTopUpCardUseCase;
import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.data.repository.PelviRoRepository;
import co.meldelia.core.domain.usecase.GetCreditCardsForUserUseCase;
import co.meldelia.core.domain.usecase.GetCreditCardsForUserUseCaseImpl_Factory;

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
public final class AutoTopUpViewModel_Factory implements Factory<AutoTopUpViewModel> {
  public final Provider<CancelAutoTopUpUseCase> cancelAutoTopUpUseCaseProvider;

  // Raw type: the constructor accepts a GetCreditCardsForUserUseCaseImpl_Factory, which must
  // implement Provider to be assigned here, so get returns Object.
  public final Provider getCreditCardsForUserUseCaseProvider;

  public final Provider<UpdateAutoTopUpCardUseCase> updateAutoTopUpCardUseCaseProvider;

  public final Provider<PelviRoRepository> pelviRoRepositoryProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public AutoTopUpViewModel_Factory(
      Provider<CancelAutoTopUpUseCase> cancelAutoTopUpUseCaseProvider,
      GetCreditCardsForUserUseCaseImpl_Factory getCreditCardsForUserUseCaseProvider,
      Provider<UpdateAutoTopUpCardUseCase> updateAutoTopUpCardUseCaseProvider,
      Provider<PelviRoRepository> pelviRoRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.cancelAutoTopUpUseCaseProvider = cancelAutoTopUpUseCaseProvider;
    this.getCreditCardsForUserUseCaseProvider = getCreditCardsForUserUseCaseProvider;
    this.updateAutoTopUpCardUseCaseProvider = updateAutoTopUpCardUseCaseProvider;
    this.pelviRoRepositoryProvider = pelviRoRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public AutoTopUpViewModel get() {
    // The cast throws ClassCastException if that provider yields anything other than a
    // GetCreditCardsForUserUseCase. Argument order matches the constructor's parameter order.
    return new AutoTopUpViewModel(cancelAutoTopUpUseCaseProvider.get(), (GetCreditCardsForUserUseCase) getCreditCardsForUserUseCaseProvider.get(), updateAutoTopUpCardUseCaseProvider.get(), pelviRoRepositoryProvider.get(), marketRepositoryProvider.get());
  }
}
