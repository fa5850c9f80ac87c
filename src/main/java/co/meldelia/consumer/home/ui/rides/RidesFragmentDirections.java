/*
 * Describes the navigation action from the rides screen to the web view activity. The action
 * carries no arguments.
 */
package co.meldelia.consumer.home.ui.rides;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.meldelia.consumer.zeeride.R;

public class RidesFragmentDirections {

    public static class ActionRidesFragmentToWebViewActivity implements NavDirections {

        @Override
        public final int getActionId() {
            return R.id.action_ridesFragment_to_webViewActivity;
        }

        @Override
        public final Bundle getArguments() {
            // A new empty Bundle is made on each call, so a caller that adds entries to it does
            // not affect later calls.
            return new Bundle();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The action holds no state, so any two instances of this class are equal. hashCode
            // agrees with this because it is built only from the constant action ID.
            if (obj != null && getClass() == obj.getClass()) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return 31 + getActionId();
        }

        public final String toString() {
            return "ActionRidesFragmentToWebViewActivity(actionId=" + getActionId() + ")";
        }
    }
}
