/*
 * Gives Dagger the booking flow's Product, taken from the booking activity. get() asks the
 * activity provider for an activity and passes it to the static provideProduct, which calls the
 * module method and checks the result. create() and provideProduct can also be called without an
 * instance.
 */
package co.meldelia.booking.di;

import co.meldelia.booking.ui.BookingActivity;
import co.meldelia.core.data.model.Product;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Calls BookingActivityModule.provideProduct with the activity from its provider on each get().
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
public final class BookingActivityModule_ProvideProductFactory implements Factory<Product> {
  public final Provider<BookingActivity> activityProvider;

  public BookingActivityModule_ProvideProductFactory(Provider<BookingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Product get() {
    // Nothing is cached here, so each call fetches the activity again and runs the module method
    // again.
    return provideProduct(activityProvider.get());
  }

  public static BookingActivityModule_ProvideProductFactory create(Provider<BookingActivity> activityProvider) {
    return new BookingActivityModule_ProvideProductFactory(activityProvider);
  }

  public static Product provideProduct(BookingActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so no null Product is ever
    // injected.
    return Preconditions.checkNotNullFromProvides(BookingActivityModule.provideProduct(activity));
  }
}
