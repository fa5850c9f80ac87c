/*
 * Creates a CheckoutViewModel for a given SavedStateHandle by combining that handle, supplied at
 * creation time, with 18 dependencies drawn from the providers of a CheckoutViewModel_Factory. The
 * delegate is kept for the life of this object and read on every create call. Each call therefore
 * asks every provider again rather than reusing earlier results. The result is typed as ViewModel,
 * so callers need a cast to use it as a CheckoutViewModel.
 */
package co.meldelia.booking.ui.checkout;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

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

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutViewModel_Factory_Impl implements CheckoutViewModel.Factory {
  // Source of every provider read in create; this class holds no other state.
  public final CheckoutViewModel_Factory delegateFactory;

  public CheckoutViewModel_Factory_Impl(CheckoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The handle does not come from any provider; it is the only per-call input and is passed first
  // to the view model constructor.
  @Override
  public final ViewModel create(SavedStateHandle handle) {
    // Each cast narrows a provider's result to the concrete type the constructor takes, so a
    // provider yielding another type fails with ClassCastException before the view model is built.
    CheckoutViewModel_Factory factory = delegateFactory;
    ApplyPromoCodeUseCaseImpl applyPromoCodeUseCase = (ApplyPromoCodeUseCaseImpl) factory.applyPromoCodeUseCaseProvider.get();
    UpdateReservationUseCaseImpl updateReservationUseCase = (UpdateReservationUseCaseImpl) factory.updateReservationUseCaseProvider.get();
    GetConfirmBacsDebitSetupUseCase getConfirmBacsDebitSetupUseCase = (GetConfirmBacsDebitSetupUseCase) factory.getConfirmBacsDebitSetupUseCaseProvider.get();
    PaymentUseCaseImpl paymentUseCase = (PaymentUseCaseImpl) factory.paymentUseCaseProvider.get();
    DirectDebitPaymentUseCase directDebitPaymentUseCase = (DirectDebitPaymentUseCase) factory.directDebitPaymentUseCaseProvider.get();
    MakeFreeBookingUseCase makeFreeBookingUseCase = (MakeFreeBookingUseCase) factory.makeFreeBookingUseCaseProvider.get();
    AuthenticatePaymentUseCase authenticatePaymentUseCase = (AuthenticatePaymentUseCase) factory.authenticatePaymentUseCaseProvider.get();
    ConfirmPaymentUseCaseStripe confirmPaymentUseCaseStripe = (ConfirmPaymentUseCaseStripe) factory.confirmPaymentUseCaseStripeProvider.get();
    GetPaymentMethodsForUserUseCase getPaymentMethodsForUserUseCase = (GetPaymentMethodsForUserUseCase) factory.getPaymentMethodsForUserUseCaseProvider.get();
    GetPaymentProviderDataUseCase getPaymentProviderDataUseCase = (GetPaymentProviderDataUseCase) factory.getPaymentProviderDataUseCaseProvider.get();
    GetPaymentIntentUseCase getPaymentIntentUseCase = (GetPaymentIntentUseCase) factory.getPaymentIntentUseCaseProvider.get();
    PaymentMethodRepository paymentMethodRepository = (PaymentMethodRepository) factory.paymentMethodRepositoryProvider.get();
    PaymentRepositoryImpl paymentRepository = (PaymentRepositoryImpl) factory.paymentRepositoryProvider.get();
    BookingNavigatorImpl bookingNavigator = (BookingNavigatorImpl) factory.bookingNavigatorProvider.get();
    TrackingService trackingService = (TrackingService) factory.trackingServiceProvider.get();
    MarketRepository marketRepository = (MarketRepository) factory.marketRepositoryProvider.get();
    UserStore userStore = (UserStore) factory.userStoreProvider.get();
    // The Stripe client comes from the same delegate as every other dependency, so its
    // configuration is decided wherever that provider is bound.
    Stripe stripe = (Stripe) factory.stripeProvider.get();
    // Arguments follow the constructor order: the handle, then the use cases, repositories,
    // navigator, tracking service, market repository, user store and Stripe client. All 18
    // provider reads finish before this constructor runs, so an exception in any read means no
    // view model is created.
    return new CheckoutViewModel(handle, applyPromoCodeUseCase, updateReservationUseCase, getConfirmBacsDebitSetupUseCase,
        paymentUseCase, directDebitPaymentUseCase, makeFreeBookingUseCase, authenticatePaymentUseCase,
        confirmPaymentUseCaseStripe, getPaymentMethodsForUserUseCase, getPaymentProviderDataUseCase,
        getPaymentIntentUseCase, paymentMethodRepository, paymentRepository, bookingNavigator, trackingService,
        marketRepository, userStore, stripe);
  }
}
