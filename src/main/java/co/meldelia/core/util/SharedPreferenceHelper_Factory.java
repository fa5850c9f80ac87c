/*
 * Builds SharedPreferenceHelper instances for Dagger, handing each one the Context from the stored
 * provider.
 */
package co.meldelia.core.util;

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
public final class SharedPreferenceHelper_Factory implements Factory<SharedPreferenceHelper> {
  public final Provider<Context> contextProvider;

  public SharedPreferenceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceHelper get() {
    // Nothing is kept between calls: each get() creates another helper and consults the Context
    // provider afresh, so the provider alone decides which Context it gets.
    return new SharedPreferenceHelper(contextProvider.get());
  }
}
