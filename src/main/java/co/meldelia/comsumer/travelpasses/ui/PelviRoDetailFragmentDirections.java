/*
 * Builds the navigation requests that leave the pass detail screen. There are five nested
 * NavDirections types, and each pairs one fixed action id from R with the arguments its
 * destination reads. The static factories at the bottom create them. The constructors reject null
 * for required strings and store every value in a public HashMap keyed by argument name. When the
 * navigation library calls getArguments, each type copies that map into a Bundle under the same
 * keys, filling in defaults for optional keys the map lacks. equals, hashCode and toString all
 * read the same map through the typed getters.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.meldelia.consumer.zeeride.R;
import co.meldelia.core.domain.model.JourneyOptions;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the nested direction types and their static factories, and has no state of its own.
 */
public class PelviRoDetailFragmentDirections {
  /**
   * Direction to the edit screen. It carries a required purchase id, an optional rider id and
   * required journey options, plus three optional product fields that the constructor never sets.
   */
  public static class ActionPelviRoDetailFragmentToEditPelviRoFragment implements NavDirections {
    /**
     * Map from argument name to value that backs every getter, getArguments, equals and hashCode.
     * It is public, so a direct write skips the constructor's null checks and changes what all of
     * those see.
     */
    public final HashMap arguments = new HashMap();

