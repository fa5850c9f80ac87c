package co.meldelia.consumer.di;

import co.meldelia.booking.di.BookingActivityModule_BindSelectorFragment$booking_zeerideRelease;

import javax.inject.Provider;

/**
 * Each get() builds a new fragment subcomponent factory; nothing is cached. The factory is handed
 * this booking activity subcomponent's appComponent and the subcomponent itself, so that the
 * fragment resolves against this activity's graph.
 */
class DaggerAppComponent$BookingActivitySubcomponentImpl$5 implements Provider<BookingActivityModule_BindSelectorFragment$booking_zeerideRelease.SelectorFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$BookingActivitySubcomponentImpl$5(DaggerAppComponent.BookingActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public BookingActivityModule_BindSelectorFragment$booking_zeerideRelease.SelectorFragmentSubcomponent.Factory get() {
    return new DaggerAppComponent.SelectorFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
