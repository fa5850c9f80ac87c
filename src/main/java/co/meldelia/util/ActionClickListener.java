package co.meldelia.util;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Routes a click by mode. Both fields are final, so the route is fixed at construction.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;

    public ActionClickListener(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 runs the action directly. The other modes handed the click to an Intercom help
        // center internal (HelpCenterUiComponentsKt.a), which no released SDK offers: left out.
        switch (mode) {
            // Only mode 0 invokes the action here. Every other value, including negatives, goes to
            // default.
            case 0:
                action.invoke();
                return;
            default:
                return;
        }
    }
}
