/*
 * Supplies AuthenticatePaymentUseCaseStripe instances to Dagger from three stored providers: an
 * Activity, a PaymentProvider and a PaymentRepositoryImpl. Values are pulled from the providers
 * only inside get(), never in the constructor.
 */
package co.meldelia.booking.domain.payment.usecase;

import android.app.Activity;

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl;
import co.meldelia.core.data.model.PaymentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatePaymentUseCaseStripe_Factory implements Factory<AuthenticatePaymentUseCaseStripe> {
  public final Provider<Activity> activityProvider;

  public final Provider<PaymentProvider> paymentProviderProvider;

  public final Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

  public AuthenticatePaymentUseCaseStripe_Factory(Provider<Activity> activityProvider,
      Provider<PaymentProvider> paymentProviderProvider,
      Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider) {
    this.activityProvider = activityProvider;
    this.paymentProviderProvider = paymentProviderProvider;
    this.paymentRepositoryImplProvider = paymentRepositoryImplProvider;
  }

  @Override
  public AuthenticatePaymentUseCaseStripe get() {
    // A new use case per call. The three providers are queried left to right in parameter order,
    // so the Activity is resolved first, and a failure there skips the other two.
    return new AuthenticatePaymentUseCaseStripe(activityProvider.get(), paymentProviderProvider.get(), paymentRepositoryImplProvider.get());
  }
}
