/*
 * Dagger factory that builds a RiderRepositoryImpl from four providers: the service, a user use
 * case, a rider DAO and a PelviRo info DAO. All four are resolved on each get().
 */
package co.meldelia.core.data.repository;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.dao.RiderDao;
import co.meldelia.core.data.dao.PelviRoInfoDao;
import co.meldelia.core.domain.usecase.GetUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RiderRepositoryImpl_Factory implements Factory<RiderRepositoryImpl> {
    public final Provider<MeldeliaService> serviceProvider;

    public final Provider<GetUserUseCase> getUserUseCaseProvider;

    public final Provider<RiderDao> riderDaoProvider;

    /**
     * This is the same DAO type used by the PelviRo repository and data-source factories. Whether
     * all of them receive one instance depends on how this provider is bound.
     */
    public final Provider<PelviRoInfoDao> pelviRoInfoDaoProvider;

    /**
     * The parameter order fixes the order in which callers must supply providers, since all four
     * are stored without checks.
     */
    public RiderRepositoryImpl_Factory(Provider<MeldeliaService> serviceProvider,
            Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<RiderDao> riderDaoProvider,
            Provider<PelviRoInfoDao> pelviRoInfoDaoProvider) {
        this.serviceProvider = serviceProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.riderDaoProvider = riderDaoProvider;
        this.pelviRoInfoDaoProvider = pelviRoInfoDaoProvider;
    }

    @Override
    public RiderRepositoryImpl get() {
        // The four values are fetched per call in field order: service, use case, rider DAO, then
        // PelviRo info DAO. Each is passed positionally to the repository constructor.
        return new RiderRepositoryImpl(serviceProvider.get(), getUserUseCaseProvider.get(), riderDaoProvider.get(), pelviRoInfoDaoProvider.get());
    }
}
