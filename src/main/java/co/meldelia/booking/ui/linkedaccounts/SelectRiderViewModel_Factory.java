/*
 * Dagger factory for SelectRiderViewModel, holding one provider per constructor parameter, eleven
 * in all. get() resolves every provider and passes the results to newInstance in constructor
 * order. The ActivityScope in ScopeMetadata is only metadata: this class builds a new instance on
 * each get(), and any reuse within an activity comes from whatever wraps the factory.
 */
package co.meldelia.booking.ui.linkedaccounts;

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl;
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCase;
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase;
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase;
import co.meldelia.booking.domain.usecase.UpdateRiderUseCaseImpl;
import co.meldelia.booking.ui.BookingViewModel;
import co.meldelia.core.data.model.Product;
import co.meldelia.core.data.repository.RiderRepositoryImpl;
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase;
import co.meldelia.core.domain.usecase.GetRiderListUseCase;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds SelectRiderViewModel from its providers on each get().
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
public final class SelectRiderViewModel_Factory implements Factory<SelectRiderViewModel> {
  // Supplies the BookingViewModel whose booking state and calculated price onContinueClicked
  // reads.
  public final Provider<BookingViewModel> bookingViewModelProvider;

  // Passed through as the riderRepository constructor argument.
  public final Provider<RiderRepositoryImpl> riderRepositoryProvider;

  // Supplies the use case that books every type except PelviRo.
  public final Provider<CreatePassReservationUseCase> createPassReservationUseCaseProvider;

  // Supplies the use case that books PelviRo tiers.
  public final Provider<CreatePelviRoReservationUseCase> createPelviRoReservationUseCaseProvider;

  // Supplies the use case that yields the monthly fraction list sent to checkout for PelviRo.
  public final Provider<CalculatePelviRoPriceUseCase> calculatePelviRoPriceUseCaseProvider;

  // Supplies the lookup that gives the reservation's original amount after booking.
  public final Provider<GetReservationByIdUseCase> getReservationByIdUseCaseProvider;

  // Passed through as the getUserUseCase constructor argument.
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  // Supplies the use case the view model's init block calls to load riders.
  public final Provider<GetRiderListUseCase> getRiderListUseCaseProvider;

  // Passed through as the updateRiderUseCase constructor argument.
  public final Provider<UpdateRiderUseCaseImpl> updateRiderUseCaseProvider;

  // Supplies the Product used as the pass product id, the fallback PelviRo id and the fallback
  // product for checkout.
  public final Provider<Product> productProvider;

  // Supplies the repository whose reservationLiveData receives the new reservation.
  public final Provider<PaymentRepositoryImpl> paymentRepositoryProvider;

  // Stores the providers only; nothing is resolved until get().
  public SelectRiderViewModel_Factory(Provider<BookingViewModel> bookingViewModelProvider,
      Provider<RiderRepositoryImpl> riderRepositoryProvider,
      Provider<CreatePassReservationUseCase> createPassReservationUseCaseProvider,
      Provider<CreatePelviRoReservationUseCase> createPelviRoReservationUseCaseProvider,
      Provider<CalculatePelviRoPriceUseCase> calculatePelviRoPriceUseCaseProvider,
      Provider<GetReservationByIdUseCase> getReservationByIdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetRiderListUseCase> getRiderListUseCaseProvider,
      Provider<UpdateRiderUseCaseImpl> updateRiderUseCaseProvider,
      Provider<Product> productProvider,
      Provider<PaymentRepositoryImpl> paymentRepositoryProvider) {
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.riderRepositoryProvider = riderRepositoryProvider;
    this.createPassReservationUseCaseProvider = createPassReservationUseCaseProvider;
    this.createPelviRoReservationUseCaseProvider = createPelviRoReservationUseCaseProvider;
    this.calculatePelviRoPriceUseCaseProvider = calculatePelviRoPriceUseCaseProvider;
    this.getReservationByIdUseCaseProvider = getReservationByIdUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getRiderListUseCaseProvider = getRiderListUseCaseProvider;
    this.updateRiderUseCaseProvider = updateRiderUseCaseProvider;
    this.productProvider = productProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SelectRiderViewModel get() {
    // Resolves all eleven providers on each call. The argument order must match newInstance and
    // the view model's constructor.
    return newInstance(bookingViewModelProvider.get(), riderRepositoryProvider.get(), createPassReservationUseCaseProvider.get(), createPelviRoReservationUseCaseProvider.get(), calculatePelviRoPriceUseCaseProvider.get(), getReservationByIdUseCaseProvider.get(), getUserUseCaseProvider.get(), getRiderListUseCaseProvider.get(), updateRiderUseCaseProvider.get(), productProvider.get(), paymentRepositoryProvider.get());
  }

  public static SelectRiderViewModel_Factory create(Provider<BookingViewModel> bookingViewModelProvider,
      Provider<RiderRepositoryImpl> riderRepositoryProvider,
      Provider<CreatePassReservationUseCase> createPassReservationUseCaseProvider,
      Provider<CreatePelviRoReservationUseCase> createPelviRoReservationUseCaseProvider,
      Provider<CalculatePelviRoPriceUseCase> calculatePelviRoPriceUseCaseProvider,
      Provider<GetReservationByIdUseCase> getReservationByIdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetRiderListUseCase> getRiderListUseCaseProvider,
      Provider<UpdateRiderUseCaseImpl> updateRiderUseCaseProvider,
      Provider<Product> productProvider,
      Provider<PaymentRepositoryImpl> paymentRepositoryProvider) {
    // Same eleven providers in the same order as the constructor.
    return new SelectRiderViewModel_Factory(bookingViewModelProvider, riderRepositoryProvider, createPassReservationUseCaseProvider, createPelviRoReservationUseCaseProvider, calculatePelviRoPriceUseCaseProvider, getReservationByIdUseCaseProvider, getUserUseCaseProvider, getRiderListUseCaseProvider, updateRiderUseCaseProvider, productProvider, paymentRepositoryProvider);
  }

  // Builds the view model from concrete dependencies, with no providers involved.
  public static SelectRiderViewModel newInstance(BookingViewModel bookingViewModel, RiderRepositoryImpl riderRepository, CreatePassReservationUseCase createPassReservationUseCase, CreatePelviRoReservationUseCase createPelviRoReservationUseCase, CalculatePelviRoPriceUseCase calculatePelviRoPriceUseCase, GetReservationByIdUseCase getReservationByIdUseCase, GetUserUseCase getUserUseCase, GetRiderListUseCase getRiderListUseCase, UpdateRiderUseCaseImpl updateRiderUseCase, Product product, PaymentRepositoryImpl paymentRepository) {
    return new SelectRiderViewModel(bookingViewModel, riderRepository, createPassReservationUseCase, createPelviRoReservationUseCase, calculatePelviRoPriceUseCase, getReservationByIdUseCase, getUserUseCase, getRiderListUseCase, updateRiderUseCase, product, paymentRepository);
  }
}
