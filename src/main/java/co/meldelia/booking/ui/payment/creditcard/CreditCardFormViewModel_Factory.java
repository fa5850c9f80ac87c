/*
 * Dagger factory for CreditCardFormViewModel. It holds three providers and, each time get is
 * called, asks each of them for a value and passes the results to the view model constructor. It
 * needs the same product, payment-method use case and market repository as the add-card factory,
 * but no navigator.
 */
package co.meldelia.booking.ui.payment.creditcard;

import co.meldelia.core.data.model.Product;
import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.domain.usecase.CreatePaymentMethodUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreditCardFormViewModel_Factory implements Factory<CreditCardFormViewModel> {
  // Held unresolved until get, so nothing is fetched when the factory is built.
  public final Provider<Product> productProvider;

  public final Provider<CreatePaymentMethodUseCase> createPaymentMethodUseCaseProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public CreditCardFormViewModel_Factory(Provider<Product> productProvider,
      Provider<CreatePaymentMethodUseCase> createPaymentMethodUseCaseProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.productProvider = productProvider;
    this.createPaymentMethodUseCaseProvider = createPaymentMethodUseCaseProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public CreditCardFormViewModel get() {
    // One new view model per call, with arguments in constructor order.
    return new CreditCardFormViewModel(productProvider.get(), createPaymentMethodUseCaseProvider.get(), marketRepositoryProvider.get());
  }
}
