/*
 * Dagger factory that builds a fresh UserRemoteDataSourceImpl on each get(). It passes in a
 * service and a URL provider, each fetched from its own Provider at call time.
 */
package co.meldelia.core.data.datasource;

import co.meldelia.api.config.UrlProvider;
import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRemoteDataSourceImpl_Factory implements Factory<UserRemoteDataSourceImpl> {
    public final Provider<MeldeliaService> serviceProvider;

    public final Provider<UrlProvider> urlProviderProvider;

    public UserRemoteDataSourceImpl_Factory(Provider<MeldeliaService> serviceProvider,
            Provider<UrlProvider> urlProviderProvider) {
        this.serviceProvider = serviceProvider;
        this.urlProviderProvider = urlProviderProvider;
    }

    @Override
    public UserRemoteDataSourceImpl get() {
        // Both providers are resolved on every call rather than once in the constructor, so an
        // unscoped provider gives each data source its own instance.
        return new UserRemoteDataSourceImpl(serviceProvider.get(), urlProviderProvider.get());
    }
}
