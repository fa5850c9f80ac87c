/*
 * Builds a ViewModel factory per SavedStateRegistryOwner. A requested class is resolved first from
 * assisted factories, which receive the SavedStateHandle, and then from plain providers. It throws
 * if neither map matches.
 */
package co.meldelia.core.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Reusable
import javax.inject.Provider

@Reusable
class InjectingSavedStateViewModelFactory(
    private val assistedFactories: Map<Class<*>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<*>>,
    private val viewModelProviders: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>,
) {
    fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle?): AbstractSavedStateViewModelFactory =
        object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Lookup order is: exact key in assistedFactories, then the first assisted entry
                // whose key is a subclass of modelClass, then the same two steps on
                // viewModelProviders. For example, asking for a base class that has a subclass as
                // a key returns that subclass's instance. If several subclasses match, the map's
                // iteration order picks one. A result that fails the cast to T also ends in the
                // IllegalArgumentException.
                return ((assistedFactories[modelClass]
                    ?: assistedFactories.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value)?.create(handle)
                    ?: (viewModelProviders[modelClass]
                    ?: viewModelProviders.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value)?.get()
                    )?.let { it as? T } ?: throw IllegalArgumentException("Unknown model class $modelClass")
            }
        }
}
