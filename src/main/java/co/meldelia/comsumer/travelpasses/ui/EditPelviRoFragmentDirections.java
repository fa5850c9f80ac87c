/*
 * Builds the navigation action with id action_editPelviRoFragment_to_repeatBookingFragment, which
 * carries four string ids. The static factory at the bottom only forwards to the nested action's
 * constructor. That constructor fills a raw HashMap keyed by argument name. The navigation library
 * takes the destination from getActionId and the values from getArguments, which copies that map
 * into a Bundle. equals, hashCode and toString read the same map through the getters.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.meldelia.consumer.zeeride.R;

import java.util.HashMap;

public class EditPelviRoFragmentDirections {
  public static class ActionEditPelviRoFragmentToRepeatBookingFragment implements NavDirections {
    /**
     * Map from argument name to value. It is public and mutable, so keys added or removed after
     * construction change what getArguments, the getters and equals see.
     */
    public final HashMap arguments = new HashMap();

    public ActionEditPelviRoFragmentToRepeatBookingFragment(String pelviRoId,
        String selectedOutBoundJourneyId, String selectedReturnJourneyId,
        String riderId) {
      // Only pelviRoId is rejected when null. The other three ids may be null and are still
      // put, so all four keys are always present.
      if (pelviRoId == null) {
        throw new IllegalArgumentException("Argument \"pelviRoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pelviRoId", pelviRoId);
      this.arguments.put("selectedOutBoundJourneyId", selectedOutBoundJourneyId);
      this.arguments.put("selectedReturnJourneyId", selectedReturnJourneyId);
      this.arguments.put("riderId", riderId);
    }

    @SuppressWarnings("unchecked")
    public final String getRiderId() {
      return (String) arguments.get("riderId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      // A key is copied only if the map holds it. Because the constructor puts all four keys, a
      // freshly built action yields a Bundle with four string entries, and any of the last three
      // may be null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pelviRoId")) {
        String pelviRoId = (String) arguments.get("pelviRoId");
        __result.putString("pelviRoId", pelviRoId);
      }
      if (arguments.containsKey("selectedOutBoundJourneyId")) {
        String selectedOutBoundJourneyId = (String) arguments.get("selectedOutBoundJourneyId");
        __result.putString("selectedOutBoundJourneyId", selectedOutBoundJourneyId);
      }
      if (arguments.containsKey("selectedReturnJourneyId")) {
        String selectedReturnJourneyId = (String) arguments.get("selectedReturnJourneyId");
        __result.putString("selectedReturnJourneyId", selectedReturnJourneyId);
      }
      if (arguments.containsKey("riderId")) {
        String riderId = (String) arguments.get("riderId");
        __result.putString("riderId", riderId);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      // The navigation library looks up the action by this resource id, and hashCode also folds it
      // in.
      return R.id.action_editPelviRoFragment_to_repeatBookingFragment;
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
      ActionEditPelviRoFragmentToRepeatBookingFragment that = (ActionEditPelviRoFragmentToRepeatBookingFragment) object;
      // Each argument is compared first by whether its key is present and then by value, with two
      // nulls counting as equal. The action id is not compared, because the class check above
      // means both objects return the same id.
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
      // This combines the values with a 31 multiplier, and a null counts as 0. For example, with
      // all four ids null, the result after the fourth id is 31^4 = 923521, and the final value is
      // 28629151 plus the action id. Int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getPelviRoId() != null ? getPelviRoId().hashCode() : 0);
      result = 31 * result + (getSelectedOutBoundJourneyId() != null ? getSelectedOutBoundJourneyId().hashCode() : 0);
      result = 31 * result + (getSelectedReturnJourneyId() != null ? getSelectedReturnJourneyId().hashCode() : 0);
      result = 31 * result + (getRiderId() != null ? getRiderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      // Null ids print as the text null, and the action id is shown ahead of the values.
      return "ActionEditPelviRoFragmentToRepeatBookingFragment(actionId=" + getActionId() + "){"
          + "pelviRoId=" + getPelviRoId()
          + ", selectedOutBoundJourneyId=" + getSelectedOutBoundJourneyId()
          + ", selectedReturnJourneyId=" + getSelectedReturnJourneyId()
          + ", riderId=" + getRiderId()
          + "}";
    }
  }

  /**
   * The private constructor stops instances, because the class only hosts the factory and the
   * nested action type.
   */
  private EditPelviRoFragmentDirections() {
  }

  /**
   * This follows the same null rule as the constructor, so a null pelviRoId throws
   * IllegalArgumentException from here.
   */
  public static ActionEditPelviRoFragmentToRepeatBookingFragment actionEditPelviRoFragmentToRepeatBookingFragment(
      String pelviRoId, String selectedOutBoundJourneyId, String selectedReturnJourneyId,
      String riderId) {
    return new ActionEditPelviRoFragmentToRepeatBookingFragment(pelviRoId,
        selectedOutBoundJourneyId, selectedReturnJourneyId, riderId);
  }
}
