/*
 * Feeds a RecyclerView from a list of PagePresentationModel items, using a layout resource ID as
 * each item's view type. getItemViewType goes through getItemViewResType, onCreateViewHolder
 * inflates the matching binding and wraps it in a holder, and onBindViewHolder casts that holder
 * back by the item's subtype, so the mapping and the inflate branches must stay in step. Taps and
 * repurchase choices from an embedded Compose widget reach the caller as ClickAction values
 * through onItemClick. Every bind first resets view state that the expired-pass styling changes,
 * because recycled views carry it over.
 */
package co.meldelia.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.meldelia.api.model.Amount
import co.meldelia.base.databinding.FooterRideBinding
import co.meldelia.base.databinding.HeaderLoadingRideBinding
import co.meldelia.base.databinding.HeaderRideBinding
import co.meldelia.base.databinding.ListItemNextRideEmptyBinding
import co.meldelia.base.databinding.ListItemPerkBinding
import co.meldelia.base.databinding.ListItemRideBinding
import co.meldelia.base.databinding.ListItemRideSkeletonBinding
import co.meldelia.base.databinding.ListItemPelviroBinding
import co.meldelia.base.ui.adapter.model.PagePresentationModel
import co.meldelia.base.ui.repurchase.RepurchaseOptionsWidget
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.extension.formatDayMonthYear
import co.meldelia.theme.MeldeliaTransitionTheme
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.coreview.extensions.toPx
import com.example.coreview.ui.adapter.Action
import com.example.coreview.ui.adapter.BaseAdapter
import java.util.Calendar
import timber.log.Timber

/**
 * onItemClick is passed to BaseAdapter and also kept as a property, so click listeners and the
 * Compose content below can call it directly.
 */
