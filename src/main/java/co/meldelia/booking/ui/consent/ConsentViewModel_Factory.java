/*
 * Dagger factory for ConsentViewModel. It keeps one provider for MeldeliaService and one for
 * GetUserUseCase. get() resolves both and passes them to newInstance. The empty ScopeMetadata
 * marks the view model as unscoped, so nothing here caches an instance.
 */
package co.meldelia.booking.ui.consent;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds ConsentViewModel from its providers on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public ConsentViewModel_Factory(Provider<MeldeliaService> serviceProvider,
      Provider<GetUserUseCase> getUserProvider) {
    this.serviceProvider = serviceProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Providers are resolved at each get(), not when the factory is built.
    return newInstance(serviceProvider.get(), getUserProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<MeldeliaService> serviceProvider,
      Provider<GetUserUseCase> getUserProvider) {
    // Static entry point the generated component uses instead of the constructor.
    return new ConsentViewModel_Factory(serviceProvider, getUserProvider);
  }

  // Builds the view model straight from concrete dependencies, with no providers involved.
  public static ConsentViewModel newInstance(MeldeliaService service, GetUserUseCase getUser) {
    return new ConsentViewModel(service, getUser);
  }
}
