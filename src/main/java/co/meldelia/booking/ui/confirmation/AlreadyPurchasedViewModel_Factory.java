/*
 * Supplies AlreadyPurchasedViewModel instances. Each get() call takes one Navigator and one
 * GetPelviRoInfoById from the providers stored at construction and passes them, in that order, to
 * a new view model.
 */
package co.meldelia.booking.ui.confirmation;

import co.meldelia.booking.domain.usecase.GetPelviRoInfoById;
import co.meldelia.core.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlreadyPurchasedViewModel_Factory implements Factory<AlreadyPurchasedViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetPelviRoInfoById> pelviRoInfoByIdProvider;

  public AlreadyPurchasedViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetPelviRoInfoById> pelviRoInfoByIdProvider) {
    this.navigatorProvider = navigatorProvider;
    this.pelviRoInfoByIdProvider = pelviRoInfoByIdProvider;
  }

  // No instance is cached, so repeated calls return distinct view models that share whatever the
  // providers hand back.
  @Override
  public final AlreadyPurchasedViewModel get() {
    return new AlreadyPurchasedViewModel(navigatorProvider.get(), pelviRoInfoByIdProvider.get());
  }
}
