/*
 * Builds IntercomServiceImpl instances for Dagger from two stored providers, a UserRepository and
 * a MarketRepository, which are queried only inside get().
 */
package co.meldelia.tracking.service;

import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.data.repository.UserRepository;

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
public final class IntercomServiceImpl_Factory implements Factory<IntercomServiceImpl> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public IntercomServiceImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public IntercomServiceImpl get() {
    // The user repository is resolved before the market repository, matching the constructor's
    // order. Each get() yields a new service, so any single shared instance has to come from
    // caching outside this class.
    return new IntercomServiceImpl(userRepositoryProvider.get(), marketRepositoryProvider.get());
  }
}
