/*
 * Shows upcoming rides in a RecyclerView list with three kinds of row: booked plans, bookable
 * products and loading placeholders. getItemViewType maps each presentation model to a layout
 * resource id. onCreateViewHolder inflates that layout and builds the matching holder by looking
 * up its views by id. onBindViewHolder then fills the holder from the item at the same position.
 * Booked rows fill their outbound and return journey rows through the bindJourney extension, and
 * chip taps pass Book or Edit actions to the base adapter's onAction.
 */
package co.meldelia.comsumer.travelpasses.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.meldelia.comsumer.travelpasses.databinding.ListItemJourneyBinding
import co.meldelia.comsumer.travelpasses.databinding.ListItemUpcomingRideBinding
import co.meldelia.comsumer.travelpasses.databinding.ListItemUpcomingRideBookedBinding
import co.meldelia.comsumer.travelpasses.domain.model.PelviRoItem
import co.meldelia.comsumer.travelpasses.ui.outboundImageStates
import co.meldelia.comsumer.travelpasses.ui.returnImageStates
import co.meldelia.comsumer.travelpasses.ui.model.PelviRoItemPresentationModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.extension.formatDayLabelWithWeekday
import co.meldelia.core.extension.formatTimeOnly
import co.meldelia.core.extension.isSameDay
import co.meldelia.core.extension.parseTimestamp
import com.example.coreview.extensions.setVisible
import com.example.coreview.ui.adapter.Action
import com.example.coreview.ui.adapter.BaseAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView

/**
 * The constructor's listener goes straight to BaseAdapter, and rows are read from the base
 * adapter's items list by position.
 */
