/*
 * Produces a new GetLocationFromAddressUseCaseImpl on each get() call, each one built with the
 * Activity that the stored provider returns at that call.
 */
package co.meldelia.core.domain.usecase;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationFromAddressUseCaseImpl_Factory implements Factory<GetLocationFromAddressUseCaseImpl> {
    public final Provider<Activity> activityProvider;

    public GetLocationFromAddressUseCaseImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public GetLocationFromAddressUseCaseImpl get() {
        // The Activity is read at call time, so each object built is tied to whatever Activity the
        // provider supplies at that moment.
        Activity activity = activityProvider.get();
        return new GetLocationFromAddressUseCaseImpl(activity);
    }
}
