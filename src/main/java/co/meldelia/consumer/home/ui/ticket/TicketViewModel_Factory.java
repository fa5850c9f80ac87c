/*
 * Dagger factory for TicketViewModel that stores four providers at construction and asks each for
 * a value only inside get(). get() passes the values in constructor order to newInstance. create
 * builds the factory from the same providers, and newInstance calls the constructor directly with
 * ready values.
 */
package co.meldelia.consumer.home.ui.ticket;

import co.meldelia.api.config.UrlProvider;
import co.meldelia.core.data.repository.RiderRepositoryImpl;
import co.meldelia.core.encryption.AESUtil;
import co.meldelia.core.navigation.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Every get() builds a new TicketViewModel; the component memoizes it per HomeActivity.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  // The field order, the parameters of the constructor and both static methods, and the argument
  // order in get() all follow TicketViewModel's constructor. A change there must be made in each
  // of these places together.
  public final Provider<AESUtil> encryptionUtilProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<UrlProvider> urlProviderProvider;

  // Typed as the concrete RiderRepositoryImpl, so the graph must provide that class itself, not
  // only an interface it implements.
  public final Provider<RiderRepositoryImpl> riderRepositoryProvider;

  public TicketViewModel_Factory(Provider<AESUtil> encryptionUtilProvider, Provider<Navigator> navigatorProvider, Provider<UrlProvider> urlProviderProvider, Provider<RiderRepositoryImpl> riderRepositoryProvider) {
    this.encryptionUtilProvider = encryptionUtilProvider;
    this.navigatorProvider = navigatorProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.riderRepositoryProvider = riderRepositoryProvider;
  }

  @Override
  public TicketViewModel get() {
    return newInstance(encryptionUtilProvider.get(), navigatorProvider.get(), urlProviderProvider.get(), riderRepositoryProvider.get());
  }

  public static TicketViewModel_Factory create(Provider<AESUtil> encryptionUtilProvider, Provider<Navigator> navigatorProvider, Provider<UrlProvider> urlProviderProvider, Provider<RiderRepositoryImpl> riderRepositoryProvider) {
    return new TicketViewModel_Factory(encryptionUtilProvider, navigatorProvider, urlProviderProvider, riderRepositoryProvider);
  }

  public static TicketViewModel newInstance(AESUtil encryptionUtil, Navigator navigator, UrlProvider urlProvider, RiderRepositoryImpl riderRepository) {
    return new TicketViewModel(encryptionUtil, navigator, urlProvider, riderRepository);
  }
}
