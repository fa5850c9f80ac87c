/*
 * Reads the single required argument productPurchaseId out of a navigation Bundle into a typed
 * holder backed by a raw HashMap. The getter, equals, hashCode and toString all read that map.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PelviRoDetailFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static PelviRoDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PelviRoDetailFragmentArgs __result = new PelviRoDetailFragmentArgs();
    // The Bundle's class loader is set to this class's loader before any read, so unparcelling
    // resolves against the app's classes.
    bundle.setClassLoader(PelviRoDetailFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, so an object
    // returned from here always holds a non-null id.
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

  @SuppressWarnings("unchecked")
  public final String getProductPurchaseId() {
    return (String) arguments.get("productPurchaseId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PelviRoDetailFragmentArgs that = (PelviRoDetailFragmentArgs) object;
    // The key is compared for presence first and then by value, with two nulls counting as equal.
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
    // For an id whose hashCode is h, the result is 31 * 1 + h = 31 + h.
    result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PelviRoDetailFragmentArgs{"
        + "productPurchaseId=" + getProductPurchaseId()
        + "}";
  }

  public static final class Builder {
  }
}
