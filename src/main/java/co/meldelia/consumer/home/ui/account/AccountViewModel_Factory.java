/*
 * Creates AccountViewModel for Dagger from eight providers, one per constructor parameter. create
 * stores the providers, and get resolves all eight at call time and passes them positionally
 * through newInstance, the only place here that calls the constructor. Nothing is cached, so any
 * sharing of the navigator, use cases or services comes from how their providers are scoped.
 */
package co.meldelia.consumer.home.ui.account;

import android.content.Context;
import co.meldelia.core.domain.usecase.GetPurchasedBusinessesUseCase;
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCase;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import co.meldelia.core.domain.usecase.LogoutUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.IntercomService;
import co.meldelia.core.tracking.TrackingService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Parameters follow AccountViewModel's constructor; every get() builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  // Fields follow the constructor's parameter order, which get and newInstance must keep.
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public final Provider<LogoutUseCase> logoutProvider;

  // The tracking and support services are passed through; the view model uses them only when
  // logging out.
  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<IntercomService> intercomServiceProvider;

  public final Provider<GetPurchasedBusinessesUseCase> getPurchasedBusinessesProvider;

  // Read once per view model: AccountViewModel calls the resolved use case in its constructor to
  // get the market LiveData.
  public final Provider<GetSelectedMarketUseCase> getSelectedMarketProvider;

  public final Provider<Context> contextProvider;

  public AccountViewModel_Factory(Provider<Navigator> navigatorProvider, Provider<GetUserUseCase> getUserProvider, Provider<LogoutUseCase> logoutProvider, Provider<TrackingService> trackingServiceProvider, Provider<IntercomService> intercomServiceProvider, Provider<GetPurchasedBusinessesUseCase> getPurchasedBusinessesProvider, Provider<GetSelectedMarketUseCase> getSelectedMarketProvider, Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getUserProvider = getUserProvider;
    this.logoutProvider = logoutProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.getPurchasedBusinessesProvider = getPurchasedBusinessesProvider;
    this.getSelectedMarketProvider = getSelectedMarketProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each get resolves every provider once, left to right, so a provider that builds new objects
    // gives each view model its own instances.
    return newInstance(navigatorProvider.get(), getUserProvider.get(), logoutProvider.get(), trackingServiceProvider.get(), intercomServiceProvider.get(), getPurchasedBusinessesProvider.get(), getSelectedMarketProvider.get(), contextProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<Navigator> navigatorProvider, Provider<GetUserUseCase> getUserProvider, Provider<LogoutUseCase> logoutProvider, Provider<TrackingService> trackingServiceProvider, Provider<IntercomService> intercomServiceProvider, Provider<GetPurchasedBusinessesUseCase> getPurchasedBusinessesProvider, Provider<GetSelectedMarketUseCase> getSelectedMarketProvider, Provider<Context> contextProvider) {
    // Only stores the providers; no dependency is created until get.
    return new AccountViewModel_Factory(navigatorProvider, getUserProvider, logoutProvider, trackingServiceProvider, intercomServiceProvider, getPurchasedBusinessesProvider, getSelectedMarketProvider, contextProvider);
  }

  public static AccountViewModel newInstance(Navigator navigator, GetUserUseCase getUser, LogoutUseCase logout, TrackingService trackingService, IntercomService intercomService, GetPurchasedBusinessesUseCase getPurchasedBusinesses, GetSelectedMarketUseCase getSelectedMarket, Context context) {
    // Constructs from values already resolved, so callers holding real instances can skip the
    // providers.
    return new AccountViewModel(navigator, getUser, logout, trackingService, intercomService, getPurchasedBusinesses, getSelectedMarket, context);
  }
}
