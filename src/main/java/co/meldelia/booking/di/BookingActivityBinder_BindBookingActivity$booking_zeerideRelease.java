/*
 * Declares the ActivityScope subcomponent that injects a BookingActivity. It lists no modules, so
 * it supplies the parent component's bindings plus the activity instance that its Factory's create
 * call binds.
 */
package co.meldelia.booking.di;

import co.meldelia.booking.ui.BookingActivity;
import co.meldelia.core.di.scope.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity-scoped subcomponent whose Factory builds an injector for each BookingActivity.
 */
@dagger.Module
public abstract class BookingActivityBinder_BindBookingActivity$booking_zeerideRelease {
  @Subcomponent
  @ActivityScope
  public interface BookingActivitySubcomponent extends AndroidInjector<BookingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingActivity> {
    }
  }
}
