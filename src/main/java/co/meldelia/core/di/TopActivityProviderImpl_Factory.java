/*
 * Creates a fresh TopActivityProviderImpl on each get() call, handing it the Application taken
 * from the stored provider at that moment.
 */
package co.meldelia.core.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopActivityProviderImpl_Factory implements Factory<TopActivityProviderImpl> {
    public final Provider<Application> applicationProvider;

    public TopActivityProviderImpl_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TopActivityProviderImpl get() {
        // The Application is resolved inside get() rather than in the constructor, so each call
        // sees whatever the provider returns at that time.
        Application application = applicationProvider.get();
        return new TopActivityProviderImpl(application);
    }
}
