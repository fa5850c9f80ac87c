/*
 * Rider picker for multi-rider bookings, backed by a fragment-scoped SelectRiderViewModel.
 * onCreateView inflates the binding and routes the continue button through ViewClickDispatcher
 * kind 2, which pairs with the companion handleClick. onViewCreated ties three LiveData streams to
 * the view lifecycle: riders rebuilds the checkbox list, loading enables or disables continue, and
 * navigation events drive the NavController. The binding exists only between onCreateView and
 * onDestroyView, which is why observers reach it through ?.
 */
package co.meldelia.booking.ui.linkedaccounts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.meldelia.base.ui.ViewClickDispatcher
import co.meldelia.booking.databinding.FragmentSelectRiderBinding
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Choose the riders (linked accounts) of a multi-rider booking, then continue to checkout.
 */
class SelectRiderFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Fragment-scoped, so the chosen riders are lost when the fragment is removed.
     */
    val viewModel by viewModels<SelectRiderViewModel> { viewModelFactory }

    /**
     * Null outside the view's lifetime; the observers' ?. turns a late callback into a no-op.
     */
    private var binding: FragmentSelectRiderBinding? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentSelectRiderBinding.inflate(inflater, container, false)
        binding = b
        // Kind 2 and viewModel are handed to the dispatcher; handleClick below is the matching
        // continue handler.
        b.continueButton.setOnClickListener(ViewClickDispatcher(this, 2, viewModel))
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every riders emission clears the container and rebuilds all checkboxes. Each box's
        // checked state is read from selectedRiderIds at build time.
        viewModel.riders.observe(viewLifecycleOwner) { riders ->
            val list = binding?.ridersList ?: return@observe
            list.removeAllViews()
            riders.forEach { rider ->
                list.addView(CheckBox(requireContext()).apply {
                    text = rider.fullName
                    // A null selection set counts as nobody chosen.
                    isChecked = rider.id in viewModel.selectedRiderIds.value.orEmpty()
                    // The CheckBox flips its own tick on click, and toggleRider keeps the view
                    // model's id set in step with it.
                    setOnClickListener { viewModel.toggleRider(rider) }
                })
            }
        }
        // Continue stays disabled while the rider list loads and while a reservation is in flight.
        viewModel.loading.observe(viewLifecycleOwner) { binding?.continueButton?.isEnabled = !it }
        // Only NavigateTo events lead anywhere; any other event kind is ignored here.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (event is NavigationEvent.NavigateTo) findNavController().navigate(event.directions)
        }
    }

    override fun onDestroyView() {
        // Drops the binding so no views are held once the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * Click handlers reached as static members; handleClick is the continue action for kind 2.
     */
    companion object {
        /** Continue (ViewClickDispatcher kind 2). */
        @JvmStatic
        fun handleClick(fragment: SelectRiderFragment, viewModel: SelectRiderViewModel) {
            viewModel.onContinueClicked()
        }
    }
}
