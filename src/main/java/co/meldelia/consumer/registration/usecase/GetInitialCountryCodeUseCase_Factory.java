/*
 * Creates a GetInitialCountryCodeUseCase from the Context provider, asking that provider once on
 * every get call. No instance is kept, so each call yields a new use case.
 */
package co.meldelia.consumer.registration.usecase;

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
public final class GetInitialCountryCodeUseCase_Factory implements Factory<GetInitialCountryCodeUseCase> {
  public final Provider<Context> contextProvider;

  public GetInitialCountryCodeUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetInitialCountryCodeUseCase get() {
    return new GetInitialCountryCodeUseCase(contextProvider.get());
  }
}
