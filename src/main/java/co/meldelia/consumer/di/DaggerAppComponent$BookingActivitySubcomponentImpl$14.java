package co.meldelia.consumer.di;

import co.meldelia.booking.di.BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease;

import javax.inject.Provider;

/**
 * Each get() builds a new fragment subcomponent factory; nothing is cached. The factory is handed
 * this booking activity subcomponent's appComponent and the subcomponent itself, so that the
 * fragment resolves against this activity's graph.
 */
class DaggerAppComponent$BookingActivitySubcomponentImpl$14 implements Provider<BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease.SingleBookingFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$BookingActivitySubcomponentImpl$14(DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease.SingleBookingFragmentSubcomponent.Factory get() {
    return new DaggerAppComponent.SingleBookingFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
