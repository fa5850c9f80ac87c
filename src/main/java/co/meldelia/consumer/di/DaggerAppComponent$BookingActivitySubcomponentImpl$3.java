package co.meldelia.consumer.di;

import co.meldelia.booking.di.BookingActivityModule_BindSelectPaymentMethodDialogFragment$booking_zeerideRelease;

import javax.inject.Provider;

/**
 * Each get() builds a new fragment subcomponent factory; nothing is cached. The factory is handed
 * this booking activity subcomponent's appComponent and the subcomponent itself, so that the
 * fragment resolves against this activity's graph.
 */
class DaggerAppComponent$BookingActivitySubcomponentImpl$3 implements Provider<BookingActivityModule_BindSelectPaymentMethodDialogFragment$booking_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$BookingActivitySubcomponentImpl$3(DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public BookingActivityModule_BindSelectPaymentMethodDialogFragment$booking_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent.Factory get() {
    return new DaggerAppComponent.BAM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
