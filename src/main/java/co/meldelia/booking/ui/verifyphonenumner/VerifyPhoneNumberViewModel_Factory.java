/*
 * Supplies VerifyPhoneNumberViewModel instances to the injection graph. The four providers given
 * to create or to the constructor are kept, and each get asks every one of them for a value, in a
 * fixed order, before handing those values to newInstance. newInstance can also be called directly
 * when the four dependencies are already at hand. It is the single place here that calls the view
 * model constructor.
 */
package co.meldelia.booking.ui.verifyphonenumner;

import co.meldelia.booking.routing.BookingNavigatorImpl;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import co.meldelia.core.domain.usecase.ResendVerificationCodeUseCaseImpl;
import co.meldelia.core.domain.usecase.VerifiyPhoneNumberUseCaseImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds VerifyPhoneNumberViewModel from its providers on each get().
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
public final class VerifyPhoneNumberViewModel_Factory implements Factory<VerifyPhoneNumberViewModel> {
  // Source of the user lookup use case. It is queried once per get, so its own binding decides
  // whether separate view models share one instance.
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<BookingNavigatorImpl> navigatorProvider;

  public final Provider<ResendVerificationCodeUseCaseImpl> resendVerificationCodeProvider;

  public final Provider<VerifiyPhoneNumberUseCaseImpl> validatePhoneNumberProvider;

  public VerifyPhoneNumberViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<BookingNavigatorImpl> navigatorProvider,
      Provider<ResendVerificationCodeUseCaseImpl> resendVerificationCodeProvider,
      Provider<VerifiyPhoneNumberUseCaseImpl> validatePhoneNumberProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.resendVerificationCodeProvider = resendVerificationCodeProvider;
    this.validatePhoneNumberProvider = validatePhoneNumberProvider;
  }

  @Override
  public VerifyPhoneNumberViewModel get() {
    // The argument order must match newInstance and the view model constructor: user lookup,
    // navigator, resend, then verify.
    return newInstance(getUserUseCaseProvider.get(), navigatorProvider.get(), resendVerificationCodeProvider.get(), validatePhoneNumberProvider.get());
  }

  public static VerifyPhoneNumberViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<BookingNavigatorImpl> navigatorProvider,
      Provider<ResendVerificationCodeUseCaseImpl> resendVerificationCodeProvider,
      Provider<VerifiyPhoneNumberUseCaseImpl> validatePhoneNumberProvider) {
    // Only wraps the providers; no dependency is resolved until get is called.
    return new VerifyPhoneNumberViewModel_Factory(getUserUseCaseProvider, navigatorProvider, resendVerificationCodeProvider, validatePhoneNumberProvider);
  }

  public static VerifyPhoneNumberViewModel newInstance(GetUserUseCase getUserUseCase, BookingNavigatorImpl navigator, ResendVerificationCodeUseCaseImpl resendVerificationCode, VerifiyPhoneNumberUseCaseImpl validatePhoneNumber) {
    return new VerifyPhoneNumberViewModel(getUserUseCase, navigator, resendVerificationCode, validatePhoneNumber);
  }
}
