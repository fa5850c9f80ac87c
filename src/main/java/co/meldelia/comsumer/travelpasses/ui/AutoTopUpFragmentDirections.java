/*
 * Describes the navigation action from the auto top-up screen to the add-credit-card screen. The
 * static factory wraps a product purchase id in an action object. The navigation library reads the
 * action id to find the destination and getArguments for the Bundle, whose productPurchaseId key
 * is the one AddCreditCardFragmentArgs.fromBundle reads back.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.meldelia.consumer.zeeride.R;

import java.util.HashMap;

public class AutoTopUpFragmentDirections {
  public static class ActionAutoTopUpFragmentToAddCreditCardFragment implements NavDirections {
    /**
     * Map of argument name to value. The constructor always puts the productPurchaseId key.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionAutoTopUpFragmentToAddCreditCardFragment(String productPurchaseId) {
      this.arguments.put("productPurchaseId", productPurchaseId);
    }

    public String getProductPurchaseId() {
      return (String) arguments.get("productPurchaseId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call. Because the constructor always adds the key, the id is
      // always written, possibly as null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("productPurchaseId")) {
        String productPurchaseId = (String) arguments.get("productPurchaseId");
        __result.putString("productPurchaseId", productPurchaseId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id of the action that joins the two destinations in the navigation graph.
      return R.id.action_autoTopUpFragment_to_addCreditCardFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the same class and an equal id. The action id is fixed for this class, so it
      // needs no comparison here.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutoTopUpFragmentToAddCreditCardFragment that = (ActionAutoTopUpFragmentToAddCreditCardFragment) object;
      if (arguments.containsKey("productPurchaseId") != that.arguments.containsKey("productPurchaseId")) {
        return false;
      }
      if (getProductPurchaseId() != null ? !getProductPurchaseId().equals(that.getProductPurchaseId()) : that.getProductPurchaseId() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The id hash is folded in first and the action id second. For a null id the result is 31 *
      // 31 + actionId.
      result = 31 * result + (getProductPurchaseId() != null ? getProductPurchaseId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAutoTopUpFragmentToAddCreditCardFragment(actionId=2131296313){"
          + "productPurchaseId=" + getProductPurchaseId()
          + "}";
    }
  }

  /**
   * The constructor is private, so the class only serves as a holder for the static factory below.
   */
  private AutoTopUpFragmentDirections() {
  }

  /**
   * The only entry point shown for building this action. It forwards the id unchanged to the
   * action's constructor.
   */
  public static ActionAutoTopUpFragmentToAddCreditCardFragment actionAutoTopUpFragmentToAddCreditCardFragment(
      String productPurchaseId) {
    return new ActionAutoTopUpFragmentToAddCreditCardFragment(productPurchaseId);
  }
}
