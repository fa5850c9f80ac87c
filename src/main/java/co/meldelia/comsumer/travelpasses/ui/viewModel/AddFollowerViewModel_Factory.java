/*
 * Builds a new AddFollowerViewModel on each get call from the AddFollowerUseCase that its single
 * provider returns at that moment.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import co.meldelia.comsumer.travelpasses.domain.usecase.AddFollowerUseCase;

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
public final class AddFollowerViewModel_Factory implements Factory<AddFollowerViewModel> {
  public final Provider<AddFollowerUseCase> addFollowerUseCaseProvider;

  public AddFollowerViewModel_Factory(Provider<AddFollowerUseCase> addFollowerUseCaseProvider) {
    this.addFollowerUseCaseProvider = addFollowerUseCaseProvider;
  }

  @Override
  public AddFollowerViewModel get() {
    // The provider is queried on every call, so whether view models share a use case depends on
    // how that provider is bound.
    return new AddFollowerViewModel(addFollowerUseCaseProvider.get());
  }
}
