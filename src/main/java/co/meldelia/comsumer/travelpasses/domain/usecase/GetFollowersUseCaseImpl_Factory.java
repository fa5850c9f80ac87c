/*
 * Supplies GetFollowersUseCaseImpl through Dagger's Factory interface. Each get() asks the stored
 * provider for a MeldeliaService at that moment and wraps it in a new instance. Nothing is cached
 * here, so any reuse depends on how the component wraps this factory.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetFollowersUseCaseImpl_Factory implements Factory<GetFollowersUseCaseImpl> {
  public final Provider<MeldeliaService> serviceProvider;

  public GetFollowersUseCaseImpl_Factory(Provider<MeldeliaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetFollowersUseCaseImpl get() {
    return new GetFollowersUseCaseImpl(serviceProvider.get());
  }
}
