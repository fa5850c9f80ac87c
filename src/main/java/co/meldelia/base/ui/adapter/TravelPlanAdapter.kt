/*
 * Shows upcoming-ride cards in a RecyclerView, built from a list of BookingPresentationModel
 * items. Each model subtype maps to a layout resource id, and that id also serves as the view
 * type. getItemViewType picks the layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it in, turning every tap into a ClickAction sent to the callback passed
 * to BaseAdapter. Default and Purchase share the full ride card, Empty and NoUser share the empty
 * card, Overflow shows a show-all card, and Loading gets a skeleton card. PeakDecorator makes each
 * card narrower than the list so the next card peeks in from the edge.
 */
package co.meldelia.base.ui.adapter

import android.graphics.Rect
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import co.meldelia.base.databinding.ListItemNextRideEmptyBinding
import co.meldelia.base.databinding.ListItemNextRideOverflowBinding
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.extension.formatTimeOnly
import co.meldelia.core.extension.parseTimestamp
import co.meldelia.core.presentation.model.BookingPresentationModel
import com.example.coreview.databinding.ListItemNextRideBinding
import com.example.coreview.extensions.dpToPx
import com.example.coreview.extensions.setVisible
import com.example.coreview.ui.adapter.Action
import com.example.coreview.ui.adapter.BaseAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip

/**
 * The onAction callback goes to BaseAdapter, which also supplies the items list. The bind code
 * reports every ClickAction back through that callback.
 */
