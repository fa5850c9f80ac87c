/*
 * Carries the arguments of a navigation destination in one untyped HashMap keyed by argument name,
 * and moves them between that map and an Android Bundle. fromBundle reads a Bundle and throws when
 * productPurchaseId or journeyOptions is absent; it fills every other key with a default. toBundle
 * writes the map back, again defaulting absent optional keys. The nested Builder collects values
 * in its own map, and build copies that map into a new instance. equals compares key presence as
 * well as values, while hashCode and toString see only the getter results.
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
 * Class PelviRoManagementActivityArgs.
 */
public class PelviRoManagementActivityArgs implements NavArgs {
  /**
   * The Arguments.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so every getter returns null and the boolean getters return false
   * until their keys are filled.
   */
  public PelviRoManagementActivityArgs() {
  }

  /**
   * Instantiates a new Travel pass management activity args.
   *
   * @param argumentsMap the arguments map
   */
  public PelviRoManagementActivityArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to argumentsMap, such as further Builder setter
    // calls, leave this instance unchanged. No key is checked or defaulted here, so required keys
    // may be absent.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * From bundle travel pass management activity args.
   *
   * @param bundle the bundle
   * @return the travel pass management activity args
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PelviRoManagementActivityArgs fromBundle(@NonNull Bundle bundle) {
    // Each key ends up in the result map: the two required keys throw when absent and the other
    // five get a default. Two results of this method therefore differ only by value, never by key
    // presence.
    PelviRoManagementActivityArgs __result = new PelviRoManagementActivityArgs();
    // Set before any read so that a Parcelable or Serializable value such as journeyOptions is
    // unmarshalled with this app's class loader.
    bundle.setClassLoader(PelviRoManagementActivityArgs.class.getClassLoader());
    if (bundle.containsKey("productPurchaseId")) {
      String productPurchaseId;
      productPurchaseId = bundle.getString("productPurchaseId");
      // A key that is present but holds null is rejected the same way as a missing key.
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productPurchaseId", productPurchaseId);
    } else {
      throw new IllegalArgumentException("Required argument \"productPurchaseId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("productId")) {
      String productId;
      productId = bundle.getString("productId");
      // This argument is optional: a present key may still hold null, and an absent key is stored
      // as a null value, so the key exists either way.
      __result.arguments.put("productId", productId);
    } else {
      __result.arguments.put("productId", null);
    }
    if (bundle.containsKey("journeyOptions")) {
      JourneyOptions journeyOptions;
      // The test depends only on the JourneyOptions type, so it gives the same answer on every
      // call. Unlike productPurchaseId, a present key holding null is accepted and stored as null.
      if (Parcelable.class.isAssignableFrom(JourneyOptions.class) || Serializable.class.isAssignableFrom(JourneyOptions.class)) {
        journeyOptions = (JourneyOptions) bundle.get("journeyOptions");
      } else {
        throw new UnsupportedOperationException(JourneyOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("journeyOptions", journeyOptions);
    } else {
      throw new IllegalArgumentException("Required argument \"journeyOptions\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("goToAboutMyPass")) {
      boolean goToAboutMyPass;
      // Bundle.getBoolean yields false when the stored value is not a boolean, and an absent key
      // also defaults to false.
      goToAboutMyPass = bundle.getBoolean("goToAboutMyPass");
      __result.arguments.put("goToAboutMyPass", goToAboutMyPass);
    } else {
      __result.arguments.put("goToAboutMyPass", false);
    }
    if (bundle.containsKey("productName")) {
      String productName;
      productName = bundle.getString("productName");
      __result.arguments.put("productName", productName);
    } else {
      // An absent productName is stored as the four-character string "null", not a null reference,
      // so getProductName returns that text. departureDate below is handled the same way.
      __result.arguments.put("productName", "null");
    }
    if (bundle.containsKey("departureDate")) {
      String departureDate;
      departureDate = bundle.getString("departureDate");
      __result.arguments.put("departureDate", departureDate);
    } else {
      __result.arguments.put("departureDate", "null");
    }
    if (bundle.containsKey("goToBoardingPasses")) {
      boolean goToBoardingPasses;
      goToBoardingPasses = bundle.getBoolean("goToBoardingPasses");
      __result.arguments.put("goToBoardingPasses", goToBoardingPasses);
    } else {
      __result.arguments.put("goToBoardingPasses", false);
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
    // Reads the map directly. On an instance made through the Builder or the map constructor, this
    // returns null when the key was never put.
    return (String) arguments.get("productPurchaseId");
  }

  /**
   * Gets product id.
   *
   * @return the product id
   */
  @SuppressWarnings("unchecked")
  public final String getProductId() {
    return (String) arguments.get("productId");
  }

  /**
   * Gets journey options.
   *
   * @return the journey options
   */
  @SuppressWarnings("unchecked")
  public final JourneyOptions getJourneyOptions() {
    return (JourneyOptions) arguments.get("journeyOptions");
  }

  /**
   * Gets go to about my pass.
   *
   * @return the go to about my pass
   */
  @SuppressWarnings("unchecked")
  public final boolean getGoToAboutMyPass() {
    // Reads the stored Boolean. An instance with no goToAboutMyPass entry returns false here; the
    // same holds for goToBoardingPasses.
    return Boolean.TRUE.equals(arguments.get("goToAboutMyPass"));
  }

  /**
   * Gets product name.
   *
   * @return the product name
   */
  @SuppressWarnings("unchecked")
  public final String getProductName() {
    return (String) arguments.get("productName");
  }

  /**
   * Gets departure date.
   *
   * @return the departure date
   */
  @SuppressWarnings("unchecked")
  public final String getDepartureDate() {
    return (String) arguments.get("departureDate");
  }

  /**
   * Gets go to boarding passes.
   *
   * @return the go to boarding passes
   */
  @SuppressWarnings("unchecked")
  public final boolean getGoToBoardingPasses() {
    return Boolean.TRUE.equals(arguments.get("goToBoardingPasses"));
  }

  /**
   * Writes each argument under the key that fromBundle reads, and gives absent optional keys the
   * same defaults fromBundle uses. An absent productPurchaseId or journeyOptions is simply left
   * out. For example, new PelviRoManagementActivityArgs().toBundle() yields a Bundle that
   * fromBundle rejects with IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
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
    if (arguments.containsKey("journeyOptions")) {
      JourneyOptions journeyOptions = (JourneyOptions) arguments.get("journeyOptions");
      // A null journeyOptions goes through putParcelable whatever the type implements, because
      // Class.cast of null returns null. A non-null value uses putParcelable when the type is
      // Parcelable and putSerializable otherwise.
      if (Parcelable.class.isAssignableFrom(JourneyOptions.class) || journeyOptions == null) {
        __result.putParcelable("journeyOptions", (Parcelable) Parcelable.class.cast(journeyOptions));
      } else if (Serializable.class.isAssignableFrom(JourneyOptions.class)) {
        __result.putSerializable("journeyOptions", (Serializable) Serializable.class.cast(journeyOptions));
      } else {
        throw new UnsupportedOperationException(JourneyOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("goToAboutMyPass")) {
      // Unboxes the stored value; the Builder setter and fromBundle both store a Boolean under
      // this key.
      boolean goToAboutMyPass = (boolean) arguments.get("goToAboutMyPass");
      __result.putBoolean("goToAboutMyPass", goToAboutMyPass);
    } else {
      __result.putBoolean("goToAboutMyPass", false);
    }
    if (arguments.containsKey("productName")) {
      String productName = (String) arguments.get("productName");
      __result.putString("productName", productName);
    } else {
      __result.putString("productName", "null");
    }
    if (arguments.containsKey("departureDate")) {
      String departureDate = (String) arguments.get("departureDate");
      __result.putString("departureDate", departureDate);
    } else {
      __result.putString("departureDate", "null");
    }
    if (arguments.containsKey("goToBoardingPasses")) {
      boolean goToBoardingPasses = (boolean) arguments.get("goToBoardingPasses");
      __result.putBoolean("goToBoardingPasses", goToBoardingPasses);
    } else {
      __result.putBoolean("goToBoardingPasses", false);
    }
    return __result;
  }

  /**
   * Two instances are equal only if, for each of the seven keys, both maps either contain or lack
   * it and the getter values match. Key presence matters. Builder("p", opts).build() holds two
   * keys, while fromBundle of its toBundle holds all seven, so the two compare unequal at
   * productId.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PelviRoManagementActivityArgs that = (PelviRoManagementActivityArgs) object;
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
    if (arguments.containsKey("journeyOptions") != that.arguments.containsKey("journeyOptions")) {
      return false;
    }
    if (getJourneyOptions() != null ? !getJourneyOptions().equals(that.getJourneyOptions()) : that.getJourneyOptions() != null) {
      return false;
    }
    if (arguments.containsKey("goToAboutMyPass") != that.arguments.containsKey("goToAboutMyPass")) {
      return false;
    }
    // Booleans are compared through the getters, which read a missing entry as false. The presence
    // check just above still separates an absent key from a stored false.
    if (getGoToAboutMyPass() != that.getGoToAboutMyPass()) {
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
    if (arguments.containsKey("goToBoardingPasses") != that.arguments.containsKey("goToBoardingPasses")) {
      return false;
    }
    if (getGoToBoardingPasses() != that.getGoToBoardingPasses()) {
      return false;
    }
    return true;
  }

  /**
   * Combines the seven getter values with a 31 multiplier and ignores key presence, so instances
   * that equals accepts get identical hashes. With all values null or false, the result is 31 to
   * the seventh power wrapped to int, 1742810335.
   */
  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getJourneyOptions() != null ? getJourneyOptions().hashCode() : 0);
    result = 31 * result + (getGoToAboutMyPass() ? 1 : 0);
    result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
    result = 31 * result + (getDepartureDate() != null ? getDepartureDate().hashCode() : 0);
    result = 31 * result + (getGoToBoardingPasses() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Goes through the getters, so a missing boolean prints as false. A stored "null" string
    // prints the same as a null reference.
    return "PelviRoManagementActivityArgs{"
        + "productPurchaseId=" + getProductPurchaseId()
        + ", productId=" + getProductId()
        + ", journeyOptions=" + getJourneyOptions()
        + ", goToAboutMyPass=" + getGoToAboutMyPass()
        + ", productName=" + getProductName()
        + ", departureDate=" + getDepartureDate()
        + ", goToBoardingPasses=" + getGoToBoardingPasses()
        + "}";
  }

  /**
   * The type Builder.
   */
  public static final class Builder {
    /**
     * The Arguments.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Instantiates a new Builder.
     *
     * @param productPurchaseId the product purchase id
     * @param journeyOptions    the journey options
     */
    public Builder(String productPurchaseId,
        JourneyOptions journeyOptions) {
      // productPurchaseId is checked here and in its setter, but journeyOptions is stored even
      // when null. A built instance thus always has both required keys, though journeyOptions may
      // be null.
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productPurchaseId", productPurchaseId);
      this.arguments.put("journeyOptions", journeyOptions);
    }

    @NonNull
    public Builder setProductPurchaseId(@NonNull String productPurchaseId) {
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productPurchaseId", productPurchaseId);
      return this;
    }

    /**
     * Each optional setter adds its key only when called. A key never set stays absent from the
     * built map, which affects equals, and toBundle writes its default.
     */
    @NonNull
    public Builder setProductId(@Nullable String productId) {
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public Builder setJourneyOptions(@Nullable JourneyOptions journeyOptions) {
      this.arguments.put("journeyOptions", journeyOptions);
      return this;
    }

    @NonNull
    public Builder setGoToAboutMyPass(boolean goToAboutMyPass) {
      this.arguments.put("goToAboutMyPass", goToAboutMyPass);
      return this;
    }

    @NonNull
    public Builder setProductName(@Nullable String productName) {
      this.arguments.put("productName", productName);
      return this;
    }

    @NonNull
    public Builder setDepartureDate(@Nullable String departureDate) {
      this.arguments.put("departureDate", departureDate);
      return this;
    }

    @NonNull
    public Builder setGoToBoardingPasses(boolean goToBoardingPasses) {
      this.arguments.put("goToBoardingPasses", goToBoardingPasses);
      return this;
    }

    /**
     * Build travel pass management activity args.
     *
     * @return the travel pass management activity args
     */
    public final PelviRoManagementActivityArgs build() {
      // Each call copies the current map into a new instance, so one Builder can produce several
      // independent args objects.
      PelviRoManagementActivityArgs result = new PelviRoManagementActivityArgs(arguments);
      return result;
    }
  }
}
