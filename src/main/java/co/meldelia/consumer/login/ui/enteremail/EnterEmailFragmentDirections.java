/*
 * Builds the two navigation requests that leave the enter-email screen. One goes to the login
 * screen and carries a required email string; the other goes to the registration screen and
 * carries an email login type. Each request keeps its argument in a map. getArguments copies that
 * map into a Bundle for the navigation library, getActionId names the destination action, and
 * equals, hashCode and toString read the same map. The login request rejects a null email when it
 * is constructed, while the registration request accepts a null login type.
 */
package co.meldelia.consumer.login.ui.enteremail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.meldelia.consumer.registration.ui.model.LoginType;
import co.meldelia.consumer.zeeride.R;

import java.io.Serializable;
import java.util.HashMap;

public class EnterEmailFragmentDirections {
  private EnterEmailFragmentDirections() {
  }

  public static ActionEnterEmailFragmentToLoginFragment actionEnterEmailFragmentToLoginFragment(String email) {
    return new ActionEnterEmailFragmentToLoginFragment(email);
  }

  public static ActionEnterEmailFragmentToRegistrationFragment actionEnterEmailFragmentToRegistrationFragment(
      LoginType.EmailLogin loginType) {
    return new ActionEnterEmailFragmentToRegistrationFragment(loginType);
  }

  public static class ActionEnterEmailFragmentToLoginFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionEnterEmailFragmentToLoginFragment(String email) {
      // A null email fails fast here with IllegalArgumentException instead of reaching the login
      // screen as a null string.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_enterEmailFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public final String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnterEmailFragmentToLoginFragment that = (ActionEnterEmailFragmentToLoginFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // The hash mixes the email and the action id with the multiplier 31, so requests that are
      // equal (same class and same email) get equal hashes. For a null email the first step gives
      // 31 * 1 + 0 = 31, and the result is 31 * 31 + actionId, that is 961 plus the action id.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionEnterEmailFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }

  public static class ActionEnterEmailFragmentToRegistrationFragment implements NavDirections {
    /**
     * Holds the loginType entry that getArguments, getLoginType, equals and hashCode all read.
     */
    public final HashMap arguments = new HashMap();

    public ActionEnterEmailFragmentToRegistrationFragment(LoginType.EmailLogin loginType) {
      this.arguments.put("loginType", loginType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle form is chosen at runtime from the declared LoginType class. Parcelable is
      // tried first, then Serializable; if the class is neither, an UnsupportedOperationException
      // is thrown.
      if (arguments.containsKey("loginType")) {
        LoginType loginType = (LoginType) arguments.get("loginType");
        // A null login type always takes the Parcelable branch, because casting null succeeds.
        // putParcelable then stores a null entry under "loginType".
        if (Parcelable.class.isAssignableFrom(LoginType.class) || loginType == null) {
          __result.putParcelable("loginType", (Parcelable) Parcelable.class.cast(loginType));
        } else if (Serializable.class.isAssignableFrom(LoginType.class)) {
          __result.putSerializable("loginType", (Serializable) Serializable.class.cast(loginType));
        } else {
          throw new UnsupportedOperationException(LoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_enterEmailFragment_to_registrationFragment;
    }

    @SuppressWarnings("unchecked")
    public final LoginType getLoginType() {
      return (LoginType) arguments.get("loginType");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnterEmailFragmentToRegistrationFragment that = (ActionEnterEmailFragmentToRegistrationFragment) object;
      if (arguments.containsKey("loginType") != that.arguments.containsKey("loginType")) {
        return false;
      }
      // Null-safe equality on the login type: two nulls match, exactly one null does not, and
      // otherwise LoginType.equals decides.
      if (getLoginType() != null ? !getLoginType().equals(that.getLoginType()) : that.getLoginType() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getLoginType() != null ? getLoginType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionEnterEmailFragmentToRegistrationFragment(actionId=" + getActionId() + "){"
          + "loginType=" + getLoginType()
          + "}";
    }
  }
}
