package co.meldelia.booking.ui

import androidx.viewpager.widget.ViewPager

/**
 * Tells the booking form which tab is shown, so the form books that item.
 */
class BookingFragmentPageChangeListener(private val fragment: BookingFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.onBookingPageSelected(position)
    }
}
