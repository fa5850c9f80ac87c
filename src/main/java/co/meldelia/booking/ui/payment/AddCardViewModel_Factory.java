/*
 * Dagger factory that builds an AddCardViewModel from four injected providers. Each get call asks
 * every provider for a value, in constructor order, and passes the results straight to the view
 * model constructor. The factory keeps only the providers, so what is shared between view models
 * depends on what the providers return.
 */
package co.meldelia.booking.ui.payment;

import co.meldelia.booking.routing.BookingNavigatorImpl;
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
public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  // Providers are stored as given and are not asked for values until get runs, so any dependency
  // resolution happens late.
  public final Provider<Product> productProvider;

  public final Provider<CreatePaymentMethodUseCase> createPaymentMethodUseCaseProvider;

  public final Provider<BookingNavigatorImpl> bookingNavigatorProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public AddCardViewModel_Factory(Provider<Product> productProvider,
      Provider<CreatePaymentMethodUseCase> createPaymentMethodUseCaseProvider,
      Provider<BookingNavigatorImpl> bookingNavigatorProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.productProvider = productProvider;
    this.createPaymentMethodUseCaseProvider = createPaymentMethodUseCaseProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public AddCardViewModel get() {
    // Builds a new view model on every call; the argument order must match AddCardViewModel's
    // constructor.
    return new AddCardViewModel(productProvider.get(), createPaymentMethodUseCaseProvider.get(), bookingNavigatorProvider.get(), marketRepositoryProvider.get());
  }
}
