/*
 * Supplies a new factory for the info-fragment subcomponent on each get call. The one held field,
 * a management-activity subcomponent, is read on every call, so all factories from one provider
 * share the same app component and activity subcomponent.
 */
package co.meldelia.consumer.di;

import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease;

import javax.inject.Provider;

class DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$3 implements Provider<PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease.PelviRoInfoFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$3(DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease.PelviRoInfoFragmentSubcomponent.Factory get() {
    // Nothing is cached, so each call builds a separate factory object.
    return new DaggerAppComponent.PelviRoInfoFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent.pelviRoManagementActivitySubcomponentImpl);
  }
}
