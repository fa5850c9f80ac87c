/*
 * Holds the arguments of the rider editing screen: two required ids and an edit flag that defaults
 * to true. fromBundle checks them in a Bundle and copies them into the arguments map. The getters,
 * equals, hashCode and toString read them back from that map.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditRiderFragmentArgs implements NavArgs {
  /**
   * The ids are stored as Strings and the flag as a boxed Boolean under the key edit.
   */
  public final HashMap arguments = new HashMap();

  public EditRiderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditRiderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditRiderFragmentArgs __result = new EditRiderFragmentArgs();
    bundle.setClassLoader(EditRiderFragmentArgs.class.getClassLoader());
    // A missing productPurchaseId, or one mapped to null, throws IllegalArgumentException before
    // the other keys are read.
    if (bundle.containsKey("productPurchaseId")) {
      String productPurchaseId;
      productPurchaseId = bundle.getString("productPurchaseId");
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productPurchaseId", productPurchaseId);
    } else {
      throw new IllegalArgumentException("Required argument \"productPurchaseId\" is missing and does not have an android:defaultValue");
    }
    // riderId must be present but may be null. It is stored as read.
    if (bundle.containsKey("riderId")) {
      String riderId;
      riderId = bundle.getString("riderId");
      __result.arguments.put("riderId", riderId);
    } else {
      throw new IllegalArgumentException("Required argument \"riderId\" is missing and does not have an android:defaultValue");
    }
    // An absent flag defaults to true, so after fromBundle the key always exists and getEdit can
    // unbox it.
    if (bundle.containsKey("edit")) {
      boolean edit;
      edit = bundle.getBoolean("edit");
      __result.arguments.put("edit", edit);
    } else {
      __result.arguments.put("edit", true);
    }
    return __result;
  }

  public boolean getEdit() {
    // Unboxes the stored Boolean. If the key is absent, as with the empty constructor, the null
    // unboxing throws NullPointerException.
    return (boolean) arguments.get("edit");
  }

  public String getProductPurchaseId() {
    return (String) arguments.get("productPurchaseId");
  }

  public String getRiderId() {
    return (String) arguments.get("riderId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditRiderFragmentArgs that = (EditRiderFragmentArgs) object;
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
    if (arguments.containsKey("edit") != that.arguments.containsKey("edit")) {
      return false;
    }
    // Once presence is known to match, the flags are compared as primitives.
    if (getEdit() != that.getEdit()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
    result = 31 * result + (getRiderId() != null ? getRiderId().hashCode() : 0);
    // true adds 1 and false adds 0. With both ids null and edit true: 31 * (31 * (31 * 1 + 0) + 0)
    // + 1 = 29792.
    result = 31 * result + (getEdit() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the arguments in the same order as equals and hashCode.
    return "EditRiderFragmentArgs{"
        + "productPurchaseId=" + getProductPurchaseId()
        + ", riderId=" + getRiderId()
        + ", edit=" + getEdit()
        + "}";
  }

  public static final class Builder {
  }
}
