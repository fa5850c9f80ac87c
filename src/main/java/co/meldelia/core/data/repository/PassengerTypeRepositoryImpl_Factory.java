/*
 * Dagger factory that builds a PassengerTypeRepositoryImpl around the service taken from its one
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
public final class PassengerTypeRepositoryImpl_Factory implements Factory<PassengerTypeRepositoryImpl> {
    public final Provider<MeldeliaService> serviceProvider;

    public PassengerTypeRepositoryImpl_Factory(Provider<MeldeliaService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PassengerTypeRepositoryImpl get() {
        // The service is resolved on every call, so the repository receives whatever the provider
        // returns at that moment.
        return new PassengerTypeRepositoryImpl(serviceProvider.get());
    }
}