class RidesAdapter(private val onItemClick: (ClickAction) -> Unit) :
    BaseAdapter<PagePresentationModel, ViewHolder, RidesAdapter.ClickAction>(onItemClick) {

    /**
     * Two models count as the same entry when their itemKey values are equal; other fields are not
     * compared here.
     */
    override val compare: (PagePresentationModel, PagePresentationModel) -> Boolean = { old, new ->
        old.itemKey == new.itemKey
    }

    /**
     * Default and PelviRo share list_item_ride because bindRide fills both from a DomainPage.
     * Custom and Empty map to 0, which matches no layout ID in onCreateViewHolder and so reaches
     * its else branch.
     */
    private fun getItemViewResType(item: PagePresentationModel): Int {
        return when (item) {
            is PagePresentationModel.Default,
            is PagePresentationModel.PelviRo -> R.layout.list_item_ride

            is PagePresentationModel.Loading -> R.layout.list_item_ride_skeleton
            is PagePresentationModel.PelviRoInfo -> R.layout.list_item_pelviro
            is PagePresentationModel.Header -> R.layout.header_ride
            is PagePresentationModel.RequestMore -> R.layout.footer_ride
            is PagePresentationModel.LoadingHeader -> R.layout.header_loading_ride
            is PagePresentationModel.Perk -> R.layout.list_item_perk
            is PagePresentationModel.Custom,
            is PagePresentationModel.Empty -> 0
        }
    }

    /**
     * The result is one of the layout IDs or 0 from getItemViewResType, and onCreateViewHolder
     * receives it as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemViewResType(items[position])
    }

    /**
     * Each branch is keyed by the layout ID the item mapped to, and inflation passes false for
     * attachToParent because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.list_item_ride -> {
                val binding =
                    ListItemRideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Default items get this holder too, since bindRide only needs
                // ListItemRideBinding.
                ItemHolderPelviRo(binding)
            }

            R.layout.list_item_ride_skeleton -> {
                val binding =
                    ListItemRideSkeletonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // Skeleton rows keep only the root view because nothing is bound to them.
                ItemHolderLoading(binding.root)
            }

            R.layout.list_item_pelviro -> {
                val binding = ListItemPelviroBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemHolderPelviRoInfo(binding)
            }

            R.layout.header_ride -> {
                val binding = HeaderRideBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemHolderHeader(binding)
            }

            R.layout.footer_ride -> {
                val binding = FooterRideBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemHolderRequestMore(binding)
            }

            R.layout.header_loading_ride -> {
                val binding = HeaderLoadingRideBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemHolderLoadingHeader(binding.root)
            }

            R.layout.list_item_perk -> {
                val binding = ListItemPerkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemHolderPerk(binding)
            }

            else -> {
                val binding =
                    ListItemNextRideEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // Any other type, including the 0 returned for Custom and Empty, gets the
                // empty-ride layout with no bound data.
                ItemHolderCustom(binding.root)
            }
        }
    }

    /**
     * Reports a tap on the row as SelectPage with this page. The image URL is the first perk's
     * image URL, and with no perks or no image it falls back to an empty string instead of null.
     */
    private fun bindRide(viewHolder: ItemHolderPelviRo, item: DomainPage) {
        viewHolder.itemView.setOnClickListener { onItemClick(ClickAction.SelectPage(item)) }
        val binding = viewHolder.binding
        binding.headline.text = item.imageUrl
        binding.title.text = item.link
        val imageUrl: String = item.perks.firstOrNull()?.image?.url ?: ""
        // CenterCrop runs before RoundedCorners, so the 4 dp corners, converted to pixels, are cut
        // on the cropped bitmap.
        Glide.with(viewHolder.itemView)
            .load(imageUrl)
            .transform(CenterCrop(), RoundedCorners(4.toPx))
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .dontAnimate()
            .into(binding.image)
        // item.id is parsed as HTML in legacy mode and flattened to a plain String, so tags are
        // dropped and entities decoded before display.
        binding.sub.text =
            HtmlCompat.fromHtml(item.id, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Re-enables the row because the expired pelviro branch disables it and this view may be
        // recycled for another item.
        holder.itemView.isEnabled = true

        val context = holder.itemView.context
        // Reset state that an expired travel pass may have left on a recycled view
        holder.itemView.findViewById<TextView>(R.id.sub)
            ?.setTextColor(ContextCompat.getColor(context, R.color.defaultTextColor))
        // 0xFF is full opacity and undoes the dimming the expired branch applies. findViewById
        // gives null in layouts without these IDs, and the ?. calls then do nothing.
        holder.itemView.findViewById<ImageView>(R.id.image)?.imageAlpha = 0xFF
        val item = items[position]
        Timber.d("Rendering item: $item")
        // Each branch casts holder to the class onCreateViewHolder made for that subtype's layout;
        // a holder of another class would throw ClassCastException.
        when (item) {
            is PagePresentationModel.Default -> bindRide(
                holder as ItemHolderPelviRo,
                item.page
            )

            is PagePresentationModel.PelviRo -> bindRide(
                holder as ItemHolderPelviRo,
                item.pelviRo
            )

            is PagePresentationModel.Header -> with(holder as ItemHolderHeader) {
                // titleResId is a string resource resolved with the row's context.
                binding.tvSectionTitle.text = context.getString(item.titleResId)
            }

            is PagePresentationModel.RequestMore -> with(holder as ItemHolderRequestMore) {
                // The listener is set again on every bind, so a recycled footer calls the current
                // item's onRequestMore.
                binding.btnShowMore.setOnClickListener { item.onRequestMore() }
            }

            is PagePresentationModel.PelviRoInfo -> with(holder as ItemHolderPelviRoInfo) {
                binding.apply {
                    title.text = item.pelviRoInfo.title
                    composeView.apply {
                        // The composition is disposed when the view is detached from its window or
                        // its holder is released from the recycled pool.
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                        // setContent replaces whatever a previous bind set on this recycled
                        // ComposeView.
                        setContent {
                            // The repurchase widget is visible only when there are options; an
                            // empty list animates it out.
                            AnimatedVisibility(visible = item.repurchaseOptions.isNotEmpty()) {
                                MeldeliaTransitionTheme {
                                    // An unlimited pass with a toDate is offered its next pass;
                                    // every other case, including unlimited with no toDate, gets
                                    // the top-up title.
                                    val (title, isNextPass) = if (item.pelviRoInfo.unlimited && item.pelviRoInfo.toDate != null) {
                                        "Get your next pass now!" to true
                                    } else {
                                        "Top up now!" to false
                                    }

                                    // A chosen option is reported with a copy of the pelviro info
                                    // whose tierId is the option's tierId, leaving the bound item
                                    // unchanged.
                                    RepurchaseOptionsWidget(
                                        onOptionSelected = { repurchaseOption ->
                                            onItemClick(
                                                ClickAction.Repurchase(
                                                    repurchaseOption.tierName,
                                                    repurchaseOption.price,
                                                    item.pelviRoInfo.copy(tierId = repurchaseOption.tierId),
                                                    repurchaseOption.lastTicketPurchaseDate
                                                )
                                            )
                                        },
                                        title = title,
                                        options = item.repurchaseOptions,
                                        isNextPass = isNextPass
                                    )
                                }
                            }
                        }
                    }
                    val pelviRo = item.pelviRoInfo
                    // Expired means unlimited with a toDate before now. A null toDate makes the
                    // comparison null, not true, so it never counts as expired. For example, an
                    // unlimited pass whose toDate was yesterday gets red "expired" text, a dimmed
                    // image and a disabled row.
                    if (pelviRo.unlimited && pelviRo.toDate?.before(Calendar.getInstance().time) == true) {
                        sub.setTextColor(ContextCompat.getColor(image.context, R.color.darkerRed))
                        // 100 of 255 dims the image; the reset at the top of onBindViewHolder
                        // restores full opacity.
                        image.imageAlpha = 100
                        sub.text = image.context.getString(R.string.expired)
                        itemView.isEnabled = false
                    } else {
                        // Three cases remain: unlimited with no toDate reads as unlimited, a
                        // limited pass shows rides left, and unlimited with a toDate not yet
                        // passed shows the valid-till date.
                        sub.text = if (pelviRo.unlimited && pelviRo.toDate == null) {
                            image.context.getString(R.string.home_tableview_cell_travel_pass_unlimited)
                        } else if (!pelviRo.unlimited) {
                            // The plural form is chosen by remainingRides, and the same value fills the
                            // placeholder. For example, 1 picks the singular "one" form and 3
                            // picks the plural form.
                            image.context?.resources?.getQuantityString(
                                R.plurals.rides_left,
                                pelviRo.remainingRides,
                                pelviRo.remainingRides,
                            )
                        } else {
                            // toDate is never null here because the null case was taken by the
                            // first branch; it is formatted through formatDayMonthYear.
                            image.context.getString(
                                R.string.valid_till,
                                pelviRo.toDate?.formatDayMonthYear
                            )
                        }
                    }
                    // The listener goes on main rather than the whole row and reports the pelviro
                    // info without the tierId change.
                    main.setOnClickListener {
                        onItemClick(ClickAction.SelectPelviRo(item.pelviRoInfo))
                    }
                }
            }

            is PagePresentationModel.Perk -> with(holder as ItemHolderPerk) {
                binding.apply {
                    description.text = item.perk.description
                    // Perk images get 8 dp corners and disallowHardwareConfig, so Glide does not
                    // decode them into hardware bitmaps; a null image URL is passed to load
                    // unchanged.
                    Glide.with(itemView)
                        .load(item.perk.image?.url)
                        .dontAnimate()
                        .transform(CenterCrop(), RoundedCorners(8.toPx))
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .disallowHardwareConfig()
                        .into(image)
                }
            }

            is PagePresentationModel.Loading,
            is PagePresentationModel.LoadingHeader,
            is PagePresentationModel.Custom,
            is PagePresentationModel.Empty -> Unit
        }
    }

    /**
     * These are the actions the adapter reports through onItemClick. SelectPage, SelectPelviRo
     * and Repurchase each carry the bound item's data.
     */
    sealed class ClickAction : Action {
        object OpenSettings : ClickAction()
        data class SelectPage(val page: DomainPage) : ClickAction()
        data class SelectPelviRo(val pelviRo: PelviRoInfo) : ClickAction()
        /**
         * dayOfLastPurchase is filled from the chosen option's lastTicketPurchaseDate.
         */
        data class Repurchase(
            val tierName: String,
            val price: Amount,
            val pelviRoInfo: PelviRoInfo,
            val dayOfLastPurchase: String
        ) :
            ClickAction()
    }

    /**
     * Holders whose rows are bound keep their binding for direct view access; the loading,
     * loading-header and custom holders keep only the root view.
     */
    class ItemHolderPelviRo(val binding: ListItemRideBinding) : ViewHolder(binding.root)
    class ItemHolderPelviRoInfo(val binding: ListItemPelviroBinding) :
        ViewHolder(binding.root)

    class ItemHolderCustom(view: View) :
        ViewHolder(view)

    class ItemHolderLoading(view: View) : ViewHolder(view)
    class ItemHolderHeader(val binding: HeaderRideBinding) : ViewHolder(binding.root)
    class ItemHolderRequestMore(val binding: FooterRideBinding) : ViewHolder(binding.root)
    class ItemHolderLoadingHeader(view: View) : ViewHolder(view)
    class ItemHolderPerk(val binding: ListItemPerkBinding) : ViewHolder(binding.root)
}
