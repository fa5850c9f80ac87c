/*
 * Supplies GetProductsForTagUseCaseImpl instances. Each get call takes a MeldeliaService from the
 * service provider and wraps it in a new use case object.
 */
package co.meldelia.consumer.product.domain.usecase;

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
    "rawtypes"
})
public final class GetProductsForTagUseCaseImpl_Factory implements Factory<GetProductsForTagUseCaseImpl> {
  public final Provider<MeldeliaService> serviceProvider;

  public GetProductsForTagUseCaseImpl_Factory(Provider<MeldeliaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final GetProductsForTagUseCaseImpl get() {
    // The service is resolved on each call, so whether use cases share one MeldeliaService depends
    // on the provider's scope.
    MeldeliaService service = serviceProvider.get();
    return new GetProductsForTagUseCaseImpl(service);
  }
}
