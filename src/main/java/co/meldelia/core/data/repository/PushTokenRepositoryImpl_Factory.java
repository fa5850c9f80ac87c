/*
 * Dagger factory that builds a PushTokenRepositoryImpl around the service from its single
 * provider.
 */
package co.meldelia.core.data.repository;

import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushTokenRepositoryImpl_Factory implements Factory<PushTokenRepositoryImpl> {
    public final Provider<MeldeliaService> serviceProvider;

    public PushTokenRepositoryImpl_Factory(Provider<MeldeliaService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PushTokenRepositoryImpl get() {
        // The service is fetched on each call, and a new repository is returned every time.
        return new PushTokenRepositoryImpl(serviceProvider.get());
    }
}
