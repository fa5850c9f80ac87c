/*
 * Supplies PelviRoItemListViewModel, which takes no dependencies. get() and newInstance() build a
 * new view model on each call, while create() returns one shared factory.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelviRoItemListViewModel_Factory implements Factory<PelviRoItemListViewModel> {
  @Override
  public PelviRoItemListViewModel get() {
    return newInstance();
  }

  public static PelviRoItemListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PelviRoItemListViewModel newInstance() {
    return new PelviRoItemListViewModel();
  }

  /**
   * The JVM initialises this holder once, on the first create() call, and that is when the shared
   * factory is created.
   */
  private static final class InstanceHolder {
    private static final PelviRoItemListViewModel_Factory INSTANCE = new PelviRoItemListViewModel_Factory();
  }
}
