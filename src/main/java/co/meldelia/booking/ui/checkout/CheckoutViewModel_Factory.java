/*
 * Keeps the eighteen providers that CheckoutViewModel's dependencies come from, one public final
 * field each, so that whoever builds the view model can call get() on them at that moment. The
 * constructor and the static create method take the same eighteen providers in the same order, and
 * create only forwards to the constructor. No provider's get() is called anywhere here, so
 * building the factory creates none of the use cases, repositories, the navigator, the tracking
 * service, the market repository, the user store or the Stripe client.
 */
package co.meldelia.booking.ui.checkout;

import co.meldelia.booking.domain.payment.usecase.AuthenticatePaymentUseCase;
import co.meldelia.booking.domain.payment.usecase.ConfirmPaymentUseCaseStripe;
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl;
import co.meldelia.booking.domain.usecase.ApplyPromoCodeUseCaseImpl;
import co.meldelia.booking.domain.usecase.DirectDebitPaymentUseCase;
import co.meldelia.booking.domain.usecase.GetConfirmBacsDebitSetupUseCase;
import co.meldelia.booking.domain.usecase.GetPaymentIntentUseCase;
import co.meldelia.booking.domain.usecase.GetPaymentMethodsForUserUseCase;
import co.meldelia.booking.domain.usecase.GetPaymentProviderDataUseCase;
import co.meldelia.booking.domain.usecase.MakeFreeBookingUseCase;
import co.meldelia.booking.domain.usecase.PaymentUseCaseImpl;
import co.meldelia.booking.domain.usecase.UpdateReservationUseCaseImpl;
import co.meldelia.booking.routing.BookingNavigatorImpl;
import co.meldelia.core.data.datasource.UserStore;
import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.domain.repository.PaymentMethodRepository;
import co.meldelia.core.tracking.TrackingService;
import com.stripe.android.Stripe;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Holds the providers of CheckoutViewModel's injected dependencies. The view model also needs the
 * SavedStateHandle of its owner, so CheckoutViewModel_Factory_Impl builds it (assisted injection).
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
public final class CheckoutViewModel_Factory {
  // Each field keeps the provider rather than an instance, so every read goes through get() and
  // receives whatever instance the provider gives at that time. The fields are final, so they are
  // set once in the constructor and never swapped.
  public final Provider<ApplyPromoCodeUseCaseImpl> applyPromoCodeUseCaseProvider;

  public final Provider<UpdateReservationUseCaseImpl> updateReservationUseCaseProvider;

  public final Provider<GetConfirmBacsDebitSetupUseCase> getConfirmBacsDebitSetupUseCaseProvider;

  public final Provider<PaymentUseCaseImpl> paymentUseCaseProvider;

  public final Provider<DirectDebitPaymentUseCase> directDebitPaymentUseCaseProvider;

  public final Provider<MakeFreeBookingUseCase> makeFreeBookingUseCaseProvider;

  public final Provider<AuthenticatePaymentUseCase> authenticatePaymentUseCaseProvider;

  public final Provider<ConfirmPaymentUseCaseStripe> confirmPaymentUseCaseStripeProvider;

  public final Provider<GetPaymentMethodsForUserUseCase> getPaymentMethodsForUserUseCaseProvider;

  public final Provider<GetPaymentProviderDataUseCase> getPaymentProviderDataUseCaseProvider;

  public final Provider<GetPaymentIntentUseCase> getPaymentIntentUseCaseProvider;

  // Payment methods come through the PaymentMethodRepository type, while payment data comes
  // through PaymentRepositoryImpl, a concrete class. Replacing that implementation therefore means
  // changing this field's type and the constructor's parameter as well.
  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public final Provider<PaymentRepositoryImpl> paymentRepositoryProvider;

  // BookingNavigatorImpl is also requested as a concrete class rather than through an interface
  // type.
  public final Provider<BookingNavigatorImpl> bookingNavigatorProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public final Provider<UserStore> userStoreProvider;

  // The Stripe client arrives through a provider like every other dependency, so a caller can
  // supply a different one by passing another provider to create.
  public final Provider<Stripe> stripeProvider;

