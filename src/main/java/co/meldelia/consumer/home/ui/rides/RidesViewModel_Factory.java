/*
 * Builds RidesViewModel instances for Dagger from eight providers, one per constructor argument.
 * The constructor only stores the providers, and nothing is resolved until get(). get() asks each
 * provider for a value and hands the values, in constructor order, to newInstance. create is a
 * static way to build the factory from the same providers. newInstance builds the view model from
 * ready values, so both paths end in the same constructor call.
 */
package co.meldelia.consumer.home.ui.rides;

import android.content.Context;
import co.meldelia.consumer.home.domain.usecase.GetNextRidesUseCase;
import co.meldelia.consumer.home.domain.usecase.GetTravelPassesUseCase;
import co.meldelia.consumer.home.domain.usecase.GetTravelPlanForRatingUseCase;
import co.meldelia.consumer.home.ui.nextrides.TravelPlanActionManager;
import co.meldelia.core.domain.usecase.GetProductByIdUseCase;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import co.meldelia.core.navigation.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Parameters follow RidesViewModel's constructor; every get() builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RidesViewModel_Factory implements Factory<RidesViewModel> {
  // The eight provider fields follow the order of RidesViewModel's constructor arguments, and
  // get() reads them in that order. A new constructor parameter needs a field, a constructor
  // argument and a slot at the same position in get(), create and newInstance.
  public final Provider<GetNextRidesUseCase> getNextRidesUseCaseProvider;

  public final Provider<GetTravelPassesUseCase> getTravelPassesProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public final Provider<TravelPlanActionManager> travelPlanActionManagerProvider;

  public final Provider<GetTravelPlanForRatingUseCase> getTravelPlanForRatingProvider;

  public final Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<Context> contextProvider;

  public RidesViewModel_Factory(Provider<GetNextRidesUseCase> getNextRidesUseCaseProvider, Provider<GetTravelPassesUseCase> getTravelPassesProvider, Provider<GetUserUseCase> getUserProvider, Provider<TravelPlanActionManager> travelPlanActionManagerProvider, Provider<GetTravelPlanForRatingUseCase> getTravelPlanForRatingProvider, Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    this.getNextRidesUseCaseProvider = getNextRidesUseCaseProvider;
    this.getTravelPassesProvider = getTravelPassesProvider;
    this.getUserProvider = getUserProvider;
    this.travelPlanActionManagerProvider = travelPlanActionManagerProvider;
    this.getTravelPlanForRatingProvider = getTravelPlanForRatingProvider;
    this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RidesViewModel get() {
    // Each call asks every provider again, so an unscoped dependency is created fresh for each
    // view model while a scoped binding hands back its shared instance. The order of these calls
    // is the constructor's argument order.
    return newInstance(getNextRidesUseCaseProvider.get(), getTravelPassesProvider.get(), getUserProvider.get(), travelPlanActionManagerProvider.get(), getTravelPlanForRatingProvider.get(), getProductByIdUseCaseProvider.get(), navigatorProvider.get(), contextProvider.get());
  }

  // Equivalent to calling the constructor. The providers are stored, not called, so building the
  // factory creates no dependencies yet.
  public static RidesViewModel_Factory create(Provider<GetNextRidesUseCase> getNextRidesUseCaseProvider, Provider<GetTravelPassesUseCase> getTravelPassesProvider, Provider<GetUserUseCase> getUserProvider, Provider<TravelPlanActionManager> travelPlanActionManagerProvider, Provider<GetTravelPlanForRatingUseCase> getTravelPlanForRatingProvider, Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    return new RidesViewModel_Factory(getNextRidesUseCaseProvider, getTravelPassesProvider, getUserProvider, travelPlanActionManagerProvider, getTravelPlanForRatingProvider, getProductByIdUseCaseProvider, navigatorProvider, contextProvider);
  }

  // Lets a caller that already holds the eight dependencies build a RidesViewModel without going
  // through providers.
  public static RidesViewModel newInstance(GetNextRidesUseCase getNextRidesUseCase, GetTravelPassesUseCase getTravelPasses, GetUserUseCase getUser, TravelPlanActionManager travelPlanActionManager, GetTravelPlanForRatingUseCase getTravelPlanForRating, GetProductByIdUseCase getProductByIdUseCase, Navigator navigator, Context context) {
    return new RidesViewModel(getNextRidesUseCase, getTravelPasses, getUser, travelPlanActionManager, getTravelPlanForRating, getProductByIdUseCase, navigator, context);
  }
}
