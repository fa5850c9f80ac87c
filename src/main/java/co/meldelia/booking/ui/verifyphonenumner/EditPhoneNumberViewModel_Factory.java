/*
 * Acts as the Dagger factory for EditPhoneNumberViewModel. get() takes a dependency from each of
 * its three providers and passes them to newInstance, so every call builds a new view model from
 * whatever the providers return at that moment. create and the constructor only store the
 * providers.
 */
package co.meldelia.booking.ui.verifyphonenumner;

import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl;
import co.meldelia.booking.routing.BookingNavigatorImpl;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds EditPhoneNumberViewModel from its providers on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditPhoneNumberViewModel_Factory implements Factory<EditPhoneNumberViewModel> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<UpdatePhoneNumberUseCaseImpl> updatePhoneNumberProvider;

  public final Provider<BookingNavigatorImpl> navigatorProvider;

  public EditPhoneNumberViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdatePhoneNumberUseCaseImpl> updatePhoneNumberProvider,
      Provider<BookingNavigatorImpl> navigatorProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updatePhoneNumberProvider = updatePhoneNumberProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EditPhoneNumberViewModel get() {
    // The dependencies are taken in constructor order: the user use case, the phone update use
    // case, then the navigator.
    return newInstance(getUserUseCaseProvider.get(), updatePhoneNumberProvider.get(), navigatorProvider.get());
  }

  public static EditPhoneNumberViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdatePhoneNumberUseCaseImpl> updatePhoneNumberProvider,
      Provider<BookingNavigatorImpl> navigatorProvider) {
    return new EditPhoneNumberViewModel_Factory(getUserUseCaseProvider, updatePhoneNumberProvider, navigatorProvider);
  }

  // Builds the view model directly from dependencies the caller already holds, without going
  // through providers.
  public static EditPhoneNumberViewModel newInstance(GetUserUseCase getUserUseCase, UpdatePhoneNumberUseCaseImpl updatePhoneNumber, BookingNavigatorImpl navigator) {
    return new EditPhoneNumberViewModel(getUserUseCase, updatePhoneNumber, navigator);
  }
}
