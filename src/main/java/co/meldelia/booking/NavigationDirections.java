/*
 * Builds NavDirections for the three global actions of the booking graph: select stop, checkout
 * and already purchased. Each action class keeps its arguments in a HashMap keyed by argument
 * name. getArguments() copies them into a fresh Bundle, either through putArgument or through
 * typed Bundle puts, and the getters read them back with a cast. Non-null arguments are checked in
 * the constructors with requireNonNull, so a bad call fails where the direction is built rather
 * than later. The two checkout factories share one class that differs only by action id, so that
 * class stores the id and compares it in equals.
 */
package co.meldelia.booking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.meldelia.booking.domain.model.Reservation;
import co.meldelia.booking.domain.model.StopType;
import co.meldelia.booking.ui.checkout.CheckoutNavigationData;
import co.meldelia.consumer.zeeride.R;
import co.meldelia.core.data.model.Product;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation directions of the global actions of the booking graph (res/navigation/
 * booking_navigation.xml, graph id "navigation"), kept by hand in the style of SafeArgs.
 */
public class NavigationDirections {
  /**
   * Only the static factories are used; nothing creates an instance of this holder.
   */
  private NavigationDirections() {
  }

  /**
   * A null stopType throws IllegalArgumentException from the constructor before any navigation
   * happens.
   */
  @NonNull
  public static ActionGlobalSelectStopFragment actionGlobalSelectStopFragment(@NonNull StopType stopType) {
    return new ActionGlobalSelectStopFragment(stopType);
  }

  /**
   * Uses action_global_checkOutFragment; the Repurchase factory builds the same class with its own
   * id.
   */
  @NonNull
  public static ActionGlobalCheckOutFragment actionGlobalCheckOutFragment(@NonNull Product product,
      @NonNull Reservation reservation, @NonNull CheckoutNavigationData checkoutData) {
    return new ActionGlobalCheckOutFragment(R.id.action_global_checkOutFragment, product, reservation, checkoutData);
  }

  /** The same destination as actionGlobalCheckOutFragment; it clears the booking form off the stack. */
  @NonNull
  public static ActionGlobalCheckOutFragment actionGlobalCheckOutFragmentRepurchase(@NonNull Product product,
      @NonNull Reservation reservation, @NonNull CheckoutNavigationData checkoutData) {
    return new ActionGlobalCheckOutFragment(R.id.action_global_checkOutFragmentRepurchase, product, reservation, checkoutData);
  }

  /**
   * autoOptIn is primitive and so is always present; productId may be null and is stored as null.
   */
  @NonNull
  public static ActionGlobalAlreadyPurchasedFragment actionGlobalAlreadyPurchasedFragment(
      @NonNull String productPurchaseId, boolean autoOptIn, @Nullable String productId) {
    return new ActionGlobalAlreadyPurchasedFragment(productPurchaseId, autoOptIn, productId);
  }

