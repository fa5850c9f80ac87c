/*
 * Dagger factory for TimelineMapper, which needs no dependencies, so one stateless factory is
 * shared through the holder.
 */
package co.meldelia.core.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineMapper_Factory implements Factory<TimelineMapper> {
  @Override
  public TimelineMapper get() {
    // Returns a new mapper on every call; nothing is cached.
    return new TimelineMapper();
  }

  public static TimelineMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Created on the first use of create.
  public static final class InstanceHolder {
    public static final TimelineMapper_Factory INSTANCE = new TimelineMapper_Factory();
  }
}
