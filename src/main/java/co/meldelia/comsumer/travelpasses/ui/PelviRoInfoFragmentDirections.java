/*
 * Builds the single navigation request that leaves the info screen, toward rider editing. The
 * nested direction stores a required product purchase id, an optional rider id and an optional
 * edit flag in a public map. setEdit may be chained after the factory call to change the flag.
 * getArguments copies everything into a Bundle and writes edit as true when it was never set.
 * equals, hashCode and toString read the map through the typed getters.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.meldelia.consumer.zeeride.R;

import java.util.HashMap;

public class PelviRoInfoFragmentDirections {
  public static class ActionPelviRoInfoFragmentToEditRiderFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPelviRoInfoFragmentToEditRiderFragment(
        @NonNull String productPurchaseId, String riderId) {
      // Rejects a null productPurchaseId before anything is stored. riderId is then stored even
      // when null, so its key is present either way.
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productPurchaseId", productPurchaseId);
      this.arguments.put("riderId", riderId);
    }

    /**
     * Returns this so the call can chain onto the factory result, as in the factory call followed
     * by setEdit(false). A second call overwrites the earlier value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPelviRoInfoFragmentToEditRiderFragment setEdit(boolean edit) {
      this.arguments.put("edit", edit);
      return this;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("productPurchaseId")) {
        String productPurchaseId = (String) arguments.get("productPurchaseId");
        __result.putString("productPurchaseId", productPurchaseId);
      }
      if (arguments.containsKey("riderId")) {
        String riderId = (String) arguments.get("riderId");
        __result.putString("riderId", riderId);
      }
      // An absent edit key is written as true, the same default getEdit returns, so the bundle and
      // the getter agree.
      if (arguments.containsKey("edit")) {
        boolean edit = (boolean) arguments.get("edit");
        __result.putBoolean("edit", edit);
      } else {
        __result.putBoolean("edit", true);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_pelviRoInfoFragment_to_editRiderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getProductPurchaseId() {
      return (String) arguments.get("productPurchaseId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getRiderId() {
      return (String) arguments.get("riderId");
    }

    @SuppressWarnings("unchecked")
    public final boolean getEdit() {
      // Checks for the key before unboxing, so an unset flag yields the default true instead of
      // unboxing a null.
      if (!arguments.containsKey("edit")) {
        return true;
      }
      return (boolean) arguments.get("edit");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPelviRoInfoFragmentToEditRiderFragment that = (ActionPelviRoInfoFragmentToEditRiderFragment) object;
      if (arguments.containsKey("productPurchaseId") != that.arguments.containsKey("productPurchaseId")) {
        return false;
      }
      if (getProductPurchaseId() != null ? !getProductPurchaseId().equals(that.getProductPurchaseId()) : that.getProductPurchaseId() != null) {
        return false;
      }
      if (arguments.containsKey("riderId") != that.arguments.containsKey("riderId")) {
        return false;
      }
      if (getRiderId() != null ? !getRiderId().equals(that.getRiderId()) : that.getRiderId() != null) {
        return false;
      }
      // Presence is compared before value, so a direction given setEdit(true) is unequal to one
      // never given setEdit, although both report edit as true.
      if (arguments.containsKey("edit") != that.arguments.containsKey("edit")) {
        return false;
      }
      if (getEdit() != that.getEdit()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
      result = 31 * result + (getRiderId() != null ? getRiderId().hashCode() : 0);
      // edit contributes 1 for true, including the unset default, and 0 for false. The two true
      // cases from equals share a hash while being unequal.
      result = 31 * result + (getEdit() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionPelviRoInfoFragmentToEditRiderFragment(actionId=" + getActionId() + "){"
          + "productPurchaseId=" + getProductPurchaseId()
          + ", riderId=" + getRiderId()
          + ", edit=" + getEdit()
          + "}";
    }
  }

  private PelviRoInfoFragmentDirections() {
  }

  /**
   * Forwards to the constructor, leaving edit unset so it defaults to true. Chain setEdit to
   * override it.
   */
  @NonNull
  public static ActionPelviRoInfoFragmentToEditRiderFragment actionPelviRoInfoFragmentToEditRiderFragment(
      @NonNull String productPurchaseId, @Nullable String riderId) {
    return new ActionPelviRoInfoFragmentToEditRiderFragment(productPurchaseId, riderId);
  }
}
