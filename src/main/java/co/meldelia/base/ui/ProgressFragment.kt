/*
 * Base fragment for screens backed by a view model. It injects dependencies on attach, wraps the
 * subclass layout inside a shared base layout, and turns the view model's navigation events into
 * nav controller calls. It is also a coroutine scope on the UI context whose job is cancelled in
 * onDestroy. Helpers show error toasts and toggle the progress view, and the keyboard is hidden
 * whenever the fragment stops.
 */
package co.meldelia.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.meldelia.consumer.threading.uiContext
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.extensions.hideKeyboard
import com.example.coreview.extensions.setVisible
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timber.log.Timber

abstract class ProgressFragment<VM: BaseViewModel>(val layoutId: Int) : Fragment(), CoroutineScope, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun androidInjector(): AndroidInjector<Any> = androidInjector

    abstract val viewModel: VM

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so events
        // never reach a dead view.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView.")
        Timber.d("Injecting into fragment.")
        // Injection runs here as well as in onAttach, so injected fields are set again before the
        // view is built.
        AndroidSupportInjection.inject(this)

        val root = inflater.inflate(
            R.layout.fragment_base, container, false
        ) as ViewGroup

        // Inflating with attachToRoot true returns the base wrapper, not the subclass layout, so
        // the returned view is the wrapper.
        return inflater.inflate(layoutId, root, true)
    }

    /**
     * Set at construction, so coroutines launched in this scope use the UI context and are
     * cancelled when the fragment is destroyed.
     */
    private val scopeJob = Job()

    private val scopeContext: CoroutineContext = uiContext + scopeJob

    final override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * Only NavigateTo and Back are handled here; any other event type throws unless a subclass
     * overrides this method.
     */
    open fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.NavigateTo -> findNavController().navigate(navigationEvent.directions)
            is NavigationEvent.Back -> findNavController().popBackStack()
            else -> {
                throw IllegalStateException()
            }
        }
    }

    fun showErrorToast(message: Int) {
        Timber.d("show error: $message")
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun setProgressVisible(visible: Boolean) {
        // This needs a created view containing R.id.progress; otherwise requireView or the
        // assertion throws.
        requireView().findViewById<View>(R.id.progress)!!.setVisible(visible)
    }

    final override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    final override fun onStop() {
        super.onStop()
        requireView().hideKeyboard()
    }

    override fun onDestroy() {
        // Cancelling the job first stops every coroutine launched in this scope before the
        // fragment finishes destroying.
        scopeJob.cancel()
        super.onDestroy()
    }
}
