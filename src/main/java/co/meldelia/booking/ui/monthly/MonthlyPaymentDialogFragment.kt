/*
 * Shows the checkout's monthly payment options in an alert dialog and reports the number of months
 * chosen to the parent fragment manager. directions packs each option's months and price into two
 * parallel array lists in the arguments. onCreateDialog reads them back, pairs them by position
 * and hosts the Compose option list inside the dialog's custom view. Picking an option sets the
 * result and dismisses the dialog; Cancel closes it without setting any result.
 */
package co.meldelia.booking.ui.monthly

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import co.meldelia.booking.ui.checkout.DirectDebitMonthlyOptionItemState
import co.meldelia.booking.ui.checkout.section.PayByDirectDebitSheetContent
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.MeldeliaThemeM3
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Buy now, pay later: choose in how many monthly payments to pay (the checkout's monthly options,
 * PayByDirectDebitSheetContent). The options come in the arguments as parallel lists (months,
 * monthly price); the choice goes back as the fragment result [RESULT_KEY] with the months under
 * [RESULT_MONTHS].
 */
class MonthlyPaymentDialogFragment : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Fills androidInjector before super.onAttach runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing list reads as empty, which gives no options rather than a crash.
        val months = requireArguments().getIntegerArrayList(ARG_MONTHS).orEmpty()
        val prices = requireArguments().getStringArrayList(ARG_LABELS).orEmpty()
        // zip stops at the shorter list, so an unmatched month or price is dropped: months [3, 6]
        // with prices ["£40"] give the single option (3, "£40").
        val options = months.zip(prices) { month, price -> DirectDebitMonthlyOptionItemState(month, price) }
        val content = ComposeView(requireContext()).apply {
            setContent {
                MeldeliaThemeM3 {
                    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        // The value the callback receives is stored as it is under RESULT_MONTHS
                        // before the dialog closes.
                        PayByDirectDebitSheetContent(options, null) { chosen ->
                            parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_MONTHS to chosen))
                            dismiss()
                        }
                    }
                }
            }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.monthly_payment_title)
            .setView(content)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .create()
    }

    companion object {
        const val ARG_MONTHS = "months"
        const val ARG_LABELS = "labels"
        const val RESULT_KEY = "monthly_payment"
        /**
         * ARG_MONTHS and RESULT_MONTHS hold the same string but are read from different bundles:
         * the arguments and the result.
         */
        const val RESULT_MONTHS = "months"

        /** The booking graph's way to this dialog, with the checkout's monthly options. */
        fun directions(options: List<DirectDebitMonthlyOptionItemState>) = object : NavDirections {
            override val actionId: Int = R.id.action_global_monthlyPaymentDialogFragment
            // Both lists are built from the same options in the same order, which lets
            // onCreateDialog pair them by index.
            override val arguments: Bundle = bundleOf(
                ARG_MONTHS to ArrayList(options.map { it.months }),
                ARG_LABELS to ArrayList(options.map { it.price })
            )
        }
    }
}
