/*
 * Builds an AuthInterceptorImpl from the UserStore provider, asking that provider once per get
 * call. This factory keeps no instance, so any reuse of the UserStore comes from the provider
 * itself.
 */
package co.meldelia.core.auth;

import co.meldelia.core.data.datasource.UserStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthInterceptorImpl_Factory implements Factory<AuthInterceptorImpl> {
  public final Provider<UserStore> userStoreProvider;

  public AuthInterceptorImpl_Factory(Provider<UserStore> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public AuthInterceptorImpl get() {
    return new AuthInterceptorImpl(userStoreProvider.get());
  }
}
