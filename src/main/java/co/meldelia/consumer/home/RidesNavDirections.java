/*
 * Builds navigation directions for two global actions, one toward a journey-rating screen and one
 * toward a ticket dialog, each keeping its arguments in a map keyed by argument name. The static
 * methods construct the direction objects, whose constructors reject null required arguments;
 * callers may then chain setExpanded on the rating direction. A navigation controller reads
 * getActionId and getArguments, which copies the map into a Bundle, writing objects as Parcelable
 * or Serializable according to their declared class and writing true for an unset expanded flag.
 * Equality, hashing and toString read the same map.
 */
package co.meldelia.consumer.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel;
import co.meldelia.consumer.zeeride.R;
import co.meldelia.core.data.model.TravelPlan;
import co.meldelia.core.data.model.TravelPlanParent;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Each static method only constructs the matching direction object, so the constructor's null
 * checks apply to it.
 */
public class RidesNavDirections {

    public static ActionGlobalRateJourneyFragment actionGlobalRateJourneyFragment(TravelPlan travelplan, RateJourneyViewModel.Nav state) {
        return new ActionGlobalRateJourneyFragment(travelplan, state);
    }

    public static ActionGlobalTicketDialogFragment actionGlobalTicketDialogFragment(TravelPlanParent travelplan) {
        return new ActionGlobalTicketDialogFragment(travelplan);
    }

    public static class ActionGlobalRateJourneyFragment implements NavDirections {
        /**
         * Whether a key is present, not just its value, affects getArguments and equals.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalRateJourneyFragment(TravelPlan travelplan, RateJourneyViewModel.Nav state) {
            // A null travelplan or state fails here at construction rather than later when the
            // Bundle is built.
            if (travelplan == null) {
                throw new IllegalArgumentException("Argument \"travelplan\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelplan", travelplan);
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("state", state);
        }

        @Override
        public int getActionId() {
            // Identifies the global action in the navigation graph and is also mixed into
            // hashCode.
            return R.id.action_global_rateJourneyFragment;
        }

        public TravelPlan getTravelPlan() {
            return (TravelPlan) arguments.get("travelplan");
        }

        public RateJourneyViewModel.Nav getState() {
            return (RateJourneyViewModel.Nav) arguments.get("state");
        }

        @SuppressWarnings("unchecked")
        public ActionGlobalRateJourneyFragment setExpanded(boolean expanded) {
            this.arguments.put("expanded", expanded);
            return this;
        }

        public boolean isExpanded() {
            // Defaults to true when not set, matching getArguments()
            return arguments.containsKey("expanded") ? (boolean) arguments.get("expanded") : true;
        }

        @Override
        public Bundle getArguments() {
            // Only keys present in the map are written, except expanded, which is written in every
            // case.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("travelplan")) {
                TravelPlan travelplan = (TravelPlan) arguments.get("travelplan");
                // The test is on the declared class, not the runtime object, so when TravelPlan is
                // Parcelable every value, null included, takes this branch.
                if (Parcelable.class.isAssignableFrom(TravelPlan.class) || travelplan == null) {
                    __outBundle.putParcelable("travelplan", (Parcelable) Parcelable.class.cast(travelplan));
                } else if (Serializable.class.isAssignableFrom(TravelPlan.class)) {
                    __outBundle.putSerializable("travelplan", Serializable.class.cast(travelplan));
                } else {
                    // Reached only when TravelPlan is neither Parcelable nor Serializable and the
                    // value is non-null.
                    throw new UnsupportedOperationException(TravelPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("state")) {
                RateJourneyViewModel.Nav state = (RateJourneyViewModel.Nav) arguments.get("state");
                if (Parcelable.class.isAssignableFrom(RateJourneyViewModel.Nav.class) || state == null) {
                    __outBundle.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
                } else if (Serializable.class.isAssignableFrom(RateJourneyViewModel.Nav.class)) {
                    __outBundle.putSerializable("state", (Serializable) Serializable.class.cast(state));
                } else {
                    throw new UnsupportedOperationException(RateJourneyViewModel.Nav.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // An unset flag is written as true, matching isExpanded, so the destination receives
            // an expanded value either way.
            if (arguments.containsKey("expanded")) {
                boolean expanded = (boolean) arguments.get("expanded");
                __outBundle.putBoolean("expanded", expanded);
            } else {
                __outBundle.putBoolean("expanded", true);
            }
            return __outBundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalRateJourneyFragment that = (ActionGlobalRateJourneyFragment) object;
            // Presence is compared separately from value, so a missing key and a stored null are
            // not treated as equal.
            if (arguments.containsKey("travelplan") != that.arguments.containsKey("travelplan")) {
                return false;
            }
            if (getTravelPlan() != null ? !getTravelPlan().equals(that.getTravelPlan()) : that.getTravelPlan() != null) {
                return false;
            }
            if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
                return false;
            }
            if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
                return false;
            }
            // Because presence is compared first, a direction with setExpanded(true) is not equal
            // to one where expanded was never set, although isExpanded returns true for both.
            if (arguments.containsKey("expanded") != that.arguments.containsKey("expanded")) {
                return false;
            }
            if (isExpanded() != that.isExpanded()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes isExpanded rather than key presence, so the two unequal directions above
            // share a hash; with travel plan hash 7, state hash 3 and expanded true the result is
            // 31*36612 + action id, that is 1134972 + action id.
            result = 31 * result + (getTravelPlan() != null ? getTravelPlan().hashCode() : 0);
            result = 31 * result + (getState() != null ? getState().hashCode() : 0);
            result = 31 * result + (isExpanded() ? 1 : 0);
            result = 31 * result + R.id.action_global_rateJourneyFragment;
            return result;
        }

        @Override
        public String toString() {
            // Prints getter results, so an unset expanded appears as true.
            return "ActionGlobalRateJourneyFragment(actionId=" + getActionId() + "){"
                    + "travelplan=" + getTravelPlan()
                    + ", state=" + getState()
                    + ", expanded=" + isExpanded()
                    + "}";
        }
    }

    /**
     * Same pattern with one required argument and no optional ones.
     */
    public static class ActionGlobalTicketDialogFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalTicketDialogFragment(TravelPlanParent travelplan) {
            if (travelplan == null) {
                throw new IllegalArgumentException("Argument \"travelplan\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelplan", travelplan);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_ticketDialogFragment;
        }

