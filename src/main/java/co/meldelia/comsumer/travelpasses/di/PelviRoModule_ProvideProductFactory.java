/*
 * Supplies the pass purchase id as a String binding. Each get asks the activity provider for the
 * current PelviRoManagementActivity and passes it to the static provideProduct. That method
 * delegates to PelviRoModule.provideProduct and rejects a null result.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelviRoModule_ProvideProductFactory implements Factory<String> {
  public final Provider<PelviRoManagementActivity> activityProvider;

  public PelviRoModule_ProvideProductFactory(Provider<PelviRoManagementActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // The activity is fetched again on every get, so the id is read at call time and is not cached
    // here.
    return provideProduct(activityProvider.get());
  }

  public static PelviRoModule_ProvideProductFactory create(
      Provider<PelviRoManagementActivity> activityProvider) {
    return new PelviRoModule_ProvideProductFactory(activityProvider);
  }

  public static String provideProduct(PelviRoManagementActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // values are never null.
    return Preconditions.checkNotNullFromProvides(PelviRoModule.provideProduct(activity));
  }
}
