/*
 * Dagger factory that creates a RegistrationStateDataSourceImpl on each get(), handing it the
 * service from its single provider.
 */
package co.meldelia.core.data.datasource.registrationstate;

import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationStateDataSourceImpl_Factory implements Factory<RegistrationStateDataSourceImpl> {
    public final Provider<MeldeliaService> serviceProvider;

    public RegistrationStateDataSourceImpl_Factory(Provider<MeldeliaService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RegistrationStateDataSourceImpl get() {
        // A new instance is built per call, and any reuse has to come from scoping applied where
        // this factory is wired.
        return new RegistrationStateDataSourceImpl(serviceProvider.get());
    }
}
