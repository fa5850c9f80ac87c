/*
 * Supplies PelviRoInfoDataSourceImpl instances to the Dagger graph. Each one is built from a
 * service and a DAO pulled from the two providers held since construction.
 */
package co.meldelia.core.data.datasource;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.dao.PelviRoInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new PelviRoInfoDataSourceImpl, so any sharing must come
 * from scoping applied outside this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelviRoInfoDataSourceImpl_Factory implements Factory<PelviRoInfoDataSourceImpl> {
    public final Provider<MeldeliaService> serviceProvider;

    public final Provider<PelviRoInfoDao> daoProvider;

    public PelviRoInfoDataSourceImpl_Factory(Provider<MeldeliaService> serviceProvider,
            Provider<PelviRoInfoDao> daoProvider) {
        this.serviceProvider = serviceProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public PelviRoInfoDataSourceImpl get() {
        // The service is fetched before the DAO, in constructor-argument order. Whether either
        // object is shared between calls depends only on how its provider is bound.
        return new PelviRoInfoDataSourceImpl(serviceProvider.get(), daoProvider.get());
    }
}
