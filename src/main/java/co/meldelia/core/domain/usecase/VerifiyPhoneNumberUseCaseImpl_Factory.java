/*
 * Builds VerifiyPhoneNumberUseCaseImpl instances for Dagger from a stored MeldeliaService
 * provider.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.api.service.MeldeliaService;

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
public final class VerifiyPhoneNumberUseCaseImpl_Factory implements Factory<VerifiyPhoneNumberUseCaseImpl> {
  public final Provider<MeldeliaService> meldeliaServiceProvider;

  public VerifiyPhoneNumberUseCaseImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider) {
    this.meldeliaServiceProvider = meldeliaServiceProvider;
  }

  @Override
  public VerifiyPhoneNumberUseCaseImpl get() {
    // The service is looked up only when get() runs, not when the factory is built. Each call
    // constructs a separate use case around whatever the provider hands back.
    return new VerifiyPhoneNumberUseCaseImpl(meldeliaServiceProvider.get());
  }
}
