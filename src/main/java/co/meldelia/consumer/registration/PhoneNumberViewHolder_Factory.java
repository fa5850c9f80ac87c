/*
 * Builds a PhoneNumberViewHolder from four providers: a Context, the country-code lookup, the
 * phone-number update use case and the add-user use case. The providers are stored at
 * construction. Each get() call asks every one of them once, in constructor order, and passes the
 * results to the holder's constructor.
 */
package co.meldelia.consumer.registration;

import android.content.Context;

import co.meldelia.booking.domain.usecase.AddNewUserUseCase;
import co.meldelia.booking.domain.usecase.AddNewUserUseCase_Factory;
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl;
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl_Factory;
import co.meldelia.consumer.registration.usecase.GetInitialCountryCodeUseCase;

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
public final class PhoneNumberViewHolder_Factory implements Factory<PhoneNumberViewHolder> {
  public final Provider<Context> contextProvider;

  public final Provider<GetInitialCountryCodeUseCase> getInitialCountryCodeUseCaseProvider;

  public final Provider<UpdatePhoneNumberUseCaseImpl> updatePhoneNumberUseCaseProvider;

  public final Provider<AddNewUserUseCase> addNewUserUseCaseProvider;

  // The last two parameters are typed as the concrete generated factories but are stored as plain
  // Providers. This compiles because those factories are themselves Providers of their use cases.
  public PhoneNumberViewHolder_Factory(Provider<Context> contextProvider,
      Provider<GetInitialCountryCodeUseCase> getInitialCountryCodeUseCaseProvider,
      UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberUseCaseProvider,
      AddNewUserUseCase_Factory addNewUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getInitialCountryCodeUseCaseProvider = getInitialCountryCodeUseCaseProvider;
    this.updatePhoneNumberUseCaseProvider = updatePhoneNumberUseCaseProvider;
    this.addNewUserUseCaseProvider = addNewUserUseCaseProvider;
  }

  @Override
  public PhoneNumberViewHolder get() {
    // Nothing is cached here, so whether repeated calls share use case instances is decided by the
    // providers, not by this factory.
    return new PhoneNumberViewHolder(contextProvider.get(), getInitialCountryCodeUseCaseProvider.get(), updatePhoneNumberUseCaseProvider.get(), addNewUserUseCaseProvider.get());
  }
}
