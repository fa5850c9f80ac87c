/*
 * Holds the three navigation arguments a checkout screen needs: a Product, a Reservation and
 * CheckoutNavigationData, kept in one map under their bundle names. fromBundle is the entry point;
 * it reads each key in turn and stores the value. The getters, equals, hashCode and toString all
 * read from that same map. An instance built with the no-arg constructor starts with an empty map,
 * and every getter on it returns null.
 */
package co.meldelia.booking.ui.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import co.meldelia.booking.domain.model.Reservation;
import co.meldelia.core.data.model.Product;

import java.io.Serializable;
import java.util.HashMap;

public class CheckOutFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by bundle name; the getters cast the values back to their types.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static CheckOutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CheckOutFragmentArgs __result = new CheckOutFragmentArgs();
    // Setting the class loader first lets the Bundle unmarshal app-defined Parcelable or
    // Serializable values such as Product; without it the reads below may fail to find those
    // classes.
    bundle.setClassLoader(CheckOutFragmentArgs.class.getClassLoader());
    // Keys are checked in the order product, reservation, checkout_data, with no defaults, so the
    // first missing or null one decides which IllegalArgumentException is thrown.
    if (bundle.containsKey("product")) {
      // This tests the declared class, not the stored value, so it gives the same answer on every
      // call and throws only if Product implements neither interface.
      if (!Parcelable.class.isAssignableFrom(Product.class) && !Serializable.class.isAssignableFrom(Product.class)) {
        throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Product product = (Product) bundle.get("product");
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product", product);
    } else {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reservation")) {
      if (!Parcelable.class.isAssignableFrom(Reservation.class) && !Serializable.class.isAssignableFrom(Reservation.class)) {
        throw new UnsupportedOperationException(Reservation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Reservation reservation = (Reservation) bundle.get("reservation");
      if (reservation == null) {
        throw new IllegalArgumentException("Argument \"reservation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reservation", reservation);
    } else {
      throw new IllegalArgumentException("Required argument \"reservation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("checkout_data")) {
      if (!Parcelable.class.isAssignableFrom(CheckoutNavigationData.class) && !Serializable.class.isAssignableFrom(CheckoutNavigationData.class)) {
        throw new UnsupportedOperationException(CheckoutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CheckoutNavigationData checkoutData = (CheckoutNavigationData) bundle.get("checkout_data");
      if (checkoutData == null) {
        throw new IllegalArgumentException("Argument \"checkout_data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("checkout_data", checkoutData);
    } else {
      throw new IllegalArgumentException("Required argument \"checkout_data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Marked nullable because the map may lack the key; after a successful fromBundle this never
   * returns null.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public final Product getProduct() {
    return (Product) arguments.get("product");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final Reservation getReservation() {
    return (Reservation) arguments.get("reservation");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final CheckoutNavigationData getCheckoutData() {
    return (CheckoutNavigationData) arguments.get("checkout_data");
  }

  /**
   * Two instances are equal only when each key is present in both or absent in both and the values
   * under it are equal, with null matching only null.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CheckOutFragmentArgs that = (CheckOutFragmentArgs) object;
    if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
      return false;
    }
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    if (arguments.containsKey("reservation") != that.arguments.containsKey("reservation")) {
      return false;
    }
    if (getReservation() != null ? !getReservation().equals(that.getReservation()) : that.getReservation() != null) {
      return false;
    }
    if (arguments.containsKey("checkout_data") != that.arguments.containsKey("checkout_data")) {
      return false;
    }
    if (getCheckoutData() != null ? !getCheckoutData().equals(that.getCheckoutData()) : that.getCheckoutData() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three values with the usual 31 multiplier, counting null as 0. For an empty
   * instance this gives ((1*31+0)*31+0)*31+0 = 29791, and instances that are equal under equals
   * always give equal codes.
   */
  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    result = 31 * result + (getReservation() != null ? getReservation().hashCode() : 0);
    result = 31 * result + (getCheckoutData() != null ? getCheckoutData().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CheckOutFragmentArgs{"
        + "product=" + getProduct()
        + ", reservation=" + getReservation()
        + ", checkoutData=" + getCheckoutData()
        + "}";
  }

  public static final class Builder {
  }
}
