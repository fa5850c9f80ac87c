/*
 * Reads a dialog's arguments from a navigation Bundle into a raw HashMap. There are two required
 * non-null strings, purchaseId and productName, and an optional boolean, fromConfirmation.
 * fromBundle validates each value and stores it. The getters, equals, hashCode and toString read
 * that map afterwards.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RiderTicketDialogFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static RiderTicketDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RiderTicketDialogFragmentArgs __result = new RiderTicketDialogFragmentArgs();
    // The Bundle's class loader is set before any read, so unparcelling resolves against this
    // class's loader.
    bundle.setClassLoader(RiderTicketDialogFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException. purchaseId is
    // checked before productName.
    if (bundle.containsKey("purchaseId")) {
      String purchaseId;
      purchaseId = bundle.getString("purchaseId");
      if (purchaseId == null) {
        throw new IllegalArgumentException("Argument \"purchaseId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("purchaseId", purchaseId);
    } else {
      throw new IllegalArgumentException("Required argument \"purchaseId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("productName")) {
      String productName;
      productName = bundle.getString("productName");
      if (productName == null) {
        throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productName", productName);
    } else {
      throw new IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue");
    }
    // fromConfirmation is optional. When the key is absent, false is stored, so after fromBundle
    // the map always holds a Boolean for it.
    if (bundle.containsKey("fromConfirmation")) {
      boolean fromConfirmation;
      fromConfirmation = bundle.getBoolean("fromConfirmation");
      __result.arguments.put("fromConfirmation", fromConfirmation);
    } else {
      __result.arguments.put("fromConfirmation", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getFromConfirmation() {
    // This unboxes the stored Boolean and expects the key to be present, as fromBundle guarantees.
    // If the key is absent, the cast of null throws NullPointerException.
    return (boolean) arguments.get("fromConfirmation");
  }

  @SuppressWarnings("unchecked")
  public final String getProductName() {
    return (String) arguments.get("productName");
  }

  @SuppressWarnings("unchecked")
  public final String getPurchaseId() {
    return (String) arguments.get("purchaseId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RiderTicketDialogFragmentArgs that = (RiderTicketDialogFragmentArgs) object;
    if (arguments.containsKey("purchaseId") != that.arguments.containsKey("purchaseId")) {
      return false;
    }
    if (getPurchaseId() != null ? !getPurchaseId().equals(that.getPurchaseId()) : that.getPurchaseId() != null) {
      return false;
    }
    if (arguments.containsKey("productName") != that.arguments.containsKey("productName")) {
      return false;
    }
    if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
      return false;
    }
    if (arguments.containsKey("fromConfirmation") != that.arguments.containsKey("fromConfirmation")) {
      return false;
    }
    // fromConfirmation is compared as a primitive, because after fromBundle it can never be null.
    if (getFromConfirmation() != that.getFromConfirmation()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // The boolean contributes 1 or 0. For example, with string hashes a and b and fromConfirmation
    // true, the result is 31 * (31 * (31 + a) + b) + 1 = 29792 + 961a + 31b, wrapping on overflow.
    result = 31 * result + (getPurchaseId() != null ? getPurchaseId().hashCode() : 0);
    result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
    result = 31 * result + (getFromConfirmation() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // The strings print as given, and the boolean prints as true or false.
    return "RiderTicketDialogFragmentArgs{"
        + "purchaseId=" + getPurchaseId()
        + ", productName=" + getProductName()
        + ", fromConfirmation=" + getFromConfirmation()
        + "}";
  }

  public static final class Builder {
  }
}
