/*
 * Dagger factory for BookingViewModel, which takes fourteen dependencies covering the booked
 * product, booking and price use cases, reservation and user access, repositories, navigation,
 * tracking and an Android Context. The factory stores one provider per dependency. get() asks
 * every provider for a value in the constructor's order and hands them to newInstance, which calls
 * the BookingViewModel constructor. create() is the static way to wire the same fourteen
 * providers, and @ScopeMetadata records ActivityScope for the binding.
 */
package co.meldelia.booking.ui;

import android.content.Context;
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl;
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCase;
import co.meldelia.booking.domain.usecase.CalculatePriceUseCaseImpl;
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase;
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase;
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl;
import co.meldelia.core.data.model.Product;
import co.meldelia.core.data.repository.UserRepository;
import co.meldelia.core.domain.usecase.GetPassengerTypeNameByIdUseCase;
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds BookingViewModel from its providers on each get().
 */
@ScopeMetadata("co.meldelia.core.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  // Each get() reads the product from this provider, so a view model is tied to whatever Product
  // is bound in the graph that built it.
  public final Provider<Product> productProvider;

  // The concrete Impl classes GetBookingDataUseCaseImpl and CalculatePriceUseCaseImpl are
  // requested here. The graph therefore needs bindings for those classes themselves, not only for
  // their interfaces.
  public final Provider<GetBookingDataUseCaseImpl> getBookingDataProvider;

  public final Provider<CalculatePriceUseCaseImpl> calculatePriceProvider;

  public final Provider<CreatePassReservationUseCase> createPassReservationUseCaseProvider;

  // CreatePelviRoReservationUseCase_Factory records no scope and builds a new use case on every
  // get().
  public final Provider<CreatePelviRoReservationUseCase> createPelviRoReservationUseCaseProvider;

  public final Provider<CalculatePelviRoPriceUseCase> calculatePelviRoPriceUseCaseProvider;

  // GetUserUseCase, asked for just below, is also requested by the reservation, phone number and
  // navigator factories. Which of these share one instance depends on that binding's scope.
  public final Provider<GetReservationByIdUseCase> getReservationByIdUseCaseProvider;

  // PaymentRepositoryImpl is requested as a concrete class here and also by the payment, debit and
  // reservation use cases. Whether all of them see the same repository, and so the same
  // reservationLiveData, depends on the scope of that binding.
  public final Provider<PaymentRepositoryImpl> paymentRepositoryProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  // This is the app-wide Navigator type from core.navigation, separate from the booking flow's own
  // BookingNavigator.
  public final Provider<Navigator> appNavigatorProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<GetPassengerTypeNameByIdUseCase> getPassengerTypeNameByIdProvider;

  // The Context is resolved on every get() like the other dependencies. Whether it is the
  // application or an activity is decided by its binding.
  public final Provider<Context> contextProvider;

  public BookingViewModel_Factory(Provider<Product> productProvider,
      Provider<GetBookingDataUseCaseImpl> getBookingDataProvider,
      Provider<CalculatePriceUseCaseImpl> calculatePriceProvider,
      Provider<CreatePassReservationUseCase> createPassReservationUseCaseProvider,
      Provider<CreatePelviRoReservationUseCase> createPelviRoReservationUseCaseProvider,
      Provider<CalculatePelviRoPriceUseCase> calculatePelviRoPriceUseCaseProvider,
      Provider<GetReservationByIdUseCase> getReservationByIdUseCaseProvider,
      Provider<PaymentRepositoryImpl> paymentRepositoryProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<Navigator> appNavigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetPassengerTypeNameByIdUseCase> getPassengerTypeNameByIdProvider,
      Provider<Context> contextProvider) {
    // The constructor only stores the providers. No dependency is created until get(), so building
    // this factory builds no use case.
    this.productProvider = productProvider;
    this.getBookingDataProvider = getBookingDataProvider;
    this.calculatePriceProvider = calculatePriceProvider;
    this.createPassReservationUseCaseProvider = createPassReservationUseCaseProvider;
    this.createPelviRoReservationUseCaseProvider = createPelviRoReservationUseCaseProvider;
    this.calculatePelviRoPriceUseCaseProvider = calculatePelviRoPriceUseCaseProvider;
    this.getReservationByIdUseCaseProvider = getReservationByIdUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.getUserProvider = getUserProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getPassengerTypeNameByIdProvider = getPassengerTypeNameByIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookingViewModel get() {
    // Arguments are taken strictly in the constructor's order. Adding or moving a constructor
    // parameter means changing the provider fields, both parameter lists, get() and newInstance
    // together.
    return newInstance(productProvider.get(), getBookingDataProvider.get(), calculatePriceProvider.get(), createPassReservationUseCaseProvider.get(), createPelviRoReservationUseCaseProvider.get(), calculatePelviRoPriceUseCaseProvider.get(), getReservationByIdUseCaseProvider.get(), paymentRepositoryProvider.get(), getUserProvider.get(), appNavigatorProvider.get(), trackingServiceProvider.get(), userRepositoryProvider.get(), getPassengerTypeNameByIdProvider.get(), contextProvider.get());
  }

  public static BookingViewModel_Factory create(Provider<Product> productProvider,
      Provider<GetBookingDataUseCaseImpl> getBookingDataProvider,
      Provider<CalculatePriceUseCaseImpl> calculatePriceProvider,
      Provider<CreatePassReservationUseCase> createPassReservationUseCaseProvider,
      Provider<CreatePelviRoReservationUseCase> createPelviRoReservationUseCaseProvider,
      Provider<CalculatePelviRoPriceUseCase> calculatePelviRoPriceUseCaseProvider,
      Provider<GetReservationByIdUseCase> getReservationByIdUseCaseProvider,
      Provider<PaymentRepositoryImpl> paymentRepositoryProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<Navigator> appNavigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetPassengerTypeNameByIdUseCase> getPassengerTypeNameByIdProvider,
      Provider<Context> contextProvider) {
    return new BookingViewModel_Factory(productProvider, getBookingDataProvider, calculatePriceProvider, createPassReservationUseCaseProvider, createPelviRoReservationUseCaseProvider, calculatePelviRoPriceUseCaseProvider, getReservationByIdUseCaseProvider, paymentRepositoryProvider, getUserProvider, appNavigatorProvider, trackingServiceProvider, userRepositoryProvider, getPassengerTypeNameByIdProvider, contextProvider);
  }

  // get() calls this, and it also works on its own with ready-made values. It makes no checks and
  // forwards all fourteen arguments unchanged.
  public static BookingViewModel newInstance(Product product, GetBookingDataUseCaseImpl getBookingData, CalculatePriceUseCaseImpl calculatePrice, CreatePassReservationUseCase createPassReservationUseCase, CreatePelviRoReservationUseCase createPelviRoReservationUseCase, CalculatePelviRoPriceUseCase calculatePelviRoPriceUseCase, GetReservationByIdUseCase getReservationByIdUseCase, PaymentRepositoryImpl paymentRepository, GetUserUseCase getUser, Navigator appNavigator, TrackingService trackingService, UserRepository userRepository, GetPassengerTypeNameByIdUseCase getPassengerTypeNameById, Context context) {
    return new BookingViewModel(product, getBookingData, calculatePrice, createPassReservationUseCase, createPelviRoReservationUseCase, calculatePelviRoPriceUseCase, getReservationByIdUseCase, paymentRepository, getUser, appNavigator, trackingService, userRepository, getPassengerTypeNameById, context);
  }
}
