/*
 * Dagger factory for TimeTableMapper, which needs no dependencies, so one stateless factory is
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
public final class TimeTableMapper_Factory implements Factory<TimeTableMapper> {
  @Override
  public TimeTableMapper get() {
    // Returns a new mapper on every call; nothing is cached.
    return new TimeTableMapper();
  }

  public static TimeTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Created on the first use of create.
  public static final class InstanceHolder {
    public static final TimeTableMapper_Factory INSTANCE = new TimeTableMapper_Factory();
  }
}
