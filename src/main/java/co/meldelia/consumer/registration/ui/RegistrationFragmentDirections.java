/*
 * Supplies the navigation action from the registration screen to the web view screen, carrying one
 * WebViewData argument. The static factory builds the action object, and getActionId names the
 * route. getArguments packs the data into a Bundle, which the navigation library hands to the
 * target screen.
 */
package co.meldelia.consumer.registration.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.meldelia.consumer.zeeride.R;

import com.example.coreview.model.WebViewData;

import java.util.HashMap;

public class RegistrationFragmentDirections {
  /**
   * The constructor is private, so the class serves only as a holder for the static factory
   * method.
   */
  private RegistrationFragmentDirections() {
  }

  @NonNull
  public static ActionRegistrationFragmentToWebViewFragment actionRegistrationFragmentToWebViewFragment(
      @NonNull WebViewData data) {
    return new ActionRegistrationFragmentToWebViewFragment(data);
  }

  public static class ActionRegistrationFragmentToWebViewFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The page to show travels under "data", the key WebViewFragment and WebViewActivity read.
     */
    @SuppressWarnings("unchecked")
    public ActionRegistrationFragmentToWebViewFragment(@NonNull WebViewData data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets this key, so the check passes unless the public map has since
      // been altered.
      if (arguments.containsKey("data")) {
        __result.putParcelable("data", (WebViewData) arguments.get("data"));
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_registrationFragment_to_webViewFragment;
    }

    @NonNull
    public final WebViewData getData() {
      return (WebViewData) arguments.get("data");
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      // Example: with null data the result is 31 * (31 * 1 + 0) + actionId, that is 961 plus the
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionRegistrationFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegistrationFragmentToWebViewFragment that = (ActionRegistrationFragmentToWebViewFragment) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Action ids need no comparison here, because objects of the same class return the same
      // getActionId value.
      return getData() != null ? getData().equals(that.getData()) : that.getData() == null;
    }
  }
}
