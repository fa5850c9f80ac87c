package co.meldelia.comsumer.travelpasses.ui

import android.view.View
import androidx.fragment.app.FragmentActivity

class RiderTicketClickListener(private val finishParent: Boolean, private val fragment: RiderTicketDialogFragment, private val parentActivity: FragmentActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // With finishParent set, the navigator is closed first and then the host activity is
        // finished. Otherwise only the dialog is dismissed.
        if (finishParent) {
            fragment.riderTicketViewModel.value.navigator.close()
            parentActivity.finish()
        } else {
            fragment.dismiss()
        }
    }

}