class PelviRoItemAdapter (
    changeClickListener: (ClickAction) -> Unit,
) : BaseAdapter<PelviRoItemPresentationModel, RecyclerView.ViewHolder, PelviRoItemAdapter.ClickAction>(changeClickListener) {

    /**
     * Book carries a bookable row's product and Edit a booked row's plan, both typed as
     * PelviRoItem.
     */
    sealed class ClickAction: Action {
        data class Book(val pelviRoItem: PelviRoItem): ClickAction()
        data class Edit(val pelviRoItem: PelviRoItem): ClickAction()
    }

    class UpcomingRideViewHolderRide(val binding: ListItemUpcomingRideBinding) : RecyclerView.ViewHolder(binding.root)
    class UpcomingRideViewHolderRideBooked(val binding: ListItemUpcomingRideBookedBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Keeps no binding because Loading rows are left untouched by onBindViewHolder.
     */
    class UpcomingRideViewHolderLoading(view: View): RecyclerView.ViewHolder(view)
    /**
     * Each holder cast relies on getItemViewType having picked the layout that onCreateViewHolder
     * turns into that holder class; if the two fall out of step, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val item = items[position]) {
            is PelviRoItemPresentationModel.Booked -> {
                val viewHolder = holder as UpcomingRideViewHolderRideBooked
                viewHolder.binding.run {
                    val travelPlan = item.travelPlan
                    val title = formatDayLabelWithWeekday(travelPlan.earliestJourneyDate)
                    this.title.setText(title)

                    // The one-way label is shown only for auto-renew plans, and its text is set
                    // only in that case.
                    oneWay.setVisible(travelPlan.autoRenew)
                    val outboundTravelPlans = travelPlan.outboundPlans
                    val returnTravelPlans = travelPlan.returnPlans
                    if (travelPlan.autoRenew) {
                        oneWay.setText(root.context.run {
                            // The direction comes from the first outbound plan, falling back to
                            // the first return plan; if both lists are empty the label is an empty
                            // string.
                            when (outboundTravelPlans.firstOrNull()?.journeyType ?: returnTravelPlans.firstOrNull()?.journeyType) {
                                JourneyType.OUTBOUND -> getString(R.string.travel_pass_item_one_way_text, getString(R.string.travel_pass_management_label_outbound_title))
                                JourneyType.RETURN -> getString(R.string.travel_pass_item_one_way_text, getString(R.string.travel_pass_management_label_inbound_title))
                                else -> ""
                            }
                        })
                    }

                    val outboundJourney = outboundTravelPlans.firstOrNull()
                    // The outbound row is never marked next day, and a null first plan hides the
                    // row.
                    outboundJourney.bindJourney(viewHolder.binding.outboundJourney, outboundImageStates, isNextDay = false)

                    val returnJourney = returnTravelPlans.firstOrNull()
                    returnJourney.run {
                        // For example, if the return pickup's departure parses to a different
                        // calendar day than the plan's startDate, isNextDay is true and the time
                        // gets the next-day suffix; with no return plan or no departure date it is
                        // false.
                        val departureDate = this?.pickup?.departureDate
                        returnJourney.bindJourney(
                            binding = viewHolder.binding.returnJourney,
                            imageStates = returnImageStates,
                            isNextDay = departureDate?.let { !isSameDay(parseTimestamp(it), travelPlan.startDate) } ?: false,
                        )
                    }

                    chip.text = "Change"
                    chip.isEnabled = true
                    // The listener is replaced on every bind and captures this row's plan, so a
                    // recycled holder reports the item now shown rather than an earlier one.
                    chip.setOnClickListener { onAction(ClickAction.Edit(travelPlan)) }
                }
            }
            is PelviRoItemPresentationModel.Bookable -> {
                val viewHolder = holder as UpcomingRideViewHolderRide
                viewHolder.binding.run {
                    // The bookable row's product is the value handed to the Book action below.
                    val travelPlan = item.product
                    val title = formatDayLabelWithWeekday(travelPlan.earliestJourneyDate)
                    this.title.setText(title)

                    chip.text = "Book"
                    chip.setOnClickListener { onAction(ClickAction.Book(travelPlan)) }
                }
            }
            is PelviRoItemPresentationModel.Loading -> Unit
        }
    }

    /**
     * viewType is a layout resource id produced by getItemViewType, so each branch inflates the
     * same layout it matches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.list_item_upcoming_ride -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_upcoming_ride, parent, false)

                // Find views by their IDs
                val chip = view.findViewById<Chip>(R.id.chipBook)
                // This lookup only feeds the presence check below; the view is not passed on.
                val tvSub = view.findViewById<AppCompatTextView>(R.id.tvSub) // Exists in XML but not in binding class
                val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)

                // Check if required views are found
                if (chip == null || tvSub == null || tvTitle == null) {
                    // Names the first missing view in the order chip, tvSub, tvTitle; the else
                    // branch cannot be reached because the outer check guarantees one of them is
                    // null.
                    val missingId = when {
                        chip == null -> R.id.chipBook
                        tvSub == null -> R.id.tvSub
                        tvTitle == null -> R.id.tvTitle
                        else -> null
                    }
                    throw NullPointerException(
                        "Missing required view with ID: ${missingId?.let { view.resources.getResourceName(it) } ?: "unknown"}"
                    )
                }

                // The binding is built by hand from the views found above, so the layout root must
                // be a MaterialCardView or the cast throws ClassCastException.
                val binding = ListItemUpcomingRideBinding(
                    view as MaterialCardView,  // rootView
                    chip,                     // chipBook
                    tvTitle                   // tvTitle
                )
                UpcomingRideViewHolderRide(binding)
            }
            R.layout.list_item_upcoming_ride_booked -> {
                // Each child lookup below fails fast with a NullPointerException naming the
                // missing resource; the two journey views are included rows wrapped with
                // ListItemJourneyBinding.bind.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_upcoming_ride_booked, parent, false)

                // Find views by their IDs
                val binding = ListItemUpcomingRideBookedBinding(
                    view as MaterialCardView,
                    view.findViewById<Chip>(R.id.chipBook)
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.chipBook)}"),

                    view.findViewById<View>(R.id.outboundJourney)
                        ?.let { ListItemJourneyBinding.bind(it) }
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.outboundJourney)}"),

                    view.findViewById<View>(R.id.returnJourney)
                        ?.let { ListItemJourneyBinding.bind(it) }
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.returnJourney)}"),

                    view.findViewById<MaterialTextView>(R.id.tvOneWay)
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvOneWay)}"),

                    view.findViewById<AppCompatTextView>(R.id.tvTitle)
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")
                )

                UpcomingRideViewHolderRideBooked(binding)
            }
            // The skeleton layout goes through the same presence checks as the bookable row, but
            // the views it finds are not used afterwards.
            R.layout.list_item_upcoming_ride_skeleton -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_upcoming_ride_skeleton, parent, false)
                val chip = view.findViewById<Chip>(R.id.chipBook)
                val tvSub = view.findViewById<AppCompatTextView>(R.id.tvSub) // Exists in XML but not in binding class
                val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)

                // Check if required views are found
                if (chip == null || tvSub == null || tvTitle == null) {
                    val missingId = when {
                        chip == null -> R.id.chipBook
                        tvSub == null -> R.id.tvSub
                        tvTitle == null -> R.id.tvTitle
                        else -> null
                    }
                    throw NullPointerException(
                        "Missing required view with ID: ${missingId?.let { view.resources.getResourceName(it) } ?: "unknown"}"
                    )
                }

                // The skeleton's root must be a ShimmerFrameLayout, otherwise this cast throws.
                UpcomingRideViewHolderLoading(view as ShimmerFrameLayout)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * Layout ids double as view type ids, so every value returned here must have a branch in
     * onCreateViewHolder or creation throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = items[position]) {
            is PelviRoItemPresentationModel.Booked -> R.layout.list_item_upcoming_ride_booked
            is PelviRoItemPresentationModel.Bookable -> R.layout.list_item_upcoming_ride
            is PelviRoItemPresentationModel.Loading -> R.layout.list_item_upcoming_ride_skeleton
        }
    }

    /**
     * bindJourney is an extension on a nullable TravelPlan, so callers can pass firstOrNull
     * results directly and let a missing plan hide the row.
     */
    companion object {
        // Shows the plan's pickup time and stop in the journey row, or hides the row when there is no plan
        @JvmStatic
        fun TravelPlan?.bindJourney(
            binding: ListItemJourneyBinding,
            imageStates: IntArray,
            isNextDay: Boolean
        ){
            val plan = this
            binding.run {
                plan?.let {
                    val date = parseTimestamp(plan.pickup.departureDate)
                    // The departure timestamp is formatted as a time using the row's context, and
                    // a time T becomes "T (Next day)" when isNextDay is set.
                    val time = root.context.formatTimeOnly(date).let { time ->
                        if (isNextDay) {
                            "$time (Next day)"
                        } else time
                    }

                    timeText.text = time
                    pickupText.text = "Pickup from ${plan.pickup.stopName} - ${plan.pickup.locationName}"
                    // Sets the icon's drawable state from the given array, so outbound and return
                    // rows can show different icon states.
                    icon.setImageState(imageStates, true)
                }

                // Visibility is set after the texts; for a null plan the earlier texts stay in
                // place, but the whole row is hidden.
                root.setVisible(plan != null)
            }
        }
    }
}
