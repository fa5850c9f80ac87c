/*
 * Navigation directions from the rider-selection screen to checkout. The nested action class takes
 * a product, a reservation and checkout data, and holds them in a map under string keys.
 * getArguments turns that map into a Bundle for the navigation call, and getActionId names the
 * navigation action the Bundle travels with. equals, hashCode and toString are built from the same
 * three values and the action id.
 */
package co.meldelia.booking.ui.linkedaccounts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.meldelia.booking.domain.model.Reservation;
import co.meldelia.booking.ui.checkout.CheckoutNavigationData;
import co.meldelia.consumer.zeeride.R;
import co.meldelia.core.data.model.Product;

import java.io.Serializable;
import java.util.HashMap;

public class SelectRiderFragmentDirections {
  public static class ActionSelectRiderFragmentToCheckOutFragment implements NavDirections {
    /**
     * Keyed by "product", "reservation" and "checkout_data"; the raw map lets values of different
     * types share one field, and the getters cast them back.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Each argument is checked before it is stored, so a null fails fast with
     * IllegalArgumentException and nothing after it is stored; a built instance therefore holds
     * all three keys.
     */
    public ActionSelectRiderFragmentToCheckOutFragment(@NonNull Product product,
        @NonNull Reservation reservation, @NonNull CheckoutNavigationData checkoutData) {
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product", product);
      if (reservation == null) {
        throw new IllegalArgumentException("Argument \"reservation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reservation", reservation);
      if (checkoutData == null) {
        throw new IllegalArgumentException("Argument \"checkout_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("checkout_data", checkoutData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, using the same key strings as the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("product")) {
        Product product = (Product) arguments.get("product");
        // The type check is on the declared class, not the runtime object: a Parcelable class goes
        // in with putParcelable, otherwise a Serializable one with putSerializable.
        if (Parcelable.class.isAssignableFrom(Product.class) || product == null) {
          __result.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
          __result.putSerializable("product", (Serializable) Serializable.class.cast(product));
        } else {
          // A type that is neither Parcelable nor Serializable fails here, when the Bundle is
          // requested, not when the directions object is constructed.
          throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("reservation")) {
        Reservation reservation = (Reservation) arguments.get("reservation");
        if (Parcelable.class.isAssignableFrom(Reservation.class) || reservation == null) {
          __result.putParcelable("reservation", (Parcelable) Parcelable.class.cast(reservation));
        } else if (Serializable.class.isAssignableFrom(Reservation.class)) {
          __result.putSerializable("reservation", (Serializable) Serializable.class.cast(reservation));
        } else {
          throw new UnsupportedOperationException(Reservation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("checkout_data")) {
        CheckoutNavigationData checkoutData = (CheckoutNavigationData) arguments.get("checkout_data");
        if (Parcelable.class.isAssignableFrom(CheckoutNavigationData.class) || checkoutData == null) {
          __result.putParcelable("checkout_data", (Parcelable) Parcelable.class.cast(checkoutData));
        } else if (Serializable.class.isAssignableFrom(CheckoutNavigationData.class)) {
          __result.putSerializable("checkout_data", (Serializable) Serializable.class.cast(checkoutData));
        } else {
          throw new UnsupportedOperationException(CheckoutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id identifies the navigation action; it adds nothing to the Bundle.
      return R.id.action_selectRiderFragment_to_checkOutFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Product getProduct() {
      return (Product) arguments.get("product");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Reservation getReservation() {
      return (Reservation) arguments.get("reservation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CheckoutNavigationData getCheckoutData() {
      return (CheckoutNavigationData) arguments.get("checkout_data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectRiderFragmentToCheckOutFragment that = (ActionSelectRiderFragmentToCheckOutFragment) object;
      // Key presence is compared before the values, so an absent key and a key stored with a null
      // value are told apart; the action id needs no check because matching classes share it.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Rolling 31-based hash over the three values, then the action id; with hashes 1, 2 and 3
      // this gives ((31+1)·31+2)·31+3 = 30817, then 30817·31 plus the action id, wrapping on int
      // overflow.
      result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
      result = 31 * result + (getReservation() != null ? getReservation().hashCode() : 0);
      result = 31 * result + (getCheckoutData() != null ? getCheckoutData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Relies on each argument's own toString for readable output.
      return "ActionSelectRiderFragmentToCheckOutFragment(actionId=" + getActionId() + "){"
          + "product=" + getProduct()
          + ", reservation=" + getReservation()
          + ", checkoutData=" + getCheckoutData()
          + "}";
    }
  }
}