        public TravelPlanParent getTravelPlanParent() {
            return (TravelPlanParent) arguments.get("travelplan");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("travelplan")) {
                TravelPlanParent travelplan = (TravelPlanParent) arguments.get("travelplan");
                // As above, the Parcelable test uses TravelPlanParent's declared class, not the
                // runtime value.
                if (Parcelable.class.isAssignableFrom(TravelPlanParent.class) || travelplan == null) {
                    __outBundle.putParcelable("travelplan", (Parcelable) Parcelable.class.cast(travelplan));
                } else if (Serializable.class.isAssignableFrom(TravelPlanParent.class)) {
                    __outBundle.putSerializable("travelplan", Serializable.class.cast(travelplan));
                } else {
                    throw new UnsupportedOperationException(TravelPlanParent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalTicketDialogFragment that = (ActionGlobalTicketDialogFragment) object;
            // Equal only when both hold travelplan with equal values; the class check above
            // already makes the action ids match.
            if (arguments.containsKey("travelplan") != that.arguments.containsKey("travelplan")) {
                return false;
            }
            if (getTravelPlanParent() != null ? !getTravelPlanParent().equals(that.getTravelPlanParent()) : that.getTravelPlanParent() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTravelPlanParent() != null ? getTravelPlanParent().hashCode() : 0);
            // The action id is added last, for example a travelplan hash of 5 gives 31*(31+5) +
            // id, that is 1116 + id.
            result = 31 * result + R.id.action_global_ticketDialogFragment;
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalTicketDialogFragment(actionId=" + getActionId() + "){"
                    + "travelplan=" + getTravelPlanParent()
                    + "}";
        }
    }
}
