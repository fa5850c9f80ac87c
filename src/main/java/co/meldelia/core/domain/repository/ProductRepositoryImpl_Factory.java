/*
 * Produces a new ProductRepositoryImpl on each get() call, built around the MeldeliaService
 * returned by the stored provider.
 */
package co.meldelia.core.domain.repository;

import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
    public final Provider<MeldeliaService> meldeliaServiceProvider;

    public ProductRepositoryImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider) {
        this.meldeliaServiceProvider = meldeliaServiceProvider;
    }

    @Override
    public ProductRepositoryImpl get() {
        // The service is fetched on every call. Whether repeated calls share one service depends
        // on how that provider is bound, not on this factory.
        MeldeliaService service = meldeliaServiceProvider.get();
        return new ProductRepositoryImpl(service);
    }
}
