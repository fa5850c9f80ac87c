package co.meldelia.booking.ui.concessions;

import android.content.DialogInterface;


/**
 * Dialog button listener shared by several screens; the listener type selects the action.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int listenerType;

    public DialogButtonListener(int listenerType) {
        this.listenerType = listenerType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.listenerType) {
            case 0:
                // SelectPassengersDialog
                dialog.dismiss();
                return;
            case 1:
                // SelectSinglePassengerDialog
                return;
            case 2:
                // SelectRiderFragment
                dialog.dismiss();
                return;
            case 3:
                // AutoTopUpFragment
                dialog.cancel();
                return;
            case 4:
                // EditRiderFragment
                dialog.dismiss();
                return;
            default:
                // The merged Stripe alert branch called library internals and is left out.
                return;
        }
    }
}
