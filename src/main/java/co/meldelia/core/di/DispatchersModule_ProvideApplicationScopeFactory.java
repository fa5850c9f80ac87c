package co.meldelia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatchersModule_ProvideApplicationScopeFactory implements Factory<CoroutineDispatcher> {

    /**
     * Reads the static Dispatchers.getDefault() on every call and returns that same object, so this factory
     * never creates a dispatcher of its own.
     */
    @Override
    public CoroutineDispatcher get() {
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public static final class InstanceHolder {
    }
}
