/*
 * Dagger factory that builds a TravelplanRepositoryImpl from a bookings data source and a
 * travel-plan DAO, each fetched from its own provider.
 */
package co.meldelia.core.data.repository;

import co.meldelia.core.data.dao.TravelplanDao;
import co.meldelia.core.data.datasource.nextrides.BookingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TravelplanRepositoryImpl_Factory implements Factory<TravelplanRepositoryImpl> {
    /**
     * This provider is typed to the BookingsDataSource interface, so the repository gets whichever
     * implementation the graph binds, not necessarily BookingsDataSourceImpl.
     */
    public final Provider<BookingsDataSource> sourceProvider;

    public final Provider<TravelplanDao> daoProvider;

    public TravelplanRepositoryImpl_Factory(Provider<BookingsDataSource> sourceProvider,
            Provider<TravelplanDao> daoProvider) {
        this.sourceProvider = sourceProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public TravelplanRepositoryImpl get() {
        // The source is fetched before the DAO, and a new repository is built on every call.
        return new TravelplanRepositoryImpl(sourceProvider.get(), daoProvider.get());
    }
}
