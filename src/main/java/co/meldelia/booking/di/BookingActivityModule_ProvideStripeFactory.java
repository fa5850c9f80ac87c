/*
 * Gives Dagger a Stripe client built from a Context. get() takes a Context from its provider and
 * passes it to the static provideStripe, which calls the module method and checks the result.
 * create() wraps a provider, and provideStripe builds directly from a Context.
 */
package co.meldelia.booking.di;

import android.content.Context;
import com.stripe.android.Stripe;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Calls BookingActivityModule.provideStripe with the context from its provider on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingActivityModule_ProvideStripeFactory implements Factory<Stripe> {
  public final Provider<Context> contextProvider;

  public BookingActivityModule_ProvideStripeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Stripe get() {
    // No caching happens here, so each get() produces a new Stripe from the module method.
    return provideStripe(contextProvider.get());
  }

  public static BookingActivityModule_ProvideStripeFactory create(Provider<Context> contextProvider) {
    return new BookingActivityModule_ProvideStripeFactory(contextProvider);
  }

  public static Stripe provideStripe(Context context) {
    // A null from the module method is turned into an exception here, so no null Stripe is
    // injected.
    return Preconditions.checkNotNullFromProvides(BookingActivityModule.provideStripe(context));
  }
}