    public ActionPelviRoDetailFragmentToEditPelviRoFragment(
        @NonNull String productPurchaseId, String riderId, @NonNull JourneyOptions journeyOptions) {
      // Null checks run in parameter order, so a call with both productPurchaseId and
      // journeyOptions null reports productPurchaseId. If only journeyOptions is null, the
      // exception comes after the first two puts, and the half-filled object is never returned.
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productPurchaseId", productPurchaseId);
      // riderId is stored even when null because it is optional, so the key is present either way.
      this.arguments.put("riderId", riderId);
      if (journeyOptions == null) {
        throw new IllegalArgumentException("Argument \"journeyOptions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("journeyOptions", journeyOptions);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      // productPurchaseId is copied only if the key exists. The constructor puts it, so it is
      // missing only if someone removes it from the public map.
      if (arguments.containsKey("productPurchaseId")) {
        String productPurchaseId = (String) arguments.get("productPurchaseId");
        __result.putString("productPurchaseId", productPurchaseId);
      }
      // The constructor never puts productId, productName or departureDate. When they are absent
      // they are still written as explicit nulls, so the receiving side finds each key rather than
      // a missing entry.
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
      // riderId has no else branch and no default. Since the constructor stores it
      // unconditionally, a null rider id reaches the bundle as a null string under the key.
      if (arguments.containsKey("riderId")) {
        String riderId = (String) arguments.get("riderId");
        __result.putString("riderId", riderId);
      }
      // journeyOptions is cast back from Object. A value of another type written into the public
      // map would fail here with ClassCastException.
      if (arguments.containsKey("journeyOptions")) {
        JourneyOptions journeyOptions = (JourneyOptions) arguments.get("journeyOptions");
        // Chooses the Bundle method by the declared class, not the runtime value. Parcelable types
        // use putParcelable, and a null value also takes this branch because casting null always
        // succeeds. Otherwise a Serializable type uses putSerializable, and a class implementing
        // neither throws UnsupportedOperationException when the bundle is built, not at
        // construction.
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
     * The action id is constant per class, so any two instances that pass the getClass check in
     * equals share it. That is why equals can skip it while hashCode mixes it in.
     */
    @Override
    public final int getActionId() {
      return R.id.action_pelviRoDetailFragment_to_editPelviRoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getProductPurchaseId() {
      return (String) arguments.get("productPurchaseId");
    }

    /**
     * Nothing in this type writes productId, so this returns null unless some caller puts a String
     * into the public map. The same holds for productName and departureDate below.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public final String getProductId() {
      return (String) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getProductName() {
      return (String) arguments.get("productName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getDepartureDate() {
      // Returned as a plain String. No parsing or format check of the date happens anywhere in
      // this type.
      return (String) arguments.get("departureDate");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getRiderId() {
      return (String) arguments.get("riderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final JourneyOptions getJourneyOptions() {
      return (JourneyOptions) arguments.get("journeyOptions");
    }

    /**
     * Two directions are equal when they are the same class and, for each key, agree both on
     * whether the key is present and on its value. A key holding null therefore differs from a key
     * never put: riderId stored as null is unequal to a map where someone removed riderId, even
     * though both getters return null.
     */
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so a subclass instance never equals an instance of this
      // class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPelviRoDetailFragmentToEditPelviRoFragment that = (ActionPelviRoDetailFragmentToEditPelviRoFragment) object;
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
      if (getJourneyOptions() != null ? !getJourneyOptions().equals(that.getJourneyOptions()) : that.getJourneyOptions() != null) {
        return false;
      }
      return true;
    }

    /**
     * Folds each argument's hash with the multiply-by-31 pattern, counting null as 0, and then
     * mixes in the action id. Key presence is not hashed. That still keeps equal objects at equal
     * hashes, because equal objects also have equal values.
     */
    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
      result = 31 * result + (getDepartureDate() != null ? getDepartureDate().hashCode() : 0);
      result = 31 * result + (getRiderId() != null ? getRiderId().hashCode() : 0);
      result = 31 * result + (getJourneyOptions() != null ? getJourneyOptions().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints every argument through its getter, so keys never put show as null, as productId
     * normally does.
     */
    @Override
    public final String toString() {
      return "ActionPelviRoDetailFragmentToEditPelviRoFragment(actionId=" + getActionId() + "){"
          + "productPurchaseId=" + getProductPurchaseId()
          + ", productId=" + getProductId()
          + ", productName=" + getProductName()
          + ", departureDate=" + getDepartureDate()
          + ", riderId=" + getRiderId()
          + ", journeyOptions=" + getJourneyOptions()
          + "}";
    }
  }

  /**
   * Direction to the rider ticket dialog. It carries a required purchase id, an optional product
   * name, and a fromConfirmation flag that defaults to false.
   */
  public static class ActionPelviRoDetailFragmentToRiderTicketDialogFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPelviRoDetailFragmentToRiderTicketDialogFragment(
        @NonNull String purchaseId, String productName) {
      // Only purchaseId is checked. productName is stored as given, so a null name still occupies
      // its key.
      if (purchaseId == null) {
        throw new IllegalArgumentException("Argument \"purchaseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purchaseId", purchaseId);
      this.arguments.put("productName", productName);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("purchaseId")) {
        String purchaseId = (String) arguments.get("purchaseId");
        __result.putString("purchaseId", purchaseId);
      }
      if (arguments.containsKey("productName")) {
        String productName = (String) arguments.get("productName");
        __result.putString("productName", productName);
      }
      // No constructor or setter puts fromConfirmation, so the bundle gets false unless a boolean
      // has been written into the public map under that key. A value of another type there would
      // fail the cast on the next line.
      if (arguments.containsKey("fromConfirmation")) {
        boolean fromConfirmation = (boolean) arguments.get("fromConfirmation");
        __result.putBoolean("fromConfirmation", fromConfirmation);
      } else {
        __result.putBoolean("fromConfirmation", false);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_pelviRoDetailFragment_to_riderTicketDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getPurchaseId() {
      return (String) arguments.get("purchaseId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getProductName() {
      return (String) arguments.get("productName");
    }

    /**
     * Short-circuits on the missing key to return false, the same default getArguments writes, so
     * the getter and the bundle agree on the flag.
     */
    @SuppressWarnings("unchecked")
    public final boolean getFromConfirmation() {
      return arguments.containsKey("fromConfirmation") && (boolean) arguments.get("fromConfirmation");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPelviRoDetailFragmentToRiderTicketDialogFragment that = (ActionPelviRoDetailFragmentToRiderTicketDialogFragment) object;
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
      // Presence is compared before value, so a map holding an explicit false is unequal to one
      // without the key, even though both getters return false.
      if (arguments.containsKey("fromConfirmation") != that.arguments.containsKey("fromConfirmation")) {
        return false;
      }
      if (getFromConfirmation() != that.getFromConfirmation()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getPurchaseId() != null ? getPurchaseId().hashCode() : 0);
      result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
      // The flag adds 1 when true and 0 when false. The explicit-false and absent cases from
      // equals therefore share a hash while being unequal, which hash contracts allow.
      result = 31 * result + (getFromConfirmation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionPelviRoDetailFragmentToRiderTicketDialogFragment(actionId=" + getActionId() + "){"
          + "purchaseId=" + getPurchaseId()
          + ", productName=" + getProductName()
          + ", fromConfirmation=" + getFromConfirmation()
          + "}";
    }
  }

  /**
   * Direction to the info screen. It has no constructor arguments and carries only an
   * isFromConfirmation flag, which defaults to false.
   */
  public static class ActionPelviRoDetailFragmentToPelviRoInfoFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is written in both branches, with false as the fallback, so the bundle carries
      // isFromConfirmation whether or not the map has it.
      if (arguments.containsKey("isFromConfirmation")) {
        boolean isFromConfirmation = (boolean) arguments.get("isFromConfirmation");
        __result.putBoolean("isFromConfirmation", isFromConfirmation);
      } else {
        __result.putBoolean("isFromConfirmation", false);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_pelviRoDetailFragment_to_pelviRoInfoFragment;
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsFromConfirmation() {
      return arguments.containsKey("isFromConfirmation") && (boolean) arguments.get("isFromConfirmation");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPelviRoDetailFragmentToPelviRoInfoFragment that = (ActionPelviRoDetailFragmentToPelviRoInfoFragment) object;
      if (arguments.containsKey("isFromConfirmation") != that.arguments.containsKey("isFromConfirmation")) {
        return false;
      }
      if (getIsFromConfirmation() != that.getIsFromConfirmation()) {
        return false;
      }
      return true;
    }

    /**
     * Example: with the flag false, 31*1+0 gives 31, then 31*31 gives 961 plus the action id.
     */
    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFromConfirmation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionPelviRoDetailFragmentToPelviRoInfoFragment(actionId=" + getActionId() + "){"
          + "isFromConfirmation=" + getIsFromConfirmation()
          + "}";
    }
  }

  /**
   * Direction to the auto top-up screen, carrying only the required product purchase id.
   */
  public static class ActionPelviRoDetailFragmentToAutoTopUpFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPelviRoDetailFragmentToAutoTopUpFragment(@NonNull String productPurchaseId) {
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productPurchaseId", productPurchaseId);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("productPurchaseId")) {
        String productPurchaseId = (String) arguments.get("productPurchaseId");
        __result.putString("productPurchaseId", productPurchaseId);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_pelviRoDetailFragment_to_autoTopUpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionPelviRoDetailFragmentToAutoTopUpFragment that = (ActionPelviRoDetailFragmentToAutoTopUpFragment) object;
      if (arguments.containsKey("productPurchaseId") != that.arguments.containsKey("productPurchaseId")) {
        return false;
      }
      if (getProductPurchaseId() != null ? !getProductPurchaseId().equals(that.getProductPurchaseId()) : that.getProductPurchaseId() != null) {
        return false;
      }
      return true;
    }

    /**
     * Example for productPurchaseId "a", whose String hash is 97: 31*1+97 gives 128, then 128*31
     * gives 3968 plus the action id. Long ids can overflow int and wrap, which hashing tolerates.
     */
    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionPelviRoDetailFragmentToAutoTopUpFragment(actionId=" + getActionId() + "){"
          + "productPurchaseId=" + getProductPurchaseId()
          + "}";
    }
  }

  /**
   * Direction to the follow-my-rides screen. It has the same shape as the top-up direction but its
   * own action id, and the class check in equals keeps two such directions with the same purchase
   * id unequal.
   */
  public static class ActionPelviRoDetailFragmentToFollowMyRidesFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPelviRoDetailFragmentToFollowMyRidesFragment(
        @NonNull String productPurchaseId) {
      if (productPurchaseId == null) {
        throw new IllegalArgumentException("Argument \"productPurchaseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productPurchaseId", productPurchaseId);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("productPurchaseId")) {
        String productPurchaseId = (String) arguments.get("productPurchaseId");
        __result.putString("productPurchaseId", productPurchaseId);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_pelviRoDetailFragment_to_followMyRidesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      // Only productPurchaseId is compared, by presence and then by value.
      ActionPelviRoDetailFragmentToFollowMyRidesFragment that = (ActionPelviRoDetailFragmentToFollowMyRidesFragment) object;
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
      result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionPelviRoDetailFragmentToFollowMyRidesFragment(actionId=" + getActionId() + "){"
          + "productPurchaseId=" + getProductPurchaseId()
          + "}";
    }
  }

  /**
   * Private, so the class is never instantiated and serves only as a namespace for the factories
   * below.
   */
  private PelviRoDetailFragmentDirections() {
  }

  /**
   * Each factory forwards straight to its nested constructor, so a null required argument raises
   * IllegalArgumentException at this call, before any navigation.
   */
  @NonNull
  public static ActionPelviRoDetailFragmentToEditPelviRoFragment actionPelviRoDetailFragmentToEditPelviRoFragment(
      @NonNull String productPurchaseId, @Nullable String riderId,
      @NonNull JourneyOptions journeyOptions) {
    return new ActionPelviRoDetailFragmentToEditPelviRoFragment(productPurchaseId, riderId, journeyOptions);
  }

  @NonNull
  public static ActionPelviRoDetailFragmentToRiderTicketDialogFragment actionPelviRoDetailFragmentToRiderTicketDialogFragment(
      @NonNull String purchaseId, @Nullable String productName) {
    return new ActionPelviRoDetailFragmentToRiderTicketDialogFragment(purchaseId, productName);
  }

  /**
   * Returns a direction with an empty map. getArguments then supplies isFromConfirmation as false.
   */
  @NonNull
  public static ActionPelviRoDetailFragmentToPelviRoInfoFragment actionPelviRoDetailFragmentToPelviRoInfoFragment() {
    return new ActionPelviRoDetailFragmentToPelviRoInfoFragment();
  }

  @NonNull
  public static ActionPelviRoDetailFragmentToAutoTopUpFragment actionPelviRoDetailFragmentToAutoTopUpFragment(
      @NonNull String productPurchaseId) {
    return new ActionPelviRoDetailFragmentToAutoTopUpFragment(productPurchaseId);
  }

  @NonNull
  public static ActionPelviRoDetailFragmentToFollowMyRidesFragment actionPelviRoDetailFragmentToFollowMyRidesFragment(
      @NonNull String productPurchaseId) {
    return new ActionPelviRoDetailFragmentToFollowMyRidesFragment(productPurchaseId);
  }
}
