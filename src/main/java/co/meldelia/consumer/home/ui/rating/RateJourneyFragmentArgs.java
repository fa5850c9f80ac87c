/*
 * Reads the rate-journey screen's navigation arguments from a Bundle into a name-to-value map and
 * exposes them through typed getters. fromBundle checks the two required entries, "travelplan" and
 * then "state", and throws IllegalArgumentException when either is absent or null. "expanded"
 * falls back to true when it is absent. equals, hashCode and toString all read through the
 * getters, so they compare and print the same three values.
 */
package co.meldelia.consumer.home.ui.rating;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import co.meldelia.core.data.model.TravelPlan;

import java.io.Serializable;
import java.util.HashMap;

public class RateJourneyFragmentArgs implements NavArgs {
    /**
     * Only fromBundle fills this map. An instance made with the bare constructor has no entries,
     * so getExpanded would unbox null and throw NullPointerException.
     */
    public final HashMap arguments = new HashMap<>();

    @NonNull
    public static RateJourneyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TravelPlan travelPlan;
        RateJourneyFragmentArgs rateJourneyFragmentArgs = new RateJourneyFragmentArgs();
        // The class loader is set before any read so the Bundle can unparcel TravelPlan and Nav
        // values whose classes belong to the app.
        bundle.setClassLoader(RateJourneyFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("travelplan")) {
            throw new IllegalArgumentException("Required argument \"travelplan\" is missing and does not have an android:defaultValue");
        }
        // This check tests the declared class, not the stored value, so it gives the same result
        // on every call. If the entry holds some other type, the cast throws ClassCastException.
        if (Parcelable.class.isAssignableFrom(TravelPlan.class) || Serializable.class.isAssignableFrom(TravelPlan.class)) {
            travelPlan = (TravelPlan) bundle.get("travelplan");
        } else {
            throw new UnsupportedOperationException(TravelPlan.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        if (travelPlan == null) {
            throw new IllegalArgumentException("Argument \"travelplan\" is marked as non-null but was passed a null value.");
        }
        rateJourneyFragmentArgs.arguments.put("travelplan", travelPlan);
        // "state" is checked only after "travelplan" has been stored. A failure here throws away
        // the partly filled object, so callers never see half-built arguments.
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(RateJourneyViewModel.Nav.class) || Serializable.class.isAssignableFrom(RateJourneyViewModel.Nav.class)) {
            rateJourneyFragmentArgs.arguments.put("state", (RateJourneyViewModel.Nav) bundle.get("state"));
        } else {
            throw new UnsupportedOperationException(RateJourneyViewModel.Nav.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        if (rateJourneyFragmentArgs.arguments.get("state") == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        // Optional flag. A bundle without "expanded" yields true, while a bundle holding false
        // yields false.
        rateJourneyFragmentArgs.arguments.put("expanded", Boolean.valueOf(bundle.containsKey("expanded") ? bundle.getBoolean("expanded") : true));
        return rateJourneyFragmentArgs;
    }

    public final boolean getExpanded() {
        return ((Boolean) this.arguments.get("expanded")).booleanValue();
    }

    /** Same value as {@link #getExpanded()}, under the name BottomSheetShowListener reads. */
    public final boolean isExpanded() {
        return getExpanded();
    }

    @NonNull
    public final RateJourneyViewModel.Nav getState() {
        return (RateJourneyViewModel.Nav) this.arguments.get("state");
    }

    @NonNull
    public final TravelPlan getTravelPlan() {
        return (TravelPlan) this.arguments.get("travelplan");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RateJourneyFragmentArgs rateJourneyFragmentArgs = (RateJourneyFragmentArgs) obj;
        if (this.arguments.containsKey("travelplan") != rateJourneyFragmentArgs.arguments.containsKey("travelplan")) {
            return false;
        }
        // Null-safe comparison. Two null travel plans count as equal, and a null against a
        // non-null plan does not.
        if (getTravelPlan() == null ? rateJourneyFragmentArgs.getTravelPlan() != null : !getTravelPlan().equals(rateJourneyFragmentArgs.getTravelPlan())) {
            return false;
        }
        if (this.arguments.containsKey("state") != rateJourneyFragmentArgs.arguments.containsKey("state")) {
            return false;
        }
        if (getState() == null ? rateJourneyFragmentArgs.getState() != null : !getState().equals(rateJourneyFragmentArgs.getState())) {
            return false;
        }
        // The flag is compared twice: first whether the key is present, then its value. Because
        // getExpanded unboxes the value, this assumes both maps hold the key.
        return this.arguments.containsKey("expanded") == rateJourneyFragmentArgs.arguments.containsKey("expanded") && getExpanded() == rateJourneyFragmentArgs.getExpanded();
    }

    public final int hashCode() {
        // Worked example: with a null travel plan, a null state and expanded true, the result is
        // ((0 + 31) * 31 + 0) * 31 + 1 = 29792.
        return (((((getTravelPlan() != null ? getTravelPlan().hashCode() : 0) + 31) * 31) + (getState() != null ? getState().hashCode() : 0)) * 31) + (getExpanded() ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RateJourneyFragmentArgs{travelplan=");
        builder.append(getTravelPlan());
        builder.append(", state=");
        builder.append(getState());
        builder.append(", expanded=");
        builder.append(getExpanded());
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder {
    }
}
