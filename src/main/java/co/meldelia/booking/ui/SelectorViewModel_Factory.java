/*
 * Dagger factory for SelectorViewModel, whose constructor takes no arguments, so get() and
 * newInstance() simply construct it.
 */
package co.meldelia.booking.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * SelectorViewModel has no dependencies: one shared factory builds a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectorViewModel_Factory implements Factory<SelectorViewModel> {
  @Override
  public SelectorViewModel get() {
    return newInstance();
  }

  public static SelectorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectorViewModel newInstance() {
    return new SelectorViewModel();
  }

  // The holder class is initialised on the first create() call, so the JVM builds the shared
  // factory lazily and exactly once.
  private static final class InstanceHolder {
    private static final SelectorViewModel_Factory INSTANCE = new SelectorViewModel_Factory();
  }
}
