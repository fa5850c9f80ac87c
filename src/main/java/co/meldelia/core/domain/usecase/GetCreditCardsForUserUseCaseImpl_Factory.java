/*
 * Builds a new GetCreditCardsForUserUseCaseImpl each time get() runs, combining three
 * dependencies: a GetUserUseCase, a PaymentMethodRepository and a MeldeliaService. The three
 * providers are supplied once through the constructor and held in public final fields. get() asks
 * each provider in turn and passes the results straight to the use case's constructor.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.domain.repository.PaymentMethodRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditCardsForUserUseCaseImpl_Factory implements Factory<GetCreditCardsForUserUseCaseImpl> {
    public final Provider<GetUserUseCase> getUserUseCaseProvider;
    public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
    public final Provider<MeldeliaService> meldeliaServiceProvider;

    public GetCreditCardsForUserUseCaseImpl_Factory(
        Provider<GetUserUseCase> getUserUseCaseProvider,
        Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
        Provider<MeldeliaService> meldeliaServiceProvider
    ) {
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
        this.meldeliaServiceProvider = meldeliaServiceProvider;
    }

    @Override
    public GetCreditCardsForUserUseCaseImpl get() {
        GetUserUseCase getUserUseCase = getUserUseCaseProvider.get();
        PaymentMethodRepository paymentMethodRepository = paymentMethodRepositoryProvider.get();
        MeldeliaService meldeliaService = meldeliaServiceProvider.get();
        // The argument order must match the use case's constructor: user use case, then payment
        // repository, then service. Each provider is called exactly once per get(), so every
        // returned use case holds one freshly requested set of dependencies.
        return new GetCreditCardsForUserUseCaseImpl(getUserUseCase, paymentMethodRepository, meldeliaService);
    }
}
