/*
 * Creates GetTravelPlanForRatingUseCaseImpl for Dagger, giving it the API service directly rather
 * than a repository, together with the user lookup. Each get reads both providers afresh and
 * returns a new use case; the factory itself holds no instance.
 */
package co.meldelia.consumer.home.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Every get() builds a new GetTravelPlanForRatingUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTravelPlanForRatingUseCaseImpl_Factory implements Factory<GetTravelPlanForRatingUseCaseImpl> {
  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public GetTravelPlanForRatingUseCaseImpl_Factory(Provider<MeldeliaService> serviceProvider, Provider<GetUserUseCase> getUserProvider) {
    this.serviceProvider = serviceProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public GetTravelPlanForRatingUseCaseImpl get() {
    // Service first, user lookup second, as the constructor expects.
    return newInstance(serviceProvider.get(), getUserProvider.get());
  }

  public static GetTravelPlanForRatingUseCaseImpl_Factory create(Provider<MeldeliaService> serviceProvider, Provider<GetUserUseCase> getUserProvider) {
    // Stores the providers only; nothing is created until get.
    return new GetTravelPlanForRatingUseCaseImpl_Factory(serviceProvider, getUserProvider);
  }

  public static GetTravelPlanForRatingUseCaseImpl newInstance(MeldeliaService service, GetUserUseCase getUser) {
    // Direct construction from values already resolved, with no provider call.
    return new GetTravelPlanForRatingUseCaseImpl(service, getUser);
  }
}
