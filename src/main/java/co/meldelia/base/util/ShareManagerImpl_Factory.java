/*
 * Dagger factory for ShareManagerImpl. It holds a Provider of TopActivityProvider and asks it for
 * a value on each get(), then builds through newInstance(). create() wraps a given Provider in a
 * new factory, and newInstance() builds an instance directly from a TopActivityProvider without
 * any Provider.
 */
package co.meldelia.base.util;

import co.meldelia.core.di.TopActivityProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Every get() builds a new ShareManagerImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareManagerImpl_Factory implements Factory<ShareManagerImpl> {
  public final Provider<TopActivityProvider> topActivityProviderProvider;

  public ShareManagerImpl_Factory(Provider<TopActivityProvider> topActivityProviderProvider) {
    this.topActivityProviderProvider = topActivityProviderProvider;
  }

  @Override
  public ShareManagerImpl get() {
    // The provider is asked at each call, so each instance gets whatever the provider yields at
    // that moment.
    return newInstance(topActivityProviderProvider.get());
  }

  public static ShareManagerImpl_Factory create(Provider<TopActivityProvider> topActivityProviderProvider) {
    return new ShareManagerImpl_Factory(topActivityProviderProvider);
  }

  public static ShareManagerImpl newInstance(TopActivityProvider topActivityProvider) {
    return new ShareManagerImpl(topActivityProvider);
  }
}
