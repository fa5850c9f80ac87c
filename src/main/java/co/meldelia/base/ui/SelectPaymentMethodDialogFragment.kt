/*
 * Shows a dialog listing saved payment methods, each with the card's last digits and a brand icon,
 * plus a button for using a different card. The list comes from the "paymentMethods" argument. The
 * same list instance feeds both the adapter and the item selection listener, so a tapped position
 * refers to the same method in both. The button and the item taps go through helper objects that
 * are given this fragment and a selector.
 */
package co.meldelia.base.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.domain.repository.PaymentMethodRepository
import com.example.coreview.databinding.FragmentSelectPaymentMethodBinding
import com.google.android.material.textview.MaterialTextView
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class SelectPaymentMethodDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var paymentMethodRepository: PaymentMethodRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = requireView()
        // The binding is stored as a tag on the root view under a resource id key, so code holding
        // only the view can retrieve it.
        rootView.setTag(R.string.view_binding_tag, FragmentSelectPaymentMethodBinding.bind(rootView))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Choose payment method")

        // The "paymentMethods" argument is required. Without it the assertion throws while the
        // dialog is being created.
        val paymentMethods  = this.requireArguments().getParcelableArrayList<PaymentMethod>("paymentMethods")!!

        val adapter =  PaymentMethodAdapter(requireContext(), paymentMethods)
        builder.setPositiveButton(R.string.checkout_cards_use_different_card, DialogClickDispatcher(0, this))
        builder.setAdapter(adapter, DialogSelectionListener(this, paymentMethods, 0))

        return builder.create()
    }

    interface PaymentMethodSelectionListener {
        fun onSelected(paymentMethod: PaymentMethod)
        fun onDismissed()
    }

    inner class PaymentMethodAdapter(
        val context: Context,
        val paymentMethods: ArrayList<PaymentMethod>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return paymentMethods.size
        }

        override fun getItem(position: Int): Any {
            return paymentMethods[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row is inflated on every call and convertView is never reused. Inflating with
            // a null parent drops any layout params set on the row's root.
            val itemView = LayoutInflater.from(context).inflate(R.layout.list_item_credit_card, null, false)
            // A row layout missing either child view fails here with the resource name in the
            // message.
            val ivCardIcon = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.ivCardIcon)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.ivCardIcon))
            val tvCardInfo = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvCardInfo)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvCardInfo))
            val root = itemView as ConstraintLayout

            val method = paymentMethods[position]

            // The non-breaking space keeps the dots and the digits on one line, e.g. "•••• 4242".
            tvCardInfo.text = "••••\u00a0"  + method.lastCardDigits

            // A null cardType throws. The match is exact and case-sensitive, so "Visa" gets the
            // unknown-card icon.
            val icon = when (method.cardType!!) {
                "mastercard" -> {
                    R.drawable.ic_mastercard
                }
                "visa" -> {
                    R.drawable.ic_visa
                }
                "american express" -> {
                    R.drawable.ic_amex
                }
                else -> {
                    R.drawable.ic_unknown_card
                }
            }

            ivCardIcon.setImageResource(icon)

            return root
        }
    }

    companion object
}
