/*
 * Creates CreatePaymentMethodUseCaseImpl from six providers, either through get or, when the
 * values are already in hand, through the static newInstance. The providers are held as raw
 * Provider types, so get casts each value to the matching constructor parameter type, in order.
 * The ScopeMetadata records ActivityScope for the use case, yet this factory itself builds a new
 * instance on every get.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase;

import android.content.Context;
import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.dao.PaymentMethodDao;
import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.data.repository.PelviRoRepository;
import co.meldelia.core.domain.usecase.GetUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("co.meldelia.core.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePaymentMethodUseCaseImpl_Factory implements Factory<CreatePaymentMethodUseCaseImpl> {
  // Raw Provider: nothing checks at compile time that it yields a Context. A wrong binding shows
  // up only at the cast in get.
  public final Provider contextProvider;

  public final Provider marketRepositoryProvider;

  public final Provider pelviRoRepositoryProvider;

  public final Provider meldeliaServiceProvider;

  public final Provider paymentMethodDaoProvider;

  public final Provider getUserProvider;

  public CreatePaymentMethodUseCaseImpl_Factory(Provider contextProvider,
      Provider marketRepositoryProvider, Provider pelviRoRepositoryProvider,
      Provider meldeliaServiceProvider, Provider paymentMethodDaoProvider,
      Provider getUserProvider) {
    this.contextProvider = contextProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.pelviRoRepositoryProvider = pelviRoRepositoryProvider;
    this.meldeliaServiceProvider = meldeliaServiceProvider;
    this.paymentMethodDaoProvider = paymentMethodDaoProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public CreatePaymentMethodUseCaseImpl get() {
    // Casts run in parameter order, from context through getUser. A provider returning the wrong
    // type throws ClassCastException at its cast, after the earlier providers have already been
    // queried.
    return new CreatePaymentMethodUseCaseImpl((Context) contextProvider.get(),
        (MarketRepository) marketRepositoryProvider.get(),
        (PelviRoRepository) pelviRoRepositoryProvider.get(),
        (MeldeliaService) meldeliaServiceProvider.get(),
        (PaymentMethodDao) paymentMethodDaoProvider.get(),
        (GetUserUseCase) getUserProvider.get());
  }

  // Only stores the providers; nothing is fetched until get.
  public static CreatePaymentMethodUseCaseImpl_Factory create(Provider contextProvider,
      Provider marketRepositoryProvider, Provider pelviRoRepositoryProvider,
      Provider meldeliaServiceProvider, Provider paymentMethodDaoProvider,
      Provider getUserProvider) {
    return new CreatePaymentMethodUseCaseImpl_Factory(contextProvider, marketRepositoryProvider,
        pelviRoRepositoryProvider, meldeliaServiceProvider, paymentMethodDaoProvider, getUserProvider);
  }

  // Typed counterpart of get for callers that already hold the dependencies; no casting is needed.
  public static CreatePaymentMethodUseCaseImpl newInstance(Context context,
      MarketRepository marketRepository, PelviRoRepository pelviRoRepository,
      MeldeliaService meldeliaService, PaymentMethodDao paymentMethodDao, GetUserUseCase getUser) {
    return new CreatePaymentMethodUseCaseImpl(context, marketRepository, pelviRoRepository,
        meldeliaService, paymentMethodDao, getUser);
  }
}
