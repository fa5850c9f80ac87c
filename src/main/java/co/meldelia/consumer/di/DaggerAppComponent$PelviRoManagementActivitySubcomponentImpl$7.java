/*
 * Builds, on every get call, a new factory for the add-follower fragment subcomponent. The only
 * input is the management-activity subcomponent given to the constructor, whose app component and
 * activity subcomponent are passed to the factory.
 */
package co.meldelia.consumer.di;

import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease;

import javax.inject.Provider;

class DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$7 implements Provider<PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease.AddFollowerFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$7(DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease.AddFollowerFragmentSubcomponent.Factory get() {
    // Two calls return two distinct factory objects.
    return new DaggerAppComponent.AddFollowerFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent.pelviRoManagementActivitySubcomponentImpl);
  }
}
