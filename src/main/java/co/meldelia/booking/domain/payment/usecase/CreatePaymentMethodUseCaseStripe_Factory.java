/*
 * Supplies CreatePaymentMethodUseCaseStripe to the graph. get() takes one value from each of the
 * three providers, in constructor order, and builds a new use case on every call. The
 * ActivityScope in ScopeMetadata means that reuse within one activity depends on the component
 * caching this binding, because this class caches nothing. create() wraps providers, and
 * newInstance builds from ready values.
 */
package co.meldelia.booking.domain.payment.usecase;

import co.meldelia.booking.domain.payment.domain.model.PaymentProviderStripe;
import co.meldelia.core.domain.repository.PaymentMethodRepository;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds CreatePaymentMethodUseCaseStripe from its three providers on each get().
 */
@ScopeMetadata("co.meldelia.core.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePaymentMethodUseCaseStripe_Factory implements Factory<CreatePaymentMethodUseCaseStripe> {
  // Providers are kept instead of values, so each get() resolves its dependencies again.
  public final Provider<PaymentProviderStripe> paymentProviderProvider;

  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public CreatePaymentMethodUseCaseStripe_Factory(Provider<PaymentProviderStripe> paymentProviderProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<GetUserUseCase> getUserProvider) {
    this.paymentProviderProvider = paymentProviderProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public CreatePaymentMethodUseCaseStripe get() {
    // Two get() calls give two separate use case objects.
    return new CreatePaymentMethodUseCaseStripe(paymentProviderProvider.get(), paymentMethodRepositoryProvider.get(), getUserProvider.get());
  }

  public static CreatePaymentMethodUseCaseStripe_Factory create(Provider<PaymentProviderStripe> paymentProviderProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<GetUserUseCase> getUserProvider) {
    return new CreatePaymentMethodUseCaseStripe_Factory(paymentProviderProvider, paymentMethodRepositoryProvider, getUserProvider);
  }

  // Skips the providers entirely, so every argument must already be built.
  public static CreatePaymentMethodUseCaseStripe newInstance(PaymentProviderStripe paymentProvider,
      PaymentMethodRepository paymentMethodRepository, GetUserUseCase getUser) {
    return new CreatePaymentMethodUseCaseStripe(paymentProvider, paymentMethodRepository, getUser);
  }
}
