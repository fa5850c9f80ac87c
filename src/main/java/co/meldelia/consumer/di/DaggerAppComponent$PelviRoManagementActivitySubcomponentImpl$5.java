/*
 * Returns a freshly built factory for the auto-top-up fragment subcomponent from each get call.
 * The factory receives the app component and activity subcomponent read from the
 * management-activity subcomponent stored at construction.
 */
package co.meldelia.consumer.di;

import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease;

import javax.inject.Provider;

class DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$5 implements Provider<PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease.AutoTopUpFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$5(DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease.AutoTopUpFragmentSubcomponent.Factory get() {
    // Both fields are read at call time, not captured by the constructor.
    return new DaggerAppComponent.AutoTopUpFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent.pelviRoManagementActivitySubcomponentImpl);
  }
}
