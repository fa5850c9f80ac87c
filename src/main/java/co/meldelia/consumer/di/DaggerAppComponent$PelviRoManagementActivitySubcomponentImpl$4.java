/*
 * Acts as the provider of factories for the edit-detail fragment subcomponent, creating one per
 * get call. It keeps only the management-activity subcomponent passed to its constructor and hands
 * that object's app component and activity subcomponent to each new factory.
 */
package co.meldelia.consumer.di;

import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease;

import javax.inject.Provider;

class DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$4 implements Provider<PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease.EditPelviRoFragmentSubcomponent.Factory> {
  public final DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent;

  /**
   * The subcomponent must be non-null, since get dereferences it on every call.
   */
  public DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$4(DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease.EditPelviRoFragmentSubcomponent.Factory get() {
    return new DaggerAppComponent.EditPelviRoFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent.pelviRoManagementActivitySubcomponentImpl);
  }
}
