/*
 * Dagger factory that builds a PaymentMethodRepositoryImpl from three providers: a user use case,
 * the service and a payment-method DAO.
 */
package co.meldelia.core.data.repository;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.dao.PaymentMethodDao;
import co.meldelia.core.domain.usecase.GetUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodRepositoryImpl_Factory implements Factory<PaymentMethodRepositoryImpl> {
    public final Provider<GetUserUseCase> getUserUseCaseProvider;

    public final Provider<MeldeliaService> serviceProvider;

    public final Provider<PaymentMethodDao> daoProvider;

    /**
     * Unlike most factories here, this one takes the use-case provider first, so code wiring it by
     * position must follow this order.
     */
    public PaymentMethodRepositoryImpl_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<MeldeliaService> serviceProvider, Provider<PaymentMethodDao> daoProvider) {
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.serviceProvider = serviceProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public PaymentMethodRepositoryImpl get() {
        // The three values are fetched per call in the order use case, service, DAO, and each is
        // passed positionally to the repository constructor.
        return new PaymentMethodRepositoryImpl(getUserUseCaseProvider.get(), serviceProvider.get(), daoProvider.get());
    }
}
