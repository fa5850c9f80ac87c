/*
 * Returns an InjectingSavedStateViewModelFactory, so callers can build ViewModels without knowing
 * how that factory's maps are assembled.
 */
package co.meldelia.core.di

interface ViewModelFactoryProvider {
    fun getViewModelFactory(): InjectingSavedStateViewModelFactory
}