  // Takes all eighteen providers by position and checks none of them: a null provider is stored as
  // it is and fails only when something calls get() on it. Each parameter has its own Provider
  // type, so when callers pass parameterized providers, two passed in the wrong order will not
  // compile.
  public CheckoutViewModel_Factory(Provider<ApplyPromoCodeUseCaseImpl> applyPromoCodeUseCaseProvider,
      Provider<UpdateReservationUseCaseImpl> updateReservationUseCaseProvider,
      Provider<GetConfirmBacsDebitSetupUseCase> getConfirmBacsDebitSetupUseCaseProvider,
      Provider<PaymentUseCaseImpl> paymentUseCaseProvider,
      Provider<DirectDebitPaymentUseCase> directDebitPaymentUseCaseProvider,
      Provider<MakeFreeBookingUseCase> makeFreeBookingUseCaseProvider,
      Provider<AuthenticatePaymentUseCase> authenticatePaymentUseCaseProvider,
      Provider<ConfirmPaymentUseCaseStripe> confirmPaymentUseCaseStripeProvider,
      Provider<GetPaymentMethodsForUserUseCase> getPaymentMethodsForUserUseCaseProvider,
      Provider<GetPaymentProviderDataUseCase> getPaymentProviderDataUseCaseProvider,
      Provider<GetPaymentIntentUseCase> getPaymentIntentUseCaseProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PaymentRepositoryImpl> paymentRepositoryProvider,
      Provider<BookingNavigatorImpl> bookingNavigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<UserStore> userStoreProvider,
      Provider<Stripe> stripeProvider) {
    // These are plain assignments in parameter order, and the constructor does no other work, so
    // creating a factory is cheap and cannot throw.
    this.applyPromoCodeUseCaseProvider = applyPromoCodeUseCaseProvider;
    this.updateReservationUseCaseProvider = updateReservationUseCaseProvider;
    this.getConfirmBacsDebitSetupUseCaseProvider = getConfirmBacsDebitSetupUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.directDebitPaymentUseCaseProvider = directDebitPaymentUseCaseProvider;
    this.makeFreeBookingUseCaseProvider = makeFreeBookingUseCaseProvider;
    this.authenticatePaymentUseCaseProvider = authenticatePaymentUseCaseProvider;
    this.confirmPaymentUseCaseStripeProvider = confirmPaymentUseCaseStripeProvider;
    this.getPaymentMethodsForUserUseCaseProvider = getPaymentMethodsForUserUseCaseProvider;
    this.getPaymentProviderDataUseCaseProvider = getPaymentProviderDataUseCaseProvider;
    this.getPaymentIntentUseCaseProvider = getPaymentIntentUseCaseProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.stripeProvider = stripeProvider;
  }

  // Static entry point with the same signature as the constructor. Each call returns a new factory
  // with no caching, so two calls give two factories that share the very same provider objects.
  public static CheckoutViewModel_Factory create(Provider<ApplyPromoCodeUseCaseImpl> applyPromoCodeUseCaseProvider,
      Provider<UpdateReservationUseCaseImpl> updateReservationUseCaseProvider,
      Provider<GetConfirmBacsDebitSetupUseCase> getConfirmBacsDebitSetupUseCaseProvider,
      Provider<PaymentUseCaseImpl> paymentUseCaseProvider,
      Provider<DirectDebitPaymentUseCase> directDebitPaymentUseCaseProvider,
      Provider<MakeFreeBookingUseCase> makeFreeBookingUseCaseProvider,
      Provider<AuthenticatePaymentUseCase> authenticatePaymentUseCaseProvider,
      Provider<ConfirmPaymentUseCaseStripe> confirmPaymentUseCaseStripeProvider,
      Provider<GetPaymentMethodsForUserUseCase> getPaymentMethodsForUserUseCaseProvider,
      Provider<GetPaymentProviderDataUseCase> getPaymentProviderDataUseCaseProvider,
      Provider<GetPaymentIntentUseCase> getPaymentIntentUseCaseProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PaymentRepositoryImpl> paymentRepositoryProvider,
      Provider<BookingNavigatorImpl> bookingNavigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<UserStore> userStoreProvider,
      Provider<Stripe> stripeProvider) {
    // Forwards the arguments unchanged and in the same order; keep this list in step with the
    // constructor whenever a dependency is added or removed.
    return new CheckoutViewModel_Factory(applyPromoCodeUseCaseProvider, updateReservationUseCaseProvider, getConfirmBacsDebitSetupUseCaseProvider, paymentUseCaseProvider, directDebitPaymentUseCaseProvider, makeFreeBookingUseCaseProvider, authenticatePaymentUseCaseProvider, confirmPaymentUseCaseStripeProvider, getPaymentMethodsForUserUseCaseProvider, getPaymentProviderDataUseCaseProvider, getPaymentIntentUseCaseProvider, paymentMethodRepositoryProvider, paymentRepositoryProvider, bookingNavigatorProvider, trackingServiceProvider, marketRepositoryProvider, userStoreProvider, stripeProvider);
  }
}
