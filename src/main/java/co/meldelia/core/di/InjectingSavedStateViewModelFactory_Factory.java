/*
 * Builds a new InjectingSavedStateViewModelFactory on each get() call from two maps. Each map
 * comes from its own provider, and both are fetched in the order the providers were passed to the
 * constructor.
 */
package co.meldelia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InjectingSavedStateViewModelFactory_Factory implements Factory<InjectingSavedStateViewModelFactory> {
    public final Provider<Map> mapProvider;
    public final Provider<Map> secondMapProvider;

    public InjectingSavedStateViewModelFactory_Factory(
        Provider<Map> mapProvider,
        Provider<Map> secondMapProvider
    ) {
        this.mapProvider = mapProvider;
        this.secondMapProvider = secondMapProvider;
    }

    @Override
    public InjectingSavedStateViewModelFactory get() {
        Map assistedFactories = mapProvider.get();
        Map viewModelProviders = secondMapProvider.get();
        // The first provider's map fills the first argument and the second provider's map fills
        // the second. Both fields are raw Map, so swapping the providers at construction would
        // compile and silently swap the two maps.
        return new InjectingSavedStateViewModelFactory(assistedFactories, viewModelProviders);
    }
}
