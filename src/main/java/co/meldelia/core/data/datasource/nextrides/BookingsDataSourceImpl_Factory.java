/*
 * Dagger factory that creates a BookingsDataSourceImpl on each get(), passing it the service
 * obtained from its one provider.
 */
package co.meldelia.core.data.datasource.nextrides;

import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingsDataSourceImpl_Factory implements Factory<BookingsDataSourceImpl> {
    public final Provider<MeldeliaService> serviceProvider;

    public BookingsDataSourceImpl_Factory(Provider<MeldeliaService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BookingsDataSourceImpl get() {
        // Nothing is cached here, so each call constructs a new data source around the current
        // service.
        return new BookingsDataSourceImpl(serviceProvider.get());
    }
}
