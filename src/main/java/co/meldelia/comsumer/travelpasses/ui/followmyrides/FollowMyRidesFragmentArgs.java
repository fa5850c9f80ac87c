/*
 * Holds one required navigation argument, productPurchaseId, in an untyped HashMap and reads it
 * from an Android Bundle. fromBundle throws IllegalArgumentException when the key is missing or
 * holds null, so any instance it returns has a non-null id. An instance made with the implicit
 * constructor has an empty map and returns null from the getter. equals, hashCode and toString all
 * read through getProductPurchaseId.
 */
package co.meldelia.comsumer.travelpasses.ui.followmyrides;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Class FollowMyRidesFragmentArgs.
 */
public class FollowMyRidesFragmentArgs implements NavArgs {
  /**
   * The Arguments.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static FollowMyRidesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FollowMyRidesFragmentArgs __result = new FollowMyRidesFragmentArgs();
    // Set before reading so that Bundle contents are unmarshalled with this app's class loader.
    bundle.setClassLoader(FollowMyRidesFragmentArgs.class.getClassLoader());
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

  /**
   * Gets product purchase id.
   *
   * @return the product purchase id
   */
  @SuppressWarnings("unchecked")
  public final String getProductPurchaseId() {
    return (String) arguments.get("productPurchaseId");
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
    FollowMyRidesFragmentArgs that = (FollowMyRidesFragmentArgs) object;
    // An empty instance and one read from a Bundle differ here on key presence alone.
    if (arguments.containsKey("productPurchaseId") != that.arguments.containsKey("productPurchaseId")) {
      return false;
    }
    if (getProductPurchaseId() != null ? !getProductPurchaseId().equals(that.getProductPurchaseId()) : that.getProductPurchaseId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With a null id the result is 31; otherwise it is 31 plus the string's hash, wrapped to int.
    result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "FollowMyRidesFragmentArgs{"
        + "productPurchaseId=" + getProductPurchaseId()
        + "}";
  }

  /**
   * The type Builder.
   */
  public static final class Builder {
  }
}
