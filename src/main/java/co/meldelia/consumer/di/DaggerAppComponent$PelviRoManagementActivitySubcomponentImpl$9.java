/*
 * Creates the factory for the repeat-booking fragment subcomponent anew on each get call. The
 * management-activity subcomponent saved by the constructor supplies both factory arguments, the
 * app component and the activity subcomponent, so each factory is tied to that one subcomponent.
 */
package co.meldelia.consumer.di;

import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease;

import javax.inject.Provider;

class DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$9 implements Provider<PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease.RepeatBookingFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$9(DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease.RepeatBookingFragmentSubcomponent.Factory get() {
    // Nothing is cached between calls.
    return new DaggerAppComponent.RepeatBookingFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent.pelviRoManagementActivitySubcomponentImpl);
  }
}
