/*
 * Provides the follow-my-rides fragment subcomponent factory, making a new instance per get call.
 * Both constructor arguments of that factory come from the one management-activity subcomponent
 * this provider holds, so every factory it makes is built over that same pair of components.
 */
package co.meldelia.consumer.di;

import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease;

import javax.inject.Provider;

class DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$6 implements Provider<PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease.FollowMyRidesFragmentSubcomponent.Factory> {
  /**
   * Shared by every factory this provider creates.
   */
  public final DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$6(DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease.FollowMyRidesFragmentSubcomponent.Factory get() {
    return new DaggerAppComponent.FollowMyRidesFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent.pelviRoManagementActivitySubcomponentImpl);
  }
}
