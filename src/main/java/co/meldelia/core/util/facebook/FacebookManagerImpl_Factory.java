/*
 * Builds FacebookManagerImpl instances for Dagger, each bound to the Activity that the stored
 * provider returns when get() runs.
 */
package co.meldelia.core.util.facebook;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookManagerImpl_Factory implements Factory<FacebookManagerImpl> {
  public final Provider<Activity> activityProvider;

  public FacebookManagerImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FacebookManagerImpl get() {
    // Every call creates a new manager, and which Activity it receives depends entirely on what
    // the provider returns at the time of the call.
    return new FacebookManagerImpl(activityProvider.get());
  }
}
