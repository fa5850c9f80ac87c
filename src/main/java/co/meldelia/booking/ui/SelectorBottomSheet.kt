/*
 * Shows a bottom sheet where one departure is picked from a given list, for either the outbound or
 * the return leg. showTimeSelector passes the leg and the options as fragment arguments.
 * onCreateView copies the options and a starting selection into the activity-scoped
 * SelectorViewModel, then adds SelectorFragment, which reads that same view model instance to draw
 * its pickers. The confirm button is handed to TimeSelectorClickListener along with the leg flag
 * and this sheet.
 */
package co.meldelia.booking.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import co.meldelia.booking.databinding.FragmentSelectorBottomSheetBinding
import co.meldelia.booking.domain.model.TimeOption
import co.meldelia.core.viewmodel.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A sheet for choosing a departure: a day, then a time of that day (SelectorFragment). Confirm
 * writes the choice into the booking form as the outbound or the return departure.
 */
class SelectorBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Set in onAttach. The view model delegates below read it lazily, so they must not be touched
     * before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Scoped to the activity, so SelectorFragment gets this same instance and sees the options and
     * selection set here.
     */
    val selectorViewModel by activityViewModels<SelectorViewModel> { viewModelFactory }

    val bookingViewModel by activityViewModels<BookingViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSelectorBottomSheetBinding.inflate(inflater, container, false)
        val arguments = TimeSelectorArguments(requireArguments().getBoolean(ARG_OUTBOUND))
        // A missing list reads as empty. The suppression is there because this typed getter is
        // deprecated on newer platform levels.
        @Suppress("DEPRECATION")
        val times = requireArguments().getParcelableArrayList<TimeOption>(ARG_TIMES).orEmpty()
        // The leg's current pickup time in the booking form. It is null when no booking state has
        // been published yet.
        val state = bookingViewModel.bookingState.value
        val chosen = if (arguments.outbound) state?.outboundPickUpTime else state?.returnPickUpTime
        selectorViewModel.timeOptions.value = times
        // A fresh sheet, or a restored one with nothing selected, starts on the option whose
        // departure id matches the booking's current choice, else on the first option. For
        // example, a return time matching the third option preselects it, and an empty list leaves
        // null. A restored sheet that already has a selection keeps the user's pick.
        if (savedInstanceState == null || selectorViewModel.selectedTimeOption.value == null) {
            selectorViewModel.selectedTimeOption.value =
                times.firstOrNull { it.departureTime.id == chosen?.id } ?: times.firstOrNull()
        }
        // After recreation the fragment manager restores the child itself, so the child is only
        // added the first time. commitNow adds it synchronously.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.selectorContainer.id, SelectorFragment())
                .commitNow()
        }
        binding.confirmButton.setOnClickListener(TimeSelectorClickListener(arguments, this))
        return binding.root
    }

    companion object {
        private const val TAG = "SelectorBottomSheet"
        private const val ARG_OUTBOUND = "outbound"
        private const val ARG_TIMES = "times"

        /** Which departure the sheet chooses. */
        data class TimeSelectorArguments(val outbound: Boolean)

        /** Shows the sheet for the outbound (or return) departures given. */
        fun showTimeSelector(fragmentManager: FragmentManager, outbound: Boolean, times: List<TimeOption>) {
            SelectorBottomSheet().apply {
                // The options are copied into an ArrayList, the list type the bundle is read back
                // with in onCreateView.
                arguments = bundleOf(ARG_OUTBOUND to outbound, ARG_TIMES to ArrayList(times))
            }.show(fragmentManager, TAG)
        }

        /**
         * Same as showTimeSelector, under a shorter name.
         */
        fun show(fragmentManager: FragmentManager, outbound: Boolean, times: List<TimeOption>) =
            showTimeSelector(fragmentManager, outbound, times)
    }
}
