/*
 * Dagger factory for GetProductByIdUseCase. Each get() combines the product repository with a
 * CoroutineDispatcher. The qualifier metadata marks that dispatcher as the one bound to
 * IoDispatcher. Each get() call asks both providers and builds a new use case.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.core.domain.repository.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("co.meldelia.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetProductByIdUseCase_Factory implements Factory<GetProductByIdUseCase> {
  public final Provider<ProductRepository> productRepositoryProvider;

  // Resolved from the IoDispatcher-qualified binding, not from an unqualified dispatcher.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetProductByIdUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetProductByIdUseCase get() {
    // Arguments go to the constructor in the order repository, then dispatcher.
    return new GetProductByIdUseCase(productRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Unlike a stateless factory, this one holds providers, so every create() call returns a new
  // factory.
  public static GetProductByIdUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetProductByIdUseCase_Factory(productRepositoryProvider, dispatcherProvider);
  }
}
