/*
 * Supplies UrlProviderImpl through one shared factory returned by create(). Each get() or
 * newInstance() makes a new provider object, and every new one reads its settings afresh through
 * refresh() in its init block.
 */
package co.meldelia.consumer.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlProviderImpl_Factory implements Factory<UrlProviderImpl> {
  @Override
  public UrlProviderImpl get() {
    return newInstance();
  }

  public static UrlProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlProviderImpl newInstance() {
    return new UrlProviderImpl();
  }

  private static final class InstanceHolder {
    private static final UrlProviderImpl_Factory INSTANCE = new UrlProviderImpl_Factory();
  }
}
