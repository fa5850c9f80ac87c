/*
 * Hands out factories for the add-credit-card fragment subcomponent, constructing a new one for
 * each get call. It stores a single management-activity subcomponent and passes that
 * subcomponent's app component and activity subcomponent reference to the factory constructor.
 */
package co.meldelia.consumer.di;

import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease;

import javax.inject.Provider;

class DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$8 implements Provider<PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease.AddCreditCardFragmentSubcomponent.Factory> {
  /**
   * Set once in the constructor and read on every get call.
   */
  public final DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent;

  public DaggerAppComponent$PelviRoManagementActivitySubcomponentImpl$8(DaggerAppComponent.PelviRoManagementActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease.AddCreditCardFragmentSubcomponent.Factory get() {
    return new DaggerAppComponent.AddCreditCardFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent.pelviRoManagementActivitySubcomponentImpl);
  }
}