class TravelPlanAdapter (onAction: (ClickAction) -> Unit) :
    BaseAdapter<BookingPresentationModel, RecyclerView.ViewHolder, TravelPlanAdapter.ClickAction>(onAction) {

    /**
     * Events sent to the host. Track, ChangeBooking, ReportIssue and RateJourney, as raised below,
     * carry the first TravelPlan of a booking, while Ticket carries the whole TravelPlanParent.
     */
    sealed class ClickAction : Action {
        object Search : ClickAction()
        object Login : ClickAction()
        data class Track(val travelPlan: TravelPlan) : ClickAction()
        data class Ticket(val travelPlan: TravelPlanParent) : ClickAction()
        data class Navigate(val travelPlan: TravelPlan) : ClickAction()
        data class ChangeBooking(val travelPlan: TravelPlan) : ClickAction()

        data class ReportIssue(val travelPlan: TravelPlan) : ClickAction()
        data class RateJourney(val travelPlan: TravelPlan) : ClickAction()
        object ShowAll : ClickAction()
    }

    /**
     * The returned layout id is both the view type and the layout inflated later, so Empty and
     * NoUser share one holder type, as do Purchase and Default. Any other subtype falls back to
     * the ride card, and binding that card throws IllegalArgumentException unless the model is
     * Default or Purchase.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val model = items[position]) {
            is BookingPresentationModel.Empty -> R.layout.list_item_next_ride_empty
            is BookingPresentationModel.Overflow -> R.layout.list_item_next_ride_overflow
            is BookingPresentationModel.NoUser -> R.layout.list_item_next_ride_empty
            is BookingPresentationModel.Loading -> R.layout.list_item_next_rides_skeleton
            is BookingPresentationModel.Purchase -> R.layout.list_item_next_ride
            is BookingPresentationModel.Default -> R.layout.list_item_next_ride

            else -> R.layout.list_item_next_ride
        }
    }

    class ItemHolderEmpty(val binding: ListItemNextRideEmptyBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemHolderOverflow(val binding: ListItemNextRideOverflowBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemHolderDefault(val binding: ListItemNextRideBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Holds only the inflated skeleton view; onBindViewHolder has no branch for its view type, so
     * nothing is bound to it.
     */
    class ItemHolderLoading(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The Search chip is wired for every empty card. The NoUser check then sets the subtitle and
     * the login chip. Both branches set chipLogin visibility explicitly, because a recycled holder
     * could otherwise keep the login chip from an earlier NoUser row.
     */
    private fun bindEmptyHolder(holder: ItemHolderEmpty, model: BookingPresentationModel) {
        with(holder.binding) {
            chipSearch.setOnClickListener {
                onAction(ClickAction.Search)
            }
        }
        when (model is BookingPresentationModel.NoUser) {
            true -> {
                holder.binding.apply {
                    sub.setText(R.string.home_collection_cell_label_upcoming_rides)
                    chipLogin.setVisible(true)
                    chipLogin.setOnClickListener {
                        onAction(ClickAction.Login)
                    }
                }
            }

            else -> {
                holder.binding.apply {
                    chipLogin.setVisible(false)
                    sub.setText(R.string.home_collection_cell_label_upcoming_rides_logged_in)
                }
            }
        }
    }

    /**
     * The view type is recomputed from the position so each holder is cast to the class that
     * onCreateViewHolder created for that same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.list_item_next_ride -> {
                holder as ItemHolderDefault

                val model = items[position]
                // Only the first TravelPlan of the booking is shown on the card; first() throws
                // NoSuchElementException if travelPlans is empty.
                val travelPlan = when (model) {
                    is BookingPresentationModel.Default -> model.travelPlan.travelPlans.first()
                    is BookingPresentationModel.Purchase -> model.travelPlan.travelPlans.first()
                    else -> throw IllegalArgumentException()
                }
                // Only Default models carry a completed flag, so a Purchase is never treated as
                // completed.
                val isCompleted = if (model is BookingPresentationModel.Default) model.completed else false

                with(holder.binding) {
                    val context = root.context

                    travelPlanTitle.text = travelPlan.productName

                    // The departure timestamp is parsed to epoch milliseconds and formatted
                    // relative to now, showing the time and weekday.
                    travelPlan.pickup.also { pickup ->
                        travlePassDepartureTime.text = DateUtils.getRelativeDateTimeString(context, pickup.departureDate.parseTimestamp().time, 10000000L, 0L, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY)
                        this.pickup.text = context.getString(R.string.home_collection_cell_label_pickup_from, pickup.locationName)
                    }

                    // Without a drop-off stop the line is cleared to an empty string; otherwise it
                    // shows the location name and the formatted arrival time.
                    dropOff.text = when (val dropOff = travelPlan.dropOff) {
                        null -> ""
                        else -> context.getString(
                            R.string.home_collection_cell_label_drop_off_at,
                            dropOff.locationName,
                            dropOff.arrivalDate?.let { formatTimeOnly(context, it.parseTimestamp()) }
                        )
                    }

                    // Track button enablement logic
                    val canTrack = travelPlan.live &&
                            (travelPlan.dropOff?.journeyVehicleStopId != null) &&
                            travelPlan.purchaseId.isNotBlank()
                    // All three conditions must hold, so a live plan whose purchaseId is only
                    // whitespace still leaves Track disabled, because isNotBlank rejects it.
                    chipTrack.isEnabled = canTrack

                    // On the ride card chipLogin is reused as a disabled completed badge; hiding
                    // it in the else branch keeps a recycled card from showing a stale badge.
                    if (model is BookingPresentationModel.Default && isCompleted) {
                        chipLogin.setText(R.string.green_badge_completed)
                        chipLogin.isEnabled = false
                        chipLogin.setVisible(true)
                    } else {
                        chipLogin.setVisible(false)
                    }

                    // Ticket receives the whole TravelPlanParent rather than the first plan used
                    // by the other actions.
                    when (model) {
                        is BookingPresentationModel.Default -> {
                            chipSearch.setOnClickListener {
                                onAction(ClickAction.Ticket(model.travelPlan))
                            }
                        }

                        is BookingPresentationModel.Purchase -> {
                            chipSearch.setOnClickListener {
                                onAction(ClickAction.Ticket(model.travelPlan))
                            }
                        }
                        else -> Unit
                    }

                    // The listener is attached either way; while canTrack is false the chip is
                    // disabled and does not react to taps.
                    chipTrack.setOnClickListener {
                        onAction(ClickAction.Track(travelPlan))
                    }

                    // Change booking appears only for a Default that is not completed; Purchase
                    // cards hide it.
                    chipEdit.apply {
                        when (model is BookingPresentationModel.Default) {
                            true -> {
                                setVisible(!isCompleted)
                                setOnClickListener {
                                    onAction(ClickAction.ChangeBooking(travelPlan))
                                }
                            }

                            else -> setVisible(false)
                        }
                    }

                    // Purchase cards hide Track. Visibility is set on every bind because holders
                    // are reused across model types.
                    chipTrack.setVisible(model !is BookingPresentationModel.Purchase)
                    // The when below sets btnMenu visibility again, so in the end the menu shows
                    // only for a completed Default.
                    btnMenu.setVisible(model !is BookingPresentationModel.Purchase)

                    when {
                        model is BookingPresentationModel.Default && isCompleted -> {
                            btnMenu.setVisible(true)
                            btnMenu.setOnClickListener {
                                // A MaterialMenu anchored on btnMenu is built on each tap. Each
                                // MenuItem holds a label, icon, tint, a string key and a callback
                                // that receives that key, and the key selects which ClickAction is
                                // raised.
                                val popupMenu = MaterialMenu(btnMenu)
                                val menuItems = listOf(
                                    MaterialMenu.MenuItem(
                                        context.getString(R.string.profile_settings_action_rate_journey),
                                        R.drawable.star,
                                        ContextCompat.getColorStateList(context, R.color.menu_items),
                                        "rate_journey"
                                    ) { action ->
                                        when (action) {
                                            "rate_journey" -> onAction(ClickAction.RateJourney(travelPlan))
                                        }
                                    },
                                    MaterialMenu.MenuItem(
                                        context.getString(R.string.profile_settings_action_report_issue),
                                        R.drawable.megaphone,
                                        ContextCompat.getColorStateList(context, R.color.secondary_button_text_color),
                                        "report_issue"
                                    ) { action ->
                                        when (action) {
                                            "report_issue" -> onAction(ClickAction.ReportIssue(travelPlan))
                                        }
                                    }
                                )
                                popupMenu.show(menuItems)
                            }
                        }
                        else -> btnMenu.setVisible(false)
                    }
                }
            }
            // The overflow card only forwards ShowAll; it carries no ride data.
            R.layout.list_item_next_ride_overflow -> {
                holder as ItemHolderOverflow
                with(holder.binding) {
                    chipSearch.setOnClickListener {
                        onAction(ClickAction.ShowAll)
                    }
                }
            }
            // Both Empty and NoUser land here, so the model is passed on for bindEmptyHolder to
            // tell them apart.
            R.layout.list_item_next_ride_empty, R.layout.list_item_next_ride_empty -> {
                val model = items[position]
                bindEmptyHolder(
                    holder as ItemHolderEmpty,
                    model
                )
            }
        }
    }

    /**
     * viewType is the layout id from getItemViewType; an id with no branch here throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.list_item_next_ride_empty -> {
                val binding = ListItemNextRideEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemHolderEmpty(binding)
            }

            R.layout.list_item_next_ride -> {
                // Inflating with the parent but attachToRoot false gives the row its layout params
                // while leaving it to RecyclerView to attach the view.
                val binding = ListItemNextRideBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        viewType,
                        parent,
                        false
                    )
                )
                ItemHolderDefault(binding)
            }
            R.layout.list_item_next_ride_empty -> {
                val binding = ListItemNextRideEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemHolderEmpty(binding)
            }
            R.layout.list_item_next_ride_overflow -> {
                val binding = ListItemNextRideOverflowBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        viewType,
                        parent,
                        false
                    )
                )
                ItemHolderOverflow(binding)
            }
            // Each placeholder id is checked in order, and the first one missing is reported by
            // its resource name in a NullPointerException, so a broken skeleton layout fails on
            // inflation. The root must be a MaterialCardView or the cast below throws
            // ClassCastException.
            R.layout.list_item_next_rides_skeleton -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        viewType,
                        parent,
                        false
                    )
                // The skeleton layout must contain every placeholder view
                val missingId = when {
                    ViewBindings.findChildViewById<Chip>(view, R.id.chipLogin) == null -> R.id.chipLogin
                    ViewBindings.findChildViewById<Chip>(view, R.id.chipSearch) == null -> R.id.chipSearch
                    ViewBindings.findChildViewById<Chip>(view, R.id.chipTrack) == null -> R.id.chipTrack
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.dropOff) == null -> R.id.dropOff
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.pickup) == null -> R.id.pickup
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.travelPlanTitle) == null -> R.id.travelPlanTitle
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.travlePassDepartureTime) == null -> R.id.travlePassDepartureTime
                    else -> null
                }
                if (missingId != null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                ItemHolderLoading(view as MaterialCardView)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * This decorator leaves outRect untouched and sizes cards through their layout params instead.
     * For example, a 1080 px wide list at density 3 has peakWidth 96 px, so each card is 984 px
     * wide and the next card shows past it.
     */
    class PeakDecorator : RecyclerView.ItemDecoration() {
        /**
         * The dp values are converted to pixels once, when the decorator is created.
         */
        private val peakWidth = 32.dpToPx()
        private val edgeMargin = 16.dpToPx()
        private val itemSpacing = 4.dpToPx()
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // During the pre-layout pass the method returns without touching the views.
            if (state.isPreLayout) return

            // The !! requires an adapter to be attached before any layout.
            val itemCount = parent.adapter!!.itemCount

            val totalHorizontalSpace = parent.width
            val totalItemWidth = totalHorizontalSpace - peakWidth

            // With zero or one item the card gets a 16 dp margin on every side and the same
            // reduced width, so the gap at the edge stays.
            if (itemCount < 2) {
                with(view.layoutParams as RecyclerView.LayoutParams) {
                    setMargins(
                        edgeMargin,
                        edgeMargin,
                        edgeMargin,
                        edgeMargin
                    )
                    width = totalHorizontalSpace - peakWidth
                }
            } else {
                // With three items, position 0 gets the edge margin on the left and 4 dp on the
                // right, position 2 the reverse, and position 1 gets 4 dp on both sides. A view
                // with no adapter position returns -1 and is given the middle spacing.
                val position = parent.getChildAdapterPosition(view)

                with(view.layoutParams as RecyclerView.LayoutParams) {
                    width = totalItemWidth

                    if (position == 0) {
                        setMargins(
                            edgeMargin,
                            edgeMargin,
                            itemSpacing,
                            edgeMargin
                        )
                    } else if (position == itemCount - 1) {
                        setMargins(
                            itemSpacing,
                            edgeMargin,
                            edgeMargin,
                            edgeMargin
                        )
                    } else {
                        setMargins(
                            itemSpacing,
                            edgeMargin,
                            itemSpacing,
                            edgeMargin
                        )
                    }
                }
            }
        }
    }
}
