/*
 * Dagger factory that builds RegistrationStateRepositoryImpl from a provided
 * RegistrationStateDataSource.
 */
package co.meldelia.core.data.repository;

import co.meldelia.core.data.datasource.registrationstate.RegistrationStateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationStateRepositoryImpl_Factory implements Factory<RegistrationStateRepositoryImpl> {
    /**
     * The wildcard accepts a provider of any RegistrationStateDataSource subtype.
     */
    public final Provider<? extends RegistrationStateDataSource> dataSourceProvider;

    public RegistrationStateRepositoryImpl_Factory(Provider<? extends RegistrationStateDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public RegistrationStateRepositoryImpl get() {
        // Asks the provider for a data source and builds a new repository on every call; this
        // class keeps no instance.
        return new RegistrationStateRepositoryImpl(dataSourceProvider.get());
    }
}
