package co.meldelia.consumer.consent.di

import co.meldelia.consumer.consent.ui.ConsentViewModel
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Puts the consent view model's assisted factory into the saved-state view model factory's map.
 */
@Module
abstract class ConsentModule {
    @Binds
    @IntoMap
    @ClassKey(ConsentViewModel::class)
    abstract fun bindConsentViewModelFactory(factory: ConsentViewModel.Factory): AssistedSavedStateViewModelFactory<*>
}
