/*
 * Reads the ticket dialog's one required argument, a TravelPlanParent under the key "travelplan",
 * out of a navigation Bundle. It keeps that value in a map, which the getter, equals, hashCode and
 * toString all read. fromBundle either returns a filled instance or throws.
 */
package co.meldelia.consumer.home.ui.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import co.meldelia.core.data.model.TravelPlanParent;

import java.io.Serializable;
import java.util.HashMap;

public class TicketDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It holds "travelplan" only after fromBundle succeeds, so an instance
   * built with the bare constructor returns null from getTravelPlan.
   */
  public final HashMap arguments = new HashMap<>();

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketDialogFragmentArgs __result = new TicketDialogFragmentArgs();
    // The argument classes must be resolvable when the bundle is unparcelled.
    bundle.setClassLoader(TicketDialogFragmentArgs.class.getClassLoader());
    // A missing key and a stored null both throw IllegalArgumentException, so a returned instance
    // always holds a non-null travel plan.
    if (bundle.containsKey("travelplan")) {
      // The check tests the class, not the value, so it has the same outcome for every bundle. The
      // else branch runs only if TravelPlanParent is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(TravelPlanParent.class) || Serializable.class.isAssignableFrom(TravelPlanParent.class)) {
        TravelPlanParent travelPlan = (TravelPlanParent) bundle.get("travelplan");
        if (travelPlan == null) {
          throw new IllegalArgumentException("Argument \"travelplan\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("travelplan", travelPlan);
      } else {
        throw new UnsupportedOperationException(TravelPlanParent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"travelplan\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final TravelPlanParent getTravelPlan() {
    return (TravelPlanParent) arguments.get("travelplan");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TicketDialogFragmentArgs that = (TicketDialogFragmentArgs) object;
    if (arguments.containsKey("travelplan") != that.arguments.containsKey("travelplan")) {
      return false;
    }
    if (getTravelPlan() != null ? !getTravelPlan().equals(that.getTravelPlan()) : that.getTravelPlan() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Only the travel plan feeds the hash, the same value equals compares. With no plan the result
    // is 31*1+0 = 31.
    result = 31 * result + (getTravelPlan() != null ? getTravelPlan().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "TicketDialogFragmentArgs{"
        + "travelplan=" + getTravelPlan()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public Builder() {
    }

  }
}
