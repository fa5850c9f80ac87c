/*
 * Dagger factory for BookingNavigatorImpl. It holds the top-activity provider and the user use
 * case provider, and each get() resolves both and passes them through newInstance to the
 * constructor.
 */
package co.meldelia.booking.routing;

import co.meldelia.core.di.TopActivityProvider;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds BookingNavigatorImpl from its providers on each get().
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
public final class BookingNavigatorImpl_Factory implements Factory<BookingNavigatorImpl> {
  // This is a Dagger provider of a TopActivityProvider, so calling get() on it yields the
  // TopActivityProvider, not an activity.
  public final Provider<TopActivityProvider> topActivityProviderProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public BookingNavigatorImpl_Factory(Provider<TopActivityProvider> topActivityProviderProvider,
      Provider<GetUserUseCase> getUserProvider) {
    this.topActivityProviderProvider = topActivityProviderProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public BookingNavigatorImpl get() {
    // @ScopeMetadata records ActivityScope, yet get() itself builds a new navigator every time.
    // Keeping one navigator per activity rests on how this factory is wrapped where it is used.
    return newInstance(topActivityProviderProvider.get(), getUserProvider.get());
  }

  public static BookingNavigatorImpl_Factory create(Provider<TopActivityProvider> topActivityProviderProvider,
      Provider<GetUserUseCase> getUserProvider) {
    return new BookingNavigatorImpl_Factory(topActivityProviderProvider, getUserProvider);
  }

  public static BookingNavigatorImpl newInstance(TopActivityProvider topActivityProvider, GetUserUseCase getUser) {
    return new BookingNavigatorImpl(topActivityProvider, getUser);
  }
}
