/*
 * Renders a booking form whose pickup, drop-off and passenger selectors, info and promo blocks,
 * and tier list follow the view model's booking state. onViewCreated builds the view binding by
 * hand, stores it as a tag on the root view and attaches the tier adapter. The binding getter
 * reads that tag back, so it works only after onViewCreated and while the view exists.
 * onActivityCreated then subscribes to LiveData projections of the state and wires the three
 * selector click listeners. Tier taps flow from TierAdapter back into the view model's
 * bookingSource, which closes the loop.
 */
package co.meldelia.booking.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.booking.databinding.FragmentPelviroBookingBinding
import co.meldelia.booking.databinding.ListItemTierBinding
import co.meldelia.booking.domain.model.hasSelectedPassengers
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.extension.formatAmount
import co.meldelia.core.viewmodel.ViewModelFactory
import com.example.coreview.custom.SelectionView
import com.example.coreview.extensions.setVisible
import com.example.coreview.ui.adapter.Action
import com.example.coreview.ui.adapter.BaseAdapter
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject

// Looks up a required child view the way generated view bindings do and fails when it is missing.
private fun <T : View> View.requireChildView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class PelviRoBookingFragment :
    ProgressFragment<PelviRoBookingViewModel>(R.layout.fragment_pelviro_booking) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    var onTierClick: ((Action) -> Unit)? = null
    // The factory is read only when viewModel is first used, so viewModelFactory must be injected
    // before then or the lateinit access throws.
    override val viewModel by viewModels<PelviRoBookingViewModel> { viewModelFactory }

    // The adapter is created with the fragment, but the lambda touches viewModel only when a tier
    // is tapped.
    val tierAdapter = TierAdapter {
        if (it is TierAdapter.TierClickAction.SelectTier) {
            // The copy keeps all other booking fields and replaces only the tier id and its
            // monthly flag. When bookingSource holds null, the safe call yields null, so the value
            // stays null and the tap has no effect.
            viewModel.bookingSource.value = viewModel.bookingSource.value?.copy(
                selectedTierId = it.tierId,
                selectedTierHasMonthlyOptions = it.hasMonthlyOptions
            )
        }
    }

    // requireView throws before the view exists or after it is gone, and the cast fails if the tag
    // was never set. Reads are therefore valid only between onViewCreated and the view's
    // destruction.
    val binding: FragmentPelviroBookingBinding
        get() = requireView().getTag(R.string.view_binding_tag) as FragmentPelviroBookingBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each map below yields its own LiveData with no de-duplication, so every bookingState
        // emission re-applies all projected values. Observing on viewLifecycleOwner drops these
        // observers when the view is destroyed.
        val bookingState: LiveData<BookingViewModel.BookingState> = viewModel.bookingState
        bookingState.map { it.stopSelectionVisible }.observe(viewLifecycleOwner) {
            binding.selectDropOff.setVisible(it)
            binding.selectPickup.setVisible(it)
        }

        bookingState.map { it.outboundPickUpStop }.observe(viewLifecycleOwner) {
            // A null stop falls back to the prompt label, so clearing the stop restores the
            // placeholder text.
            binding.selectPickup.text = it?.name ?: getString(R.string.booking_form_label_select_pickup)
        }

        bookingState.map { it.outboundDropOffStop }.observe(viewLifecycleOwner) {
            binding.selectDropOff.text = it?.name ?: getString(R.string.booking_form_label_select_dropoff)
        }

        bookingState.map { it.selectedPassengerTypes }.observe(viewLifecycleOwner) {
            binding.selectPassengers.text = (
                if (!it.hasSelectedPassengers()) {
                    // Shows the prompt label whenever no passenger is selected.
                    getString(R.string.booking_form_label_select_passengers)
                } else {
                    // Passenger type names come from the backend, so the summary reads
                    // "2 x  Adult, 1 x  Child".
                    it!!.selectedPassengerTypes.formatPassengerSummary()
                }
            )
        }

        bookingState.map { it.product?.isScanToBoard }.observe(viewLifecycleOwner) {
            // This is true only when a product exists and isScanToBoard is false. A null product
            // or a null flag compares unequal to false and hides both views.
            val scanToBoard = it == false
            binding.layoutInfo.setVisible(scanToBoard)
            binding.tvPromo.setVisible(scanToBoard)
        }

        viewModel.passengerSelectionEnabled.observe(viewLifecycleOwner) {
            binding.selectPassengers.isEnabled = it
        }

        viewModel.selectableTiers.observe(viewLifecycleOwner) {
            tierAdapter.updateItems(it)
        }

        viewModel.noPurchaseOptionsVisible.observe(viewLifecycleOwner) {
            binding.tvPruchaseOptionNotAvailable.setVisible(it)
        }

        bookingState.map { it.selectedTierId }.observe(viewLifecycleOwner, PelviRoBookingObserver(this, 1))

        viewModel.dropOffSelectionEnabled.observe(viewLifecycleOwner) {
            binding.selectDropOff.isEnabled = it
        }

        binding.selectPickup.setOnClickListener(PelviRoClickListener(this, 0))
        binding.selectDropOff.setOnClickListener(PelviRoClickListener(this, 1))
        binding.selectPassengers.setOnClickListener(PelviRoClickListener(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each child is looked up with requireChildView, so a missing id fails here with its
        // resource name rather than later on first use.
        val viewBinding = with(requireView()) {
            FragmentPelviroBookingBinding(
                this as ConstraintLayout,
                requireChildView<LinearLayout>(R.id.layoutInfo),
                requireChildView<RecyclerView>(R.id.recyclerTiers),
                requireChildView<SelectionView>(R.id.selectDropOff),
                requireChildView<SelectionView>(R.id.selectPassengers),
                requireChildView<SelectionView>(R.id.selectPickup),
                requireChildView<AppCompatTextView>(R.id.tvPromo),
                requireChildView<MaterialTextView>(R.id.tvPruchaseOptionNotAvailable)
            )
        }
        // The tag must be set before the next line, because binding reads it back from the view.
        requireView().setTag(R.string.view_binding_tag, viewBinding)
        binding.recyclerTiers.adapter = tierAdapter
    }

    class TierAdapter(val tierClickHandler: (Action) -> Unit) :
        BaseAdapter<TierPresentationModel, TierAdapter.ItemViewHolder, TierAdapter.TierClickAction>(
            tierClickHandler
        ) {
        /**
         * This is compared against each item's id at bind time. While it is null, no row's radio
         * button is checked.
         */
        var selectedTierId: String? = null

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val tier = items[position]
            with(holder.binding) {
                tvTierTitle.text = tier.title
                tvTierDescription.text = tier.description
                val tierPrice = tier.price
                // A null price leaves the price text empty.
                tvTierPrice.text = tierPrice?.let { tierPrice.formatAmount() }
                // The monthly line needs installment prices and a positive amount. For example, a
                // tier with two installment prices and an amount of 0 hides the line, while an
                // amount of 10 shows it.
                tvTierMonthlyPay.visibility =
                    if (!tier.fractionatedPriceList.isNullOrEmpty() && tierPrice != null && tierPrice.amount > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                val selected = selectedTierId == tier.id
                rbSelected.isChecked = selected
                // When additionalInfo is null, the old text from a recycled row stays in the view,
                // but the view is hidden.
                tvAdditionalInfo.setVisible(!tier.additionalInfo.isNullOrBlank())
                tier.additionalInfo?.let {
                    tvAdditionalInfo.text = Html.fromHtml(it)
                }

                // hasMonthlyOptions checks only the installment list and not the price. It can
                // therefore be true for a tier whose monthly line is hidden.
                root.setOnClickListener {
                    tierClickHandler.invoke(
                        TierClickAction.SelectTier(
                            tier.id,
                            hasMonthlyOptions = !tier.fractionatedPriceList.isNullOrEmpty()
                        )
                    )
                }
            }
        }

        /**
         * Every child the row binding needs is resolved once here, so onBindViewHolder can use
         * them directly.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_tier, parent, false)
            val rbSelected = itemView.requireChildView<MaterialRadioButton>(R.id.rbSelected)
            val tvAdditionalInfo = itemView.requireChildView<MaterialTextView>(R.id.tvAdditionalInfo)
            // Must be present in the layout, though the binding does not keep it.
            itemView.requireChildView<MaterialTextView>(R.id.tvPricePerRide)
            return ItemViewHolder(
                ListItemTierBinding(
                    itemView as ConstraintLayout,
                    rbSelected,
                    tvAdditionalInfo,
                    itemView.requireChildView<MaterialTextView>(R.id.tvTierDescription),
                    itemView.requireChildView<MaterialTextView>(R.id.tvTierMonthlyPay),
                    itemView.requireChildView<MaterialTextView>(R.id.tvTierPrice),
                    itemView.requireChildView<MaterialTextView>(R.id.tvTierTitle),
                )
            )
        }

        class ItemViewHolder(val binding: ListItemTierBinding) :
            RecyclerView.ViewHolder(binding.root)

        sealed class TierClickAction : Action {
            /**
             * SelectTier implements Action directly rather than TierClickAction, so the fragment's
             * handler matches it by its own class.
             */
            data class SelectTier(val tierId: String, val hasMonthlyOptions: Boolean): Action
        }
    }
}
