package co.meldelia.consumer.di;

import co.meldelia.booking.di.BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease;

import javax.inject.Provider;

/**
 * Each get() builds a new fragment subcomponent factory; nothing is cached. The factory is handed
 * this booking activity subcomponent's appComponent and the subcomponent itself, so that the
 * fragment resolves against this activity's graph.
 */
class DaggerAppComponent$BookingActivitySubcomponentImpl$2 implements Provider<BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease.ConsentDialogFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$BookingActivitySubcomponentImpl$2(DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease.ConsentDialogFragmentSubcomponent.Factory get() {
    return new DaggerAppComponent.ConsentDialogFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
