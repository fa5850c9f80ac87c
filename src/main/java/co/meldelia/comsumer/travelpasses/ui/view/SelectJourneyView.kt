package co.meldelia.comsumer.travelpasses.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.LifecycleOwner

import co.meldelia.base.ui.ViewClickDispatcher
import co.meldelia.booking.ui.selectstop.DispatchingObserver
import co.meldelia.comsumer.travelpasses.ui.viewModel.SelectJourneyViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.model.EligibleJourneyItem

import com.example.coreview.extensions.visible
import com.google.android.material.textfield.TextInputLayout

import timber.log.Timber

/**
 * Field for choosing an outbound or return journey from the eligible journeys of a
 * [SelectJourneyViewModel].
 */
class SelectJourneyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): FrameLayout(context, attrs, 0) {

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Set by bindViewModel; reading it before binding throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: SelectJourneyViewModel

    init {
        // Attaches to this view, so the findViewById calls below look inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_select_time, this, true)
        findViewById<View>(R.id.btnMenu).setOnClickListener(ViewClickDispatcher(context, 4, this))
    }

    fun bindViewModel(viewModel: SelectJourneyViewModel, owner: LifecycleOwner) {
        Timber.d("Binding view model...")
        this.viewModel = viewModel
        val outboundLabel = if (viewModel.isOutbound) context.getString(R.string.select_stop_label_outbound) else {
            context.getString(R.string.booking_form_title_return)
        }

        findViewById<TextView>(R.id.tvOutbound).text = outboundLabel

        // setup the Adapter for the field with the journeys that can be opted into or are booked
        val items = viewModel.eligibleJourneys.filter {
            (it.canOptIn || it.booked)
        } as ArrayList<EligibleJourneyItem>
        // Relies on filter returning an ArrayList, or the cast above throws. It must be set before
        // the click listener runs, because JourneyItemClickListener reads it.
        journeyItemAdapter = EligibleJourneyItemAdapter(context, items)

        // get all the views we wish to operate on
        val selectDeparture = findViewById<AppCompatAutoCompleteTextView>(R.id.selectTime)
        val btnMenu = findViewById<View>(R.id.btnMenu)
        val locationView = findViewById<TextView>(R.id.tvLocation)
        val spinnerSelectTime = findViewById<TextInputLayout>(R.id.spinnerSelectTime)

         selectDeparture.setAdapter(journeyItemAdapter)
        // setup the items menu
        btnMenu.visible = viewModel.isSelectionRequired
        locationView.text = context.getString(
        R.string.home_collection_cell_label_going_to,
        viewModel.locationName)

        // only enable the spinner when the selected item is invalid
        spinnerSelectTime.isEnabled = viewModel.selectedItemInvalid
        // and only display the end icon then
        spinnerSelectTime.isEndIconVisible = viewModel.selectedItemInvalid
        // now determine the hint for when disabled
        val selectedJourney = viewModel.selectedJourney
        // The hint is only set while the field is disabled; an enabled field keeps whatever hint
        // it already has.
        if (!viewModel.selectedItemInvalid) spinnerSelectTime.hint =
            if (selectedJourney.value == null) {
            // no journey selected: there are no times to choose from
            context.getString(R.string.booking_time_field_no_times)
            // a journey is selected but cannot be changed
        } else context.getString(R.string.booking_time_field_cant_change)

        // update the selected journey when the user picks an item
        selectDeparture.onItemClickListener = JourneyItemClickListener(this, viewModel)

        // Mode 0 applies imageState to the icon's drawable state; mode 1 shows the selected
        // journey and its arrival time.
        viewModel.imageState.observe(owner, JourneyObserver(this, 0))
        selectedJourney.observe(owner, JourneyObserver(this, 1))
        viewModel.journeyErrorMessage.observe(owner, DispatchingObserver(spinnerSelectTime, 1, this))

     }


    /**
     * Set in bindViewModel and replaced on every bind; reading it earlier throws.
     */
    internal lateinit var journeyItemAdapter: EligibleJourneyItemAdapter

    // resets the focus of the time field whenever the visibility changes
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // swap to not focusable, then back again
        findViewById<TextView>(R.id.selectTime).also {
                // With the field not focusable, the focus that clearFocus hands on cannot land
                // back on it.
                it.isFocusable = false
                it.clearFocus()
                it.isFocusable = true
        }
    }
}
