/*
 * Supplies the main-thread coroutine dispatcher in its immediate form whenever Dagger calls get().
 * Nothing is created here: the loader's existing main dispatcher is asked for its immediate
 * variant.
 */
package co.meldelia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatchersModule_ProvideMainImmediateDispatcherFactory implements Factory<MainCoroutineDispatcher> {

    @Override
    public MainCoroutineDispatcher get() {
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher.getImmediate();
        // Throws NullPointerException if the loader yields null, so a missing main dispatcher
        // fails at injection time rather than at first use.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    public static final class InstanceHolder {
    }
}
