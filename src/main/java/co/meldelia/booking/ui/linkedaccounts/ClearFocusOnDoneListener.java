/*
 * Editor-action listener that clears a text field's focus when the keyboard sends the done action,
 * and otherwise leaves the event alone.
 */
package co.meldelia.booking.ui.linkedaccounts;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ClearFocusOnDoneListener implements TextView.OnEditorActionListener {

    /**
     * Picks the switch branch in onEditorAction; values other than 0, 1 and 2 fall to the default
     * branch.
     */
    public final int variant;

    public ClearFocusOnDoneListener(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean onEditorAction(@NonNull TextView textView, int actionId, KeyEvent event) {
        // All variants behave the same: the "done" action clears the field's focus
        switch (variant) {
            case 0:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView.clearFocus();
                }
                // Returning false marks the action as not consumed, so the TextView still runs its
                // default handling for done after focus is cleared.
                return false;
            case 1:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView.clearFocus();
                }
                return false;
            case 2:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView.clearFocus();
                }
                return false;
            default:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView.clearFocus();
                }
                return false;
        }
    }

}
