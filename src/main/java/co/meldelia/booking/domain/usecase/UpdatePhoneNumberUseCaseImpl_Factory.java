/*
 * Dagger factory for UpdatePhoneNumberUseCaseImpl. It keeps four providers, and each get() asks
 * every one for a value and calls the constructor in the order service, user use case, user
 * repository, dispatcher. @QualifierMetadata records that one of these dependencies carries the
 * co.meldelia.core.di.IoDispatcher qualifier.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.repository.UserRepository;
import co.meldelia.core.domain.usecase.GetUserUseCase;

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
public final class UpdatePhoneNumberUseCaseImpl_Factory implements Factory<UpdatePhoneNumberUseCaseImpl> {
  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor accepts providers of subtypes and narrows them with unchecked casts. This
  // holds because a provider only hands values out, so a Provider<? extends T> can stand in for a
  // Provider<T>.
  public UpdatePhoneNumberUseCaseImpl_Factory(Provider<? extends MeldeliaService> serviceProvider,
      Provider<? extends GetUserUseCase> getUserUseCaseProvider,
      Provider<? extends UserRepository> userRepositoryProvider,
      Provider<? extends CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = (Provider<MeldeliaService>) serviceProvider;
    this.getUserUseCaseProvider = (Provider<GetUserUseCase>) getUserUseCaseProvider;
    this.userRepositoryProvider = (Provider<UserRepository>) userRepositoryProvider;
    this.dispatcherProvider = (Provider<CoroutineDispatcher>) dispatcherProvider;
  }

  @Override
  public UpdatePhoneNumberUseCaseImpl get() {
    return new UpdatePhoneNumberUseCaseImpl(serviceProvider.get(), getUserUseCaseProvider.get(),
        userRepositoryProvider.get(), dispatcherProvider.get());
  }
}
