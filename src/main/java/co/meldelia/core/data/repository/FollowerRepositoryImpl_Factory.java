/*
 * Builds FollowerRepositoryImpl from a service provider and a dispatcher provider. The metadata
 * records the Singleton scope and the IoDispatcher qualifier on the dispatcher.
 */
package co.meldelia.core.data.repository;

import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.meldelia.core.di.IoDispatcher")
@DaggerGenerated
public final class FollowerRepositoryImpl_Factory implements Factory<FollowerRepositoryImpl> {
  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FollowerRepositoryImpl_Factory(Provider<MeldeliaService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calls both providers on each call and returns a new repository, and nothing here caches the
   * result.
   */
  @Override
  public FollowerRepositoryImpl get() {
    return new FollowerRepositoryImpl(serviceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * create only wraps the providers, and none of them is resolved until get() is called.
   */
  public static FollowerRepositoryImpl_Factory create(Provider<MeldeliaService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FollowerRepositoryImpl_Factory(serviceProvider, ioDispatcherProvider);
  }
}
