/*
 * Dagger factory supplying the CoroutineDispatcher qualified as IoDispatcher; it is stateless, so
 * one shared factory instance serves every caller.
 */
package co.meldelia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@ScopeMetadata
@QualifierMetadata("co.meldelia.core.di.IoDispatcher")
@DaggerGenerated
public final class DispatchersModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {

    /**
     * Returns the shared Dispatchers.IO on every call.
     */
    @Override
    public CoroutineDispatcher get() {
        return provideIoDispatcher();
    }

    public static DispatchersModule_ProvideIoDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static so the dispatcher can be had without a factory; checkNotNullFromProvides throws on
     * null.
     */
    public static CoroutineDispatcher provideIoDispatcher() {
        return Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
    }

    /**
     * The shared factory is created when create first loads this holder, and JVM class
     * initialisation makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final DispatchersModule_ProvideIoDispatcherFactory INSTANCE = new DispatchersModule_ProvideIoDispatcherFactory();
    }
}
