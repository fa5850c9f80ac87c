/*
 * Holds the navigation argument of the auto top-up screen, a single product purchase id.
 * fromBundle validates the id from a Bundle and places it in the arguments map. The getter,
 * equals, hashCode and toString all work from that one map entry.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AutoTopUpFragmentArgs implements NavArgs {
  /**
   * Untyped storage keyed by argument name. Only fromBundle fills it in this class.
   */
  public final HashMap arguments = new HashMap();

  public AutoTopUpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AutoTopUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutoTopUpFragmentArgs __result = new AutoTopUpFragmentArgs();
    // Setting the class loader first lets the Bundle unparcel its values with the app's own
    // classes.
    bundle.setClassLoader(AutoTopUpFragmentArgs.class.getClassLoader());
    // The id is required. Fails with IllegalArgumentException when the key is absent, and also
    // when it is present but null.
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
    return __result;
  }

  public String getProductPurchaseId() {
    return (String) arguments.get("productPurchaseId");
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
    AutoTopUpFragmentArgs that = (AutoTopUpFragmentArgs) object;
    // Presence of the key is compared first, then the values with a null-safe equals.
    if (arguments.containsKey("productPurchaseId") != that.arguments.containsKey("productPurchaseId")) {
      return false;
    }
    if (getProductPurchaseId() != null ? !getProductPurchaseId().equals(that.getProductPurchaseId()) : that.getProductPurchaseId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an id with hash h the result is 31 + h. A null id yields 31.
    result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AutoTopUpFragmentArgs{"
        + "productPurchaseId=" + getProductPurchaseId()
        + "}";
  }

  public static final class Builder {
  }
}
