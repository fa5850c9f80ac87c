/*
 * Dagger factory that builds a PelviRoRepositoryImpl from a service, a PelviRoInfoDataSourceImpl
 * and a PelviRoInfoDao. It delegates construction of the data source to that class's own factory.
 */
package co.meldelia.core.data.repository;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.dao.PelviRoInfoDao;
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl;
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelviRoRepositoryImpl_Factory implements Factory<PelviRoRepositoryImpl> {
    public final Provider<MeldeliaService> serviceProvider;

    public final Provider<PelviRoInfoDataSourceImpl> dataSourceProvider;

    /**
     * The repository's DAO comes from this provider, separate from the one held inside the
     * data-source factory, so the two are the same object only if the binding makes them so.
     */
    public final Provider<PelviRoInfoDao> daoProvider;

    /**
     * The data-source parameter is the concrete PelviRoInfoDataSourceImpl_Factory rather than a
     * plain Provider. Because Dagger's Factory extends Provider, it can be stored directly in the
     * Provider field.
     */
    public PelviRoRepositoryImpl_Factory(Provider<MeldeliaService> serviceProvider,
            PelviRoInfoDataSourceImpl_Factory dataSourceProvider,
            Provider<PelviRoInfoDao> daoProvider) {
        this.serviceProvider = serviceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public PelviRoRepositoryImpl get() {
        // Each call also builds a new PelviRoInfoDataSourceImpl through that factory, alongside
        // its own service and DAO.
        return new PelviRoRepositoryImpl(serviceProvider.get(), dataSourceProvider.get(), daoProvider.get());
    }
}
