package co.meldelia.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.meldelia.core.di.scope.ActivityScope

import javax.inject.Provider

/**
 * Factory of view models that uses injected providers to construct instances of type [ViewModel].
 */
@ActivityScope
class ViewModelFactory constructor(private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    /**
     * The lookup uses the exact class key, so an unregistered or subclass type finds no provider.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels[modelClass]?.get() as T
}
