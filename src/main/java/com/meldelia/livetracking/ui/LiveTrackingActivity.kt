/*
 * Shows the live tracking screen with Compose, getting its view model from an injected saved-state
 * factory. The activity provides that factory itself, and the composition reads it back by casting
 * the context, so the injected field must be set before setContent runs.
 */
package com.meldelia.livetracking.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.core.di.ViewModelFactoryProvider
import co.meldelia.theme.MeldeliaThemeM3
import com.example.coreview.ui.BaseActivity
import timber.log.Timber
import javax.inject.Inject

class LiveTrackingActivity : BaseActivity(), ViewModelFactoryProvider {

    companion object {}

    @Inject
    lateinit var abstractFactory: InjectingSavedStateViewModelFactory
    override fun getViewModelFactory(): InjectingSavedStateViewModelFactory = abstractFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Compose screen draws its own chrome, so the platform action bar is hidden.
        supportActionBar?.hide()

        setContent {
            val activity = LocalContext.current as ComponentActivity
            // This cast only works while LocalContext is this activity; a wrapped context would
            // throw ClassCastException.
            val factory = (LocalContext.current as ViewModelFactoryProvider).getViewModelFactory()
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
            // Matches the default key ViewModelProvider builds from the class's canonical name, so
            // a lookup without a key on this store finds the same instance.
            val backStackEntryId =
                "androidx.lifecycle.ViewModelProvider.DefaultKey:${LiveTrackingViewModel::class.java.canonicalName}"
            Timber.d("viewModelStore = ${viewModelStoreOwner?.viewModelStore}")
            Timber.d("viewModelStoreOwner = $viewModelStoreOwner")
            Timber.d("key = $backStackEntryId")
            // Scoping to the activity keeps the view model across configuration changes, and the
            // launch intent's extras are handed to the factory.
            val vm =
                viewModel<LiveTrackingViewModel>(
                    viewModelStoreOwner = activity,
                    key = backStackEntryId,
                    factory =
                    factory.create(LocalSavedStateRegistryOwner.current, activity.intent.extras),
                    extras = activity.defaultViewModelCreationExtras)
            MeldeliaThemeM3 {
                LiveTrackingScreen(viewModel = vm, onBackClick = { finish() })
            }
        }
    }
}
