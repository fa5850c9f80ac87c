/*
 * Dispatches clicks for many screens through one listener class. Each instance pairs an integer
 * selector with a target object, and onClick picks the branch for that selector, casts the target
 * to the type that branch expects and calls into it. Branches hand work to a fragment or view
 * model, move navigation or close a dialog, write a preference, or call a stored function. A
 * selector paired with the wrong target type fails its cast with a ClassCastException only when
 * the click arrives, not when the handler is built.
 */
package co.meldelia.base.ui

import android.view.View
import androidx.navigation.Navigation
import co.meldelia.base.ui.adapter.model.PagePresentationModel
import co.meldelia.booking.ui.BookingFragment
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedFragment
import co.meldelia.booking.ui.payment.AddCardFragment
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberFragment
import co.meldelia.comsumer.travelpasses.ui.AddCreditCardFragment
import co.meldelia.comsumer.travelpasses.ui.PelviRoItemListFragment
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditRiderViewModel
import co.meldelia.comsumer.travelpasses.ui.viewModel.RepeatBookingViewModel
import co.meldelia.consumer.home.ui.myrides.MyRidesFragment
import co.meldelia.consumer.home.ui.ticket.TicketDialogFragment
import co.meldelia.webview.ui.WebViewActivity
import com.example.coreview.extensions.hideKeyboard
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethodCreateParams
import timber.log.Timber

class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Branches 13-25 and the final branch called private members of Facebook, Stripe and
        // Intercom (library-internal click handlers): they are left out; any other type does nothing.
        when (type) {
            0 -> {
                (target as PagePresentationModel.RequestMore).onRequestMore()
            }
            1 -> {
                (target as BookingFragment).viewModel.continueToPayment()
            }
            2 -> {
                (target as AlreadyPurchasedFragment).go()
            }
            3 -> {
                (target as AddCardFragment).onAddCardClicked(view)
            }
            4 -> {
                (target as EditPhoneNumberFragment).onSubmitClicked()
            }
            5 -> {
                val fragment = target as AddCreditCardFragment
                // Billing details end up null when the card input gives no builder; that null is
                // passed on to create unchanged.
                val details = fragment.binding.cardInput.paymentMethodBillingDetailsBuilder
                    ?.setName(fragment.binding.etName.text.toString())
                    ?.setAddress(Address(postalCode = fragment.binding.etPostcode.text.toString()))
                    ?.build()
                val paymentMethodCard = fragment.binding.cardInput.paymentMethodCard
                // When paymentMethodCard is null the click is ignored entirely, so the view model
                // is not called and the keyboard stays open.
                if (paymentMethodCard != null) {
                    val params = PaymentMethodCreateParams.create(paymentMethodCard, details)
                    fragment.viewModel.onAddCardClicked(
                        params,
                        fragment.binding.etName.text.toString(),
                        fragment.binding.etPostcode.text.toString()
                    )
                    // The view is asserted non-null here, so a click delivered with a null view
                    // throws once a card is present.
                    view!!.hideKeyboard()
                }
            }
            6 -> {
                val model = target as EditRiderViewModel
                Timber.d("On remove rider clicked.")
                // postValue can be called from any thread; observers of removeRiderClicked receive
                // true on the main thread.
                model.removeRiderClicked.postValue(true)
            }
            7 -> {
                (target as RepeatBookingViewModel).makeBookings()
            }
            8 -> {
                val model = (target as PelviRoItemListFragment).viewModel
                // String concatenation turns a missing detail into the text "null", so with
                // nothing loaded the key is "DISMISSED_null" rather than a per-purchase key.
                val key = "DISMISSED_" + model.pelviRoDetail.value?.product_purchase_id
                // apply writes the flag to disk asynchronously and does not report failure.
                model.sharedPreferenceHelper.preferences.edit().putBoolean(key, true).apply()
            }
            9 -> {
                val fragment = target as MyRidesFragment
                Navigation.findNavController(fragment.requireView()).navigateUp()
            }
            10 -> {
                (target as TicketDialogFragment).dismiss()
            }
            11 -> {
                (target as WebViewActivity).onBackPressed()
            }
            // Unchecked cast: the target must be a function of the clicked view, and it may
            // receive null.
            12 -> {
                (target as (View?) -> Unit).invoke(view)
            }
        }
    }
}
