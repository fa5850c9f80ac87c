/*
 * Implements ConsentViewModel.Factory by pairing a SavedStateHandle supplied by the caller with
 * the dependencies held in a ConsentViewModel_Factory.
 */
package co.meldelia.consumer.consent.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentViewModel_Factory_Impl implements ConsentViewModel.Factory {
  public final ConsentViewModel_Factory delegateFactory;

  public ConsentViewModel_Factory_Impl(ConsentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ConsentViewModel create(SavedStateHandle savedStateHandle) {
    // Every create() call builds a new view model and calls get() once on each of the five
    // providers. If one of them throws, no view model is built.
    ConsentViewModel_Factory delegate = this.delegateFactory;
    // The argument order must match the ConsentViewModel constructor, with savedStateHandle first.
    return new ConsentViewModel(savedStateHandle, delegate.userRepositoryProvider.get(),
        delegate.navigatorProvider.get(), delegate.trackingServiceProvider.get(),
        delegate.phoneNumberViewHolderProvider.get(), delegate.getUserUseCaseProvider.get());
  }
}
