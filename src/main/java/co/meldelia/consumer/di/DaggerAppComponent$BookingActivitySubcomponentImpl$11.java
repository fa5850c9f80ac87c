package co.meldelia.consumer.di;

import co.meldelia.booking.di.BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease;

import javax.inject.Provider;

/**
 * Each get() builds a new fragment subcomponent factory; nothing is cached. The factory is handed
 * this booking activity subcomponent's appComponent and the subcomponent itself, so that the
 * fragment resolves against this activity's graph.
 */
class DaggerAppComponent$BookingActivitySubcomponentImpl$11 implements Provider<BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease.VerifyPhoneNumberFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$BookingActivitySubcomponentImpl$11(DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease.VerifyPhoneNumberFragmentSubcomponent.Factory get() {
    return new DaggerAppComponent.VerifyPhoneNumberFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
