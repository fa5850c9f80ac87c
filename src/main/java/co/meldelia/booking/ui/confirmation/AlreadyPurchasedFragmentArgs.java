/*
 * Holds the three navigation arguments for the already-purchased screen: two non-null string ids
 * and a boolean opt-in flag, stored in one map under their bundle names. fromBundle reads them in
 * the order productPurchaseId, autoOptIn, productId. It throws IllegalArgumentException on the
 * first one that is missing, or for the strings, null. The getters, equals, hashCode and toString
 * read the same map.
 */
package co.meldelia.booking.ui.confirmation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlreadyPurchasedFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static AlreadyPurchasedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlreadyPurchasedFragmentArgs __result = new AlreadyPurchasedFragmentArgs();
    // Lets the Bundle resolve classes through this class's loader before any value is read.
    bundle.setClassLoader(AlreadyPurchasedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productPurchaseId")) {
      String productPurchaseId;
      // getString also yields null when the key maps to a non-String value, and the check below
      // turns that into an IllegalArgumentException.
      productPurchaseId = bundle.getString("productPurchaseId");
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productPurchaseId", productPurchaseId);
    } else {
      throw new IllegalArgumentException("Required argument \"productPurchaseId\" is missing and does not have an android:defaultValue");
    }
    // Only presence is checked here. Bundle.getBoolean returns false rather than failing when the
    // stored value is not a boolean, and a primitive cannot be null, so there is no null check.
    if (bundle.containsKey("autoOptIn")) {
      boolean autoOptIn;
      autoOptIn = bundle.getBoolean("autoOptIn");
      __result.arguments.put("autoOptIn", autoOptIn);
    } else {
      throw new IllegalArgumentException("Required argument \"autoOptIn\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("productId")) {
      String productId;
      productId = bundle.getString("productId");
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productId", productId);
    } else {
      throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getProductPurchaseId() {
    return (String) arguments.get("productPurchaseId");
  }

  /**
   * Unboxes the stored Boolean, so on an instance whose map lacks autoOptIn, such as one built
   * with the no-arg constructor, this throws NullPointerException. toString, equals and hashCode
   * call it too.
   */
  @SuppressWarnings("unchecked")
  public final boolean getAutoOptIn() {
    return (boolean) arguments.get("autoOptIn");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getProductId() {
    return (String) arguments.get("productId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AlreadyPurchasedFragmentArgs that = (AlreadyPurchasedFragmentArgs) object;
    if (arguments.containsKey("productPurchaseId") != that.arguments.containsKey("productPurchaseId")) {
      return false;
    }
    if (getProductPurchaseId() != null ? !getProductPurchaseId().equals(that.getProductPurchaseId()) : that.getProductPurchaseId() != null) {
      return false;
    }
    if (arguments.containsKey("autoOptIn") != that.arguments.containsKey("autoOptIn")) {
      return false;
    }
    if (getAutoOptIn() != that.getAutoOptIn()) {
      return false;
    }
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    return true;
  }

  /**
   * A true flag adds 1 in the middle position. With both ids null and autoOptIn true the result is
   * ((1*31+0)*31+1)*31+0 = 29822; with it false the result is 29791.
   */
  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
    result = 31 * result + (getAutoOptIn() ? 1 : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "AlreadyPurchasedFragmentArgs{"
        + "productPurchaseId=" + getProductPurchaseId()
        + ", autoOptIn=" + getAutoOptIn()
        + ", productId=" + getProductId()
        + "}";
  }

  public static final class Builder {
  }
}
