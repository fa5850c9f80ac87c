/*
 * Builds an EntryActivityViewModel from a market repository and a user use case, each taken from
 * its own provider.
 */
package co.meldelia.consumer.ui;

import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.domain.usecase.GetUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("co.meldelia.core.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntryActivityViewModel_Factory implements Factory<EntryActivityViewModel> {
  public final Provider<MarketRepository> marketRepositoryProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  // Providers of subtypes are accepted and cast to the field types. A subtype's values also fit
  // the field type, and the cast is unchecked, which is why those warnings are suppressed.
  public EntryActivityViewModel_Factory(Provider<? extends MarketRepository> marketRepositoryProvider,
      Provider<? extends GetUserUseCase> getUserUseCaseProvider) {
    this.marketRepositoryProvider = (Provider<MarketRepository>) marketRepositoryProvider;
    this.getUserUseCaseProvider = (Provider<GetUserUseCase>) getUserUseCaseProvider;
  }

  // Each call asks both providers again and returns a new view model, and nothing is cached here.
  @Override
  public EntryActivityViewModel get() {
    return new EntryActivityViewModel(marketRepositoryProvider.get(), getUserUseCaseProvider.get());
  }
}
