package co.meldelia.consumer.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The launcher activity: asks [EntryActivityViewModel] where the user belongs and opens it —
 * onboarding/login for a logged-out user, registration for a logged-in user without a phone
 * number, home otherwise. A push notification's extras (its "action_url") are handed on to home.
 */
class EntryActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var savedStateViewModelFactory: InjectingSavedStateViewModelFactory

    private val viewModel by viewModels<EntryActivityViewModel> { viewModelFactory }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Timber.d("action_url: ${intent.getStringExtra("action_url")}")

        lifecycleScope.launch {
            // The market could not be loaded (no network): the user still gets home.
            val destination = runCatching { viewModel.checkUserDataAndNavigate() }
                .onFailure { if (it is CancellationException) throw it }
                .onFailure { Timber.e(it, "checkUserDataAndNavigate failed") }
                .getOrDefault(EntryActivityViewModel.EntryNavigation.Home)
            when (destination) {
                EntryActivityViewModel.EntryNavigation.Home -> {
                    navigator.launchIntent(intent)
                    finish()
                }
                EntryActivityViewModel.EntryNavigation.OnBoarding ->
                    navigator.navigateToCheckout(finishAll = true, showOnBoarding = true)
                is EntryActivityViewModel.EntryNavigation.RegisterWithMobilePhone -> {
                    navigator.navigateToRegistration(destination.firstName, destination.lastName, destination.email)
                    finish()
                }
            }
        }
    }
}