  /**
   * A value goes in as a Parcelable when its type implements Parcelable, otherwise as a
   * Serializable (enums included).
   */
  static void putArgument(Bundle bundle, String key, Class<?> type, Object value) {
    // The declared type decides the route, not the runtime class of the value. Parcelable is
    // tested first, so a type implementing both interfaces goes in as Parcelable. A null value of
    // a type implementing neither interface is also put as a null Parcelable.
    if (Parcelable.class.isAssignableFrom(type) || value == null && !Serializable.class.isAssignableFrom(type)) {
      bundle.putParcelable(key, (Parcelable) value);
    } else if (Serializable.class.isAssignableFrom(type)) {
      // Covers Serializable types such as String and every enum, since Java enums are
      // Serializable.
      bundle.putSerializable(key, (Serializable) value);
    } else {
      // Reached only for a non-null value whose declared type implements neither interface.
      throw new UnsupportedOperationException(type.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

  /**
   * For example, requireNonNull(null, "product") throws with the message naming "product".
   */
  static void requireNonNull(Object value, String name) {
    if (value == null) {
      throw new IllegalArgumentException("Argument \"" + name + "\" is marked as non-null but was passed a null value.");
    }
  }

  /**
   * Has a fixed action id, so equality depends on the arguments alone.
   */
  public static class ActionGlobalSelectStopFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionGlobalSelectStopFragment(@NonNull StopType stopType) {
      requireNonNull(stopType, "stopType");
      this.arguments.put("stopType", stopType);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // StopType.class is passed so that putArgument picks its route from the declared type.
      putArgument(__result, "stopType", StopType.class, arguments.get("stopType"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_selectStopFragment;
    }

    @NonNull
    public StopType getStopType() {
      // Never null, because the constructor refuses a null stopType.
      return (StopType) arguments.get("stopType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      return arguments.equals(((ActionGlobalSelectStopFragment) object).arguments);
    }

    @Override
    public int hashCode() {
      // For example, arguments hashing to 5 with an action id of 7 give 31 * 5 + 7 = 162.
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionGlobalSelectStopFragment(actionId=" + getActionId() + "){stopType=" + getStopType() + "}";
    }
  }

  /**
   * One class serves both checkout actions; the action id is chosen by the factory that creates
   * it.
   */
  public static class ActionGlobalCheckOutFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Stored because the class itself does not fix which of the two ids it carries.
     */
    private final int actionId;

    @SuppressWarnings("unchecked")
    ActionGlobalCheckOutFragment(@IdRes int actionId, @NonNull Product product,
        @NonNull Reservation reservation, @NonNull CheckoutNavigationData checkoutData) {
      // The checks run in the order product, reservation, checkout_data, so the first null
      // argument in that order is the one reported.
      this.actionId = actionId;
      requireNonNull(product, "product");
      this.arguments.put("product", product);
      requireNonNull(reservation, "reservation");
      this.arguments.put("reservation", reservation);
      // The error names checkout_data, the bundle key, rather than the parameter name
      // checkoutData.
      requireNonNull(checkoutData, "checkout_data");
      // The key is "checkout_data", as CheckOutFragmentArgs reads it.
      this.arguments.put("checkout_data", checkoutData);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      putArgument(__result, "product", Product.class, arguments.get("product"));
      putArgument(__result, "reservation", Reservation.class, arguments.get("reservation"));
      putArgument(__result, "checkout_data", CheckoutNavigationData.class, arguments.get("checkout_data"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Returns whichever of the two checkout ids the factory passed in.
      return actionId;
    }

    @NonNull
    public Product getProduct() {
      return (Product) arguments.get("product");
    }

    @NonNull
    public Reservation getReservation() {
      return (Reservation) arguments.get("reservation");
    }

    @NonNull
    public CheckoutNavigationData getCheckoutData() {
      return (CheckoutNavigationData) arguments.get("checkout_data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ActionGlobalCheckOutFragment that = (ActionGlobalCheckOutFragment) object;
      // actionId is part of equality, so a plain and a repurchase direction with equal arguments
      // are still different.
      return actionId == that.actionId && arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
      // The hash also mixes in the action id, so the two checkout variants usually hash apart.
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionGlobalCheckOutFragment(actionId=" + getActionId() + "){product=" + getProduct()
          + ", reservation=" + getReservation() + ", checkoutData=" + getCheckoutData() + "}";
    }
  }

  public static class ActionGlobalAlreadyPurchasedFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionGlobalAlreadyPurchasedFragment(@NonNull String productPurchaseId, boolean autoOptIn,
        @Nullable String productId) {
      requireNonNull(productPurchaseId, "productPurchaseId");
      this.arguments.put("productPurchaseId", productPurchaseId);
      // The boolean is autoboxed into the map, so the key is always present with a Boolean value.
      this.arguments.put("autoOptIn", autoOptIn);
      // HashMap accepts null, so the key exists even without a productId, and two directions that
      // both lack it compare equal.
      this.arguments.put("productId", productId);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("productPurchaseId", (String) arguments.get("productPurchaseId"));
      // Unboxing never meets null here, because the constructor always stores a Boolean.
      __result.putBoolean("autoOptIn", (Boolean) arguments.get("autoOptIn"));
      // A null productId is put as a null String entry.
      __result.putString("productId", (String) arguments.get("productId"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_alreadyPurchasedFragment;
    }

    @NonNull
    public String getProductPurchaseId() {
      return (String) arguments.get("productPurchaseId");
    }

    public boolean getAutoOptIn() {
      return (Boolean) arguments.get("autoOptIn");
    }

    @Nullable
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      // Only the arguments are compared, because the action id is constant for this class.
      return arguments.equals(((ActionGlobalAlreadyPurchasedFragment) object).arguments);
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionGlobalAlreadyPurchasedFragment(actionId=" + getActionId() + "){productPurchaseId="
          + getProductPurchaseId() + ", autoOptIn=" + getAutoOptIn() + ", productId=" + getProductId() + "}";
    }
  }
}
