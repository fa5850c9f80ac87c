package co.meldelia.core.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Builds a view model that needs the SavedStateHandle of its owner.
 */
interface AssistedSavedStateViewModelFactory<T : ViewModel> {
    fun create(handle: SavedStateHandle): ViewModel
}
