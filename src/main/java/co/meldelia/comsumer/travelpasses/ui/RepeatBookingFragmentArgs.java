/*
 * Rebuilds the four repeat-booking arguments from a navigation Bundle into a typed holder backed
 * by a raw HashMap. The keys match the four keys that EditPelviRoFragmentDirections puts into its
 * Bundle. fromBundle checks pelviRoId, selectedOutBoundJourneyId, selectedReturnJourneyId and
 * riderId in that order and throws on the first key that is missing. The getters, equals, hashCode
 * and toString then read the resulting map.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RepeatBookingFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static RepeatBookingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RepeatBookingFragmentArgs __result = new RepeatBookingFragmentArgs();
    // The Bundle's class loader is set before any read, so unparcelling resolves against this
    // class's loader.
    bundle.setClassLoader(RepeatBookingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pelviRoId")) {
      String pelviRoId;
      pelviRoId = bundle.getString("pelviRoId");
      // pelviRoId must also be non-null. The other three ids may be present with a null value
      // and are stored as null, so their getters can return null.
      if (pelviRoId == null) {
        throw new IllegalArgumentException("Argument \"pelviRoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pelviRoId", pelviRoId);
    } else {
      throw new IllegalArgumentException("Required argument \"pelviRoId\" is missing and does not have an android:defaultValue");
    }
    // Each of the other three keys must be present even when its value is null. A Bundle from
    // EditPelviRoFragmentDirections.getArguments has all of them, because that constructor puts
    // all four.
    if (bundle.containsKey("selectedOutBoundJourneyId")) {
      String selectedOutBoundJourneyId;
      selectedOutBoundJourneyId = bundle.getString("selectedOutBoundJourneyId");
      __result.arguments.put("selectedOutBoundJourneyId", selectedOutBoundJourneyId);
    } else {
      // The checks run in order, so a Bundle that lacks both selectedOutBoundJourneyId and riderId
      // reports only selectedOutBoundJourneyId.
      throw new IllegalArgumentException("Required argument \"selectedOutBoundJourneyId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedReturnJourneyId")) {
      String selectedReturnJourneyId;
      selectedReturnJourneyId = bundle.getString("selectedReturnJourneyId");
      __result.arguments.put("selectedReturnJourneyId", selectedReturnJourneyId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedReturnJourneyId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("riderId")) {
      String riderId;
      riderId = bundle.getString("riderId");
      __result.arguments.put("riderId", riderId);
    } else {
      throw new IllegalArgumentException("Required argument \"riderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getRiderId() {
    return (String) arguments.get("riderId");
  }

  @SuppressWarnings("unchecked")
  public final String getSelectedOutBoundJourneyId() {
    return (String) arguments.get("selectedOutBoundJourneyId");
  }

  @SuppressWarnings("unchecked")
  public final String getSelectedReturnJourneyId() {
    return (String) arguments.get("selectedReturnJourneyId");
  }

  @SuppressWarnings("unchecked")
  public final String getPelviRoId() {
    return (String) arguments.get("pelviRoId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RepeatBookingFragmentArgs that = (RepeatBookingFragmentArgs) object;
    // Each argument is compared first by whether its key is present and then by value, with two
    // nulls counting as equal.
    if (arguments.containsKey("pelviRoId") != that.arguments.containsKey("pelviRoId")) {
      return false;
    }
    if (getPelviRoId() != null ? !getPelviRoId().equals(that.getPelviRoId()) : that.getPelviRoId() != null) {
      return false;
    }
    if (arguments.containsKey("selectedOutBoundJourneyId") != that.arguments.containsKey("selectedOutBoundJourneyId")) {
      return false;
    }
    if (getSelectedOutBoundJourneyId() != null ? !getSelectedOutBoundJourneyId().equals(that.getSelectedOutBoundJourneyId()) : that.getSelectedOutBoundJourneyId() != null) {
      return false;
    }
    if (arguments.containsKey("selectedReturnJourneyId") != that.arguments.containsKey("selectedReturnJourneyId")) {
      return false;
    }
    if (getSelectedReturnJourneyId() != null ? !getSelectedReturnJourneyId().equals(that.getSelectedReturnJourneyId()) : that.getSelectedReturnJourneyId() != null) {
      return false;
    }
    if (arguments.containsKey("riderId") != that.arguments.containsKey("riderId")) {
      return false;
    }
    if (getRiderId() != null ? !getRiderId().equals(that.getRiderId()) : that.getRiderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Unlike the action's hashCode, no action id is added here. With only pelviRoId set, and its
    // hash p, the result is 923521 + 29791 * p in wrapping int arithmetic.
    int result = 1;
    result = 31 * result + (getPelviRoId() != null ? getPelviRoId().hashCode() : 0);
    result = 31 * result + (getSelectedOutBoundJourneyId() != null ? getSelectedOutBoundJourneyId().hashCode() : 0);
    result = 31 * result + (getSelectedReturnJourneyId() != null ? getSelectedReturnJourneyId().hashCode() : 0);
    result = 31 * result + (getRiderId() != null ? getRiderId().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Null ids print as the text null.
    return "RepeatBookingFragmentArgs{"
        + "pelviRoId=" + getPelviRoId()
        + ", selectedOutBoundJourneyId=" + getSelectedOutBoundJourneyId()
        + ", selectedReturnJourneyId=" + getSelectedReturnJourneyId()
        + ", riderId=" + getRiderId()
        + "}";
  }

  public static final class Builder {
  }
}
