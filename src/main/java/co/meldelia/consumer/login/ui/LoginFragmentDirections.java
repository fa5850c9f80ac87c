/*
 * Builds the navigation request that moves from the login screen to the forgot-password screen,
 * with an email address as its single argument. A caller gets an instance from the static method,
 * and the navigation library then reads getActionId and getArguments to carry out the move. The
 * equals, hashCode and toString methods all read the same arguments map, so two requests with the
 * same email compare equal.
 */
package co.meldelia.consumer.login.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.meldelia.consumer.zeeride.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static ActionLoginFragmentToForgotPasswordFragment actionLoginFragmentToForgotPasswordFragment(String email) {
    return new ActionLoginFragmentToForgotPasswordFragment(email);
  }

  public static class ActionLoginFragmentToForgotPasswordFragment implements NavDirections {
    /**
     * The constructor always stores the email under the key "email", even when it is null, because
     * it does no null check. In that case getArguments still writes the key, with a null string
     * value.
     */
    public final HashMap arguments = new HashMap();

    public ActionLoginFragmentToForgotPasswordFragment(String email) {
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
      return R.id.action_loginFragment_to_forgotPasswordFragment;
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
      ActionLoginFragmentToForgotPasswordFragment that = (ActionLoginFragmentToForgotPasswordFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Null-safe comparison: two null emails are equal, while one null and one set email are not.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionLoginFragmentToForgotPasswordFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
