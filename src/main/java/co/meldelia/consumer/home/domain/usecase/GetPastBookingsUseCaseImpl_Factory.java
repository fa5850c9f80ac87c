/*
 * Creates GetPastBookingsUseCaseImpl for Dagger from the trip repository and the user lookup. The
 * two providers are stored at construction and read again on each get, so each use case receives
 * whatever those providers return at that moment; this factory adds no caching.
 */
package co.meldelia.consumer.home.domain.usecase;

import co.meldelia.core.data.repository.TravelplanRepository;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Every get() builds a new GetPastBookingsUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPastBookingsUseCaseImpl_Factory implements Factory<GetPastBookingsUseCaseImpl> {
  public final Provider<TravelplanRepository> bookingsRepositoryProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public GetPastBookingsUseCaseImpl_Factory(Provider<TravelplanRepository> bookingsRepositoryProvider, Provider<GetUserUseCase> getUserProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public GetPastBookingsUseCaseImpl get() {
    // Repository, then user lookup, matching the constructor's positional order.
    return newInstance(bookingsRepositoryProvider.get(), getUserProvider.get());
  }

  public static GetPastBookingsUseCaseImpl_Factory create(Provider<TravelplanRepository> bookingsRepositoryProvider, Provider<GetUserUseCase> getUserProvider) {
    // Only stores the providers; no dependency is created here.
    return new GetPastBookingsUseCaseImpl_Factory(bookingsRepositoryProvider, getUserProvider);
  }

  public static GetPastBookingsUseCaseImpl newInstance(TravelplanRepository bookingsRepository, GetUserUseCase getUser) {
    // Builds directly from values already in hand, with no provider involved.
    return new GetPastBookingsUseCaseImpl(bookingsRepository, getUser);
  }
}
