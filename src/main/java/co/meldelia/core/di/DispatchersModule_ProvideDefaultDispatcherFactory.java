/*
 * Dagger factory supplying the CoroutineDispatcher qualified as DefaultDispatcher; it keeps no
 * state, so one shared factory instance serves every caller.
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
@QualifierMetadata("co.meldelia.core.di.DefaultDispatcher")
@DaggerGenerated
public final class DispatchersModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {

    /**
     * Returns the shared Dispatchers.Default on every call.
     */
    @Override
    public CoroutineDispatcher get() {
        return provideDefaultDispatcher();
    }

    public static DispatchersModule_ProvideDefaultDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static so the dispatcher can be had without a factory; checkNotNullFromProvides throws if
     * the value is null.
     */
    public static CoroutineDispatcher provideDefaultDispatcher() {
        return Preconditions.checkNotNullFromProvides(Dispatchers.getDefault());
    }

    /**
     * The shared factory is created when create first loads this holder, and JVM class
     * initialisation makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final DispatchersModule_ProvideDefaultDispatcherFactory INSTANCE = new DispatchersModule_ProvideDefaultDispatcherFactory();
    }
}
