/*
 * Creates a new CreateRequestSignUseCaseImpl on each get() call, passing in the UrlProvider
 * obtained from the provider stored at construction.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.api.config.UrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRequestSignUseCaseImpl_Factory implements Factory<CreateRequestSignUseCaseImpl> {
    public final Provider<UrlProvider> urlProviderProvider;

    public CreateRequestSignUseCaseImpl_Factory(Provider<UrlProvider> urlProviderProvider) {
        this.urlProviderProvider = urlProviderProvider;
    }

    @Override
    public CreateRequestSignUseCaseImpl get() {
        // A UrlProvider is pulled from the provider on each call, so the factory itself keeps no
        // UrlProvider between calls.
        UrlProvider urlProvider = urlProviderProvider.get();
        return new CreateRequestSignUseCaseImpl(urlProvider);
    }
}
