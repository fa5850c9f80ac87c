/*
 * Dagger factory that creates a DirectDebitFormViewModel from a user store and a Stripe client.
 * Each call to get resolves both providers and builds a new view model from them.
 */
package co.meldelia.booking.ui.payment.directdebit;

import co.meldelia.core.data.datasource.UserStore;

import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DirectDebitFormViewModel_Factory implements Factory<DirectDebitFormViewModel> {
  public final Provider<UserStore> userStoreProvider;

  public final Provider<Stripe> stripeProvider;

  public DirectDebitFormViewModel_Factory(Provider<UserStore> userStoreProvider,
      Provider<Stripe> stripeProvider) {
    this.userStoreProvider = userStoreProvider;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public DirectDebitFormViewModel get() {
    // Providers are resolved on each call, in constructor order.
    return new DirectDebitFormViewModel(userStoreProvider.get(), stripeProvider.get());
  }
}
