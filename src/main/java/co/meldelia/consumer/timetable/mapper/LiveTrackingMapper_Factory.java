/*
 * Factory for LiveTrackingMapper, which needs no dependencies. create returns one shared factory
 * held in a nested class, which the JVM initializes on first use. get still builds a new mapper on
 * every call.
 */
package co.meldelia.consumer.timetable.mapper;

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
public final class LiveTrackingMapper_Factory implements Factory<LiveTrackingMapper> {
  @Override
  public LiveTrackingMapper get() {
    return new LiveTrackingMapper();
  }

  public static LiveTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final LiveTrackingMapper_Factory INSTANCE = new LiveTrackingMapper_Factory();
  }
}
