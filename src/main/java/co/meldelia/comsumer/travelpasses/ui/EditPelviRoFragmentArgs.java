/*
 * Moves the six navigation arguments of the pass editing screen between a Bundle and typed
 * getters. fromBundle validates the Bundle and copies it into the arguments map. toBundle writes
 * the map back out. equals, hashCode and toString read every value through the getters, so all of
 * them see the same map. The map constructor copies a prepared map in, and the Builder collects
 * the required ids and journey options in a map of its own.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import co.meldelia.core.domain.model.JourneyOptions;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for this screen. productPurchaseId and riderId are required; productId,
 * productName, departureDate and journeyOptions default to null.
 */
public class EditPelviRoFragmentArgs implements NavArgs {
  /**
   * Keys are argument names. Values are Strings, except journeyOptions, which is a JourneyOptions.
   * After fromBundle all six keys are present, and the optional ones may map to null.
   */
  public final HashMap arguments = new HashMap();

  public EditPelviRoFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the passed map don't reach this object. Values are
   * neither checked nor converted, so a wrong type only fails when its getter casts it.
   */
  public EditPelviRoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditPelviRoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditPelviRoFragmentArgs __result = new EditPelviRoFragmentArgs();
    // Set before any read so the custom JourneyOptions value can be rebuilt with this app's class
    // loader.
    bundle.setClassLoader(EditPelviRoFragmentArgs.class.getClassLoader());
    // productPurchaseId is checked first and most strictly. It must be present and non-null, or
    // IllegalArgumentException is thrown before any other key is looked at.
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
    // productId, productName and departureDate are optional. An absent key is stored as an
    // explicit null, so containsKey is true for all three after this method.
    if (bundle.containsKey("productId")) {
      String productId;
      productId = bundle.getString("productId");
      __result.arguments.put("productId", productId);
    } else {
      __result.arguments.put("productId", null);
    }
    if (bundle.containsKey("productName")) {
      String productName;
      productName = bundle.getString("productName");
      __result.arguments.put("productName", productName);
    } else {
      __result.arguments.put("productName", null);
    }
    if (bundle.containsKey("departureDate")) {
      String departureDate;
      departureDate = bundle.getString("departureDate");
      __result.arguments.put("departureDate", departureDate);
    } else {
      __result.arguments.put("departureDate", null);
    }
    // riderId must be present, but a present key whose value is null is accepted and stored as
    // null.
    if (bundle.containsKey("riderId")) {
      String riderId;
      riderId = bundle.getString("riderId");
      __result.arguments.put("riderId", riderId);
    } else {
      throw new IllegalArgumentException("Required argument \"riderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("journeyOptions")) {
      JourneyOptions journeyOptions;
      // Tests the declared type, not the value. When JourneyOptions is Parcelable or Serializable,
      // the value is read untyped and cast. A null value passes the cast, while a value of another
      // type under this key throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(JourneyOptions.class) || Serializable.class.isAssignableFrom(JourneyOptions.class)) {
        journeyOptions = (JourneyOptions) bundle.get("journeyOptions");
      } else {
        throw new UnsupportedOperationException(JourneyOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Null when the screen is opened for the pass as a whole (Navigator.openEditPelviRo).
      __result.arguments.put("journeyOptions", journeyOptions);
    } else {
      // An absent key becomes an explicit null, so after fromBundle this key is always present.
      __result.arguments.put("journeyOptions", null);
    }
    return __result;
  }

  /**
   * Each getter casts the raw map value. A value of the wrong type stored through the public map
   * or the map constructor fails here with ClassCastException.
   */
  public String getProductPurchaseId() {
    return (String) arguments.get("productPurchaseId");
  }

  public String getProductId() {
    return (String) arguments.get("productId");
  }

  public String getProductName() {
    return (String) arguments.get("productName");
  }

  public String getDepartureDate() {
    return (String) arguments.get("departureDate");
  }

  public String getRiderId() {
    return (String) arguments.get("riderId");
  }

  @SuppressWarnings("unchecked")
  public JourneyOptions getJourneyOptions() {
    return (JourneyOptions) arguments.get("journeyOptions");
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
    EditPelviRoFragmentArgs that = (EditPelviRoFragmentArgs) object;
    // Each argument is compared in two steps, key presence and then a null-safe equals. Presence
    // matters because an absent key and a key mapped to null both read as null through the getter.
    if (arguments.containsKey("productPurchaseId") != that.arguments.containsKey("productPurchaseId")) {
      return false;
    }
    if (getProductPurchaseId() != null ? !getProductPurchaseId().equals(that.getProductPurchaseId()) : that.getProductPurchaseId() != null) {
      return false;
    }
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    if (arguments.containsKey("productName") != that.arguments.containsKey("productName")) {
      return false;
    }
    if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
      return false;
    }
    if (arguments.containsKey("departureDate") != that.arguments.containsKey("departureDate")) {
      return false;
    }
    if (getDepartureDate() != null ? !getDepartureDate().equals(that.getDepartureDate()) : that.getDepartureDate() != null) {
      return false;
    }
    if (arguments.containsKey("riderId") != that.arguments.containsKey("riderId")) {
      return false;
    }
    if (getRiderId() != null ? !getRiderId().equals(that.getRiderId()) : that.getRiderId() != null) {
      return false;
    }
    if (arguments.containsKey("journeyOptions") != that.arguments.containsKey("journeyOptions")) {
      return false;
    }
    // JourneyOptions equality is whatever that class defines.
    if (getJourneyOptions() != null ? !getJourneyOptions().equals(that.getJourneyOptions()) : that.getJourneyOptions() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the six values in a fixed order with multiplier 31, counting null as 0. With all six
    // null the result is 31^6 = 887503681.
    result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
    result = 31 * result + (getDepartureDate() != null ? getDepartureDate().hashCode() : 0);
    result = 31 * result + (getRiderId() != null ? getRiderId().hashCode() : 0);
    result = 31 * result + (getJourneyOptions() != null ? getJourneyOptions().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditPelviRoFragmentArgs{"
        + "productPurchaseId=" + getProductPurchaseId()
        + ", productId=" + getProductId()
        + ", productName=" + getProductName()
        + ", departureDate=" + getDepartureDate()
        + ", riderId=" + getRiderId()
        + ", journeyOptions=" + getJourneyOptions()
        + "}";
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("productPurchaseId")) {
      String productPurchaseId = (String) arguments.get("productPurchaseId");
      __result.putString("productPurchaseId", productPurchaseId);
    }
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.putString("productId", productId);
    } else {
      __result.putString("productId", null);
    }
    if (arguments.containsKey("productName")) {
      String productName = (String) arguments.get("productName");
      __result.putString("productName", productName);
    } else {
      __result.putString("productName", null);
    }
    if (arguments.containsKey("departureDate")) {
      String departureDate = (String) arguments.get("departureDate");
      __result.putString("departureDate", departureDate);
    } else {
      __result.putString("departureDate", null);
    }
    if (arguments.containsKey("riderId")) {
      String riderId = (String) arguments.get("riderId");
      __result.putString("riderId", riderId);
    }
    // journeyOptions is written only when its key exists. A null value always goes through
    // putParcelable, because casting null succeeds for any type. Otherwise the declared type picks
    // putParcelable or putSerializable, and a type that is neither throws
    // UnsupportedOperationException.
    if (arguments.containsKey("journeyOptions")) {
      JourneyOptions journeyOptions = (JourneyOptions) arguments.get("journeyOptions");
      if (Parcelable.class.isAssignableFrom(JourneyOptions.class) || journeyOptions == null) {
        __result.putParcelable("journeyOptions", (Parcelable) Parcelable.class.cast(journeyOptions));
      } else if (Serializable.class.isAssignableFrom(JourneyOptions.class)) {
        __result.putSerializable("journeyOptions", (Serializable) Serializable.class.cast(journeyOptions));
      } else {
        throw new UnsupportedOperationException(JourneyOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Gathers the arguments for opening the screen in a map of its own, separate from any
   * EditPelviRoFragmentArgs instance.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String productPurchaseId, @NonNull String riderId,
        @Nullable JourneyOptions journeyOptions) {
      // Only productPurchaseId is checked for null. riderId and journeyOptions are stored as
      // given, and the three optional strings get no entry.
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productPurchaseId", productPurchaseId);
      this.arguments.put("riderId", riderId);
      this.arguments.put("journeyOptions", journeyOptions);
    }
  }
}
