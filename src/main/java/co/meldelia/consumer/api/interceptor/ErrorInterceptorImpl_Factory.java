/*
 * Builds ErrorInterceptorImpl from a Context provider and an ErrorStream provider. The singleton
 * scope is only recorded in the annotation. The factory itself makes a new interceptor on every
 * get(), so whether one shared instance is used depends on the component that holds this factory.
 */
package co.meldelia.consumer.api.interceptor;

import android.content.Context;
import co.meldelia.core.domain.steam.ErrorStream;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorInterceptorImpl_Factory implements Factory<ErrorInterceptorImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ErrorStream> errorStreamProvider;

  public ErrorInterceptorImpl_Factory(Provider<Context> contextProvider,
      Provider<ErrorStream> errorStreamProvider) {
    this.contextProvider = contextProvider;
    this.errorStreamProvider = errorStreamProvider;
  }

  @Override
  public ErrorInterceptorImpl get() {
    // Resolves both providers on each call, context first, then hands the values to newInstance.
    return newInstance(contextProvider.get(), errorStreamProvider.get());
  }

  public static ErrorInterceptorImpl_Factory create(Provider<Context> contextProvider,
      Provider<ErrorStream> errorStreamProvider) {
    return new ErrorInterceptorImpl_Factory(contextProvider, errorStreamProvider);
  }

  // Lets callers that already hold both values build an interceptor without going through
  // providers.
  public static ErrorInterceptorImpl newInstance(Context context, ErrorStream errorStream) {
    return new ErrorInterceptorImpl(context, errorStream);
  }
}
