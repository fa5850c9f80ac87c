package co.meldelia.consumer.di;

import co.meldelia.booking.di.BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease;

import javax.inject.Provider;

/**
 * Each get() builds a new fragment subcomponent factory; nothing is cached. The factory is handed
 * this booking activity subcomponent's appComponent and the subcomponent itself, so that the
 * fragment resolves against this activity's graph.
 */
class DaggerAppComponent$BookingActivitySubcomponentImpl$12 implements Provider<BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease.EditPhoneNumberFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$BookingActivitySubcomponentImpl$12(DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease.EditPhoneNumberFragmentSubcomponent.Factory get() {
    return new DaggerAppComponent.EditPhoneNumberFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
