/*
 * Observes four different streams of a BookingFragment, with the kind number given at construction
 * choosing the stream. Kind 0 builds the pager and tabs from the booking items, and kind 1 shows
 * the price and relabels the continue button. Kind 2 toggles the progress indicator, and any other
 * kind shows an error toast. The value is cast to the type its kind expects, so each instance must
 * observe only a stream of that type.
 */
package co.meldelia.booking.ui

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import co.meldelia.api.model.Amount
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.extension.formatAmount
import com.example.coreview.extensions.fade

class BookingFragmentObserver(private val fragment: BookingFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            // Booking items: set up the pager and one tab per item
            0 -> {
                it as List<BookingItem>
                // The toolbar lookup can return null, and then the elevation change is skipped.
                fragment.binding.root.findViewById<Toolbar>(R.id.toolbar)?.elevation = 0f
                fragment.binding.viewPager.fade(true)
                fragment.binding.viewPager.adapter = fragment.BookingPagerAdapter(fragment.childFragmentManager, it)
                fragment.binding.viewPager.addOnPageChangeListener(BookingFragmentPageChangeListener(fragment))
                // setupWithViewPager creates one tab for each adapter page, so tab i matches item
                // i of the list, and the icon loop below relies on that.
                fragment.binding.tabLayout.setupWithViewPager(fragment.binding.viewPager)
                for (i in 0 until fragment.binding.tabLayout.tabCount) {
                    fragment.binding.tabLayout.getTabAt(i)?.let { tab ->
                        val bookingType = it[i]
                        @DrawableRes
                        val icon =
                            when (bookingType) {
                                is BookingItem.Single -> R.drawable.ic_forward_arrow
                                is BookingItem.Return -> R.drawable.ic_double_arrow
                                is BookingItem.PelviRo -> R.drawable.ic_travel_pass_tab
                            }
                        tab.setIcon(icon)
                    }
                }
                // The page change listener added above fires only on later page changes, so the
                // first page is reported by hand here. An empty list has no page to report.
                if (it.isNotEmpty()) {
                    fragment.onBookingPageSelected(fragment.binding.viewPager.currentItem)
                }
                return
            }
            // Price: shown only when there is one
            1 -> {
                    // A null amount hides the price layout and leaves the price text and button
                    // label as they were.
                    it as Amount?
                fragment.binding.priceLayout.fade(it != null)
                if (it != null) {
                    with(
                        fragment.binding
                        ) {
                        price.text = it.formatAmount()
                        // Only an amount of exactly 0 gets the summary label. For example, 0L
                        // gives the summary text and 150L gives the payment text.
                        val message = if (it.amount == 0L) {
                            R.string.purchase_option_continue_to_summary_button
                        } else {
                            R.string.booking_form_button_continue_to_payment
                        }
                        continueButton.text = fragment.getString(
                            message
                        )
                    }
                }
                return
            }
            2 -> {
                it as Boolean
                // The Boolean is passed on unchanged, so true shows progress and false hides it.
                fragment.setProgressVisible(it)
                return
            }
            else -> {
                // Any kind other than 0, 1 and 2 treats the value as an Int and hands it to
                // showErrorToast.
                it as Int
                fragment.showErrorToast(it)
                return
            }
        }
    }
}
