/*
 * Stateless Dagger factory for the error stream. The singleton scope is only recorded as metadata,
 * because get() itself caches nothing.
 */
package co.meldelia.core.domain.steam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ErrorStreamImpl. Each get() builds a new, empty stream.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ErrorStreamImpl_Factory implements Factory<ErrorStreamImpl> {
    @Override
    public ErrorStreamImpl get() {
        return new ErrorStreamImpl();
    }

    /**
     * Every caller gets the same factory. The JVM creates it when InstanceHolder is first touched,
     * which is the first create() call.
     */
    public static ErrorStreamImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final ErrorStreamImpl_Factory INSTANCE = new ErrorStreamImpl_Factory();
    }
}
