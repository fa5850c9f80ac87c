package co.meldelia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatchersModule_ProvideApplicationScopeFactory implements Factory<CoroutineDispatcher> {

    /**
     * Reads the static Dispatchers.a on every call and returns that same object, so this factory
     * never creates a dispatcher of its own.
     */
    @Override
    public CoroutineDispatcher get() {
        DefaultScheduler scheduler = Dispatchers.a;
        Preconditions.c(scheduler);
        return scheduler;
    }

    public static final class InstanceHolder {
    }
}
