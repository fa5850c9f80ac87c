/*
 * Creates RiderTicketViewModel instances for Dagger. On every get it calls its three providers,
 * for AESUtil, Navigator and MeldeliaService, and passes their values in that order to a new view
 * model.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.encryption.AESUtil;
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
public final class RiderTicketViewModel_Factory implements Factory<RiderTicketViewModel> {
  public final Provider<AESUtil> aesUtilProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<MeldeliaService> meldeliaServiceProvider;

  public RiderTicketViewModel_Factory(Provider<AESUtil> aesUtilProvider,
      Provider<Navigator> navigatorProvider, Provider<MeldeliaService> meldeliaServiceProvider) {
    this.aesUtilProvider = aesUtilProvider;
    this.navigatorProvider = navigatorProvider;
    this.meldeliaServiceProvider = meldeliaServiceProvider;
  }

  @Override
  public RiderTicketViewModel get() {
    // The factory holds nothing but its providers, so it can be reused for any number of view
    // models.
    return new RiderTicketViewModel(aesUtilProvider.get(), navigatorProvider.get(), meldeliaServiceProvider.get());
  }
}
