/*
 * Carries the one navigation argument of the add-credit-card screen, a product purchase id.
 * fromBundle checks it and copies it from a Bundle into the arguments map. The getter, equals,
 * hashCode and toString all read it back from that map.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddCreditCardFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name. An instance made with the empty constructor has no entry,
   * so its getter returns null.
   */
  public final HashMap arguments = new HashMap();

  public AddCreditCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddCreditCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddCreditCardFragmentArgs __result = new AddCreditCardFragmentArgs();
    // The class loader is set before any value is read, so the Bundle can rebuild its contents
    // with this app's classes.
    bundle.setClassLoader(AddCreditCardFragmentArgs.class.getClassLoader());
    // The id must be present and non-null. A missing key and a key mapped to null both throw
    // IllegalArgumentException, so a returned instance always holds a non-null string.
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
    AddCreditCardFragmentArgs that = (AddCreditCardFragmentArgs) object;
    if (arguments.containsKey("productPurchaseId") != that.arguments.containsKey("productPurchaseId")) {
      return false;
    }
    // Compares the ids null-safely after the key-presence check above. Two instances without the
    // key therefore count as equal.
    if (getProductPurchaseId() != null ? !getProductPurchaseId().equals(that.getProductPurchaseId()) : that.getProductPurchaseId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the id with multiplier 31. A null id adds 0, which gives exactly
    // 31.
    result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddCreditCardFragmentArgs{"
        + "productPurchaseId=" + getProductPurchaseId()
        + "}";
  }

  public static final class Builder {
  }
}
