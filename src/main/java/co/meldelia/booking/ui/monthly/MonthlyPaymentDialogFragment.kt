package co.meldelia.booking.ui.monthly

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.meldelia.consumer.zeeride.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Buy now, pay later: choose in how many monthly payments to pay. The options come in the
 * arguments as parallel lists (months, label); the choice goes back as the fragment result
 * [RESULT_KEY] with the months under [RESULT_MONTHS].
 */
class MonthlyPaymentDialogFragment : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val months = requireArguments().getIntegerArrayList(ARG_MONTHS).orEmpty()
        val labels = requireArguments().getStringArrayList(ARG_LABELS).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.monthly_payment_title)
            .setItems(labels.toTypedArray()) { _, which ->
                parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_MONTHS to months[which]))
            }
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .create()
    }

    companion object {
        const val ARG_MONTHS = "months"
        const val ARG_LABELS = "labels"
        const val RESULT_KEY = "monthly_payment"
        const val RESULT_MONTHS = "months"

        fun newInstance(months: List<Int>, labels: List<String>) = MonthlyPaymentDialogFragment().apply {
            arguments = bundleOf(ARG_MONTHS to ArrayList(months), ARG_LABELS to ArrayList(labels))
        }
    }
}
