/*
 * Supplies AddCreditCardViewModel instances through Dagger's Factory interface. It keeps one
 * javax.inject Provider per constructor dependency, and on each get call it asks every provider
 * for a value and passes the three results to a new view model.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.data.repository.PelviRoRepository;
import co.meldelia.core.domain.usecase.CreatePaymentMethodUseCase;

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
public final class AddCreditCardViewModel_Factory implements Factory<AddCreditCardViewModel> {
  public final Provider<CreatePaymentMethodUseCase> createPaymentMethodUseCaseProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public final Provider<PelviRoRepository> pelviRoRepositoryProvider;

  public AddCreditCardViewModel_Factory(
      Provider<CreatePaymentMethodUseCase> createPaymentMethodUseCaseProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<PelviRoRepository> pelviRoRepositoryProvider) {
    this.createPaymentMethodUseCaseProvider = createPaymentMethodUseCaseProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.pelviRoRepositoryProvider = pelviRoRepositoryProvider;
  }

  @Override
  public AddCreditCardViewModel get() {
    // Arguments go in constructor order: the payment-method use case, the market repository, then
    // the remaining repository. A new view model is built on every call.
    return new AddCreditCardViewModel(createPaymentMethodUseCaseProvider.get(), marketRepositoryProvider.get(), pelviRoRepositoryProvider.get());
  }
}
