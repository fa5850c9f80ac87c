/*
 * Builds NotificationManagerWrapper instances for Dagger, passing each one a Context taken from
 * the stored provider.
 */
package co.meldelia.core.notification;

import android.content.Context;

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
public final class NotificationManagerWrapper_Factory implements Factory<NotificationManagerWrapper> {
  public final Provider<Context> contextProvider;

  public NotificationManagerWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerWrapper get() {
    // No instance is kept, so every get() call makes a new wrapper, and the Context is fetched at
    // that moment rather than when the factory was created.
    return new NotificationManagerWrapper(contextProvider.get());
  }
}
