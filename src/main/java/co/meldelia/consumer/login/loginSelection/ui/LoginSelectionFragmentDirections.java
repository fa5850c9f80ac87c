/*
 * Builds the navigation actions that leave the login selection screen. One goes to registration
 * and carries a LoginType. The other goes to consent and carries an access token, the
 * AuthenticationProvider used and the MeldeliaUser. The static factories only call the action
 * constructors, which put each argument into a per-action map. The navigation component then reads
 * getActionId for the destination and getArguments for the Bundle, while equals and hashCode
 * compare the same map values.
 */
package co.meldelia.consumer.login.loginSelection.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.meldelia.consumer.registration.ui.model.LoginType;
import co.meldelia.consumer.zeeride.R;
import co.meldelia.core.data.model.AuthenticationProvider;
import co.meldelia.core.domain.model.MeldeliaUser;

import java.io.Serializable;
import java.util.HashMap;

public class LoginSelectionFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories and the nested action
   * types.
   */
  private LoginSelectionFragmentDirections() {
  }

  /**
   * Unlike the consent action, no null check is made here. A null loginType is stored and later
   * written as a null Parcelable.
   */
  @NonNull
  public static ActionLoginSelectionFragmentToRegistrationFragment actionLoginSelectionFragmentToRegistrationFragment(
      @NonNull LoginType loginType) {
    return new ActionLoginSelectionFragmentToRegistrationFragment(loginType);
  }

  @NonNull
  public static ActionLoginSelectionFragmentToConsentFragment actionLoginSelectionFragmentToConsentFragment(
      @NonNull String accessToken, @NonNull AuthenticationProvider loginProvider, @NonNull MeldeliaUser user) {
    return new ActionLoginSelectionFragmentToConsentFragment(accessToken, loginProvider, user);
  }

  public static class ActionLoginSelectionFragmentToRegistrationFragment implements NavDirections {
    /**
     * Maps argument name to value. The constructor sets the key once, and getArguments and the
     * getter read it.
     */
    public final HashMap arguments = new HashMap<>();

    public ActionLoginSelectionFragmentToRegistrationFragment(@NonNull LoginType loginType) {
      arguments.put("loginType", loginType);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("loginType")) {
        LoginType loginType = (LoginType) arguments.get("loginType");
        // Parcelable (or null) values go in as Parcelable, the rest must be Serializable.
        if (Parcelable.class.isAssignableFrom(LoginType.class) || loginType == null) {
          __outBundle.putParcelable("loginType", (Parcelable) Parcelable.class.cast(loginType));
        } else {
          // Reached only when LoginType is not Parcelable and the value is non-null. A type that
          // is neither Parcelable nor Serializable fails here, when the bundle is built, not at
          // construction.
          if (Serializable.class.isAssignableFrom(LoginType.class)) {
            __outBundle.putSerializable("loginType", (Serializable) Serializable.class.cast(loginType));
          } else {
            throw new UnsupportedOperationException(LoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LoginType getLoginType() {
      return (LoginType) arguments.get("loginType");
    }

    @Override
    @IdRes
    public final int getActionId() {
      // NavController uses this id to choose the destination, and hashCode also mixes it in.
      return R.id.action_loginSelectionFragment_to_registrationFragment;
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginSelectionFragmentToRegistrationFragment that = (ActionLoginSelectionFragmentToRegistrationFragment) object;
      // A key present on only one side makes the two actions unequal, even if both values would
      // read as null.
      if (arguments.containsKey("loginType") != that.arguments.containsKey("loginType")) {
        return false;
      }
      if (getLoginType() != null ? !getLoginType().equals(that.getLoginType()) : that.getLoginType() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // Example: with a loginType hash h, the first step gives 31 + h and the next gives 31*(31 +
      // h) + actionId = 961 + 31h + actionId.
      result = 31 * result + (getLoginType() != null ? getLoginType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionLoginSelectionFragmentToRegistrationFragment(actionId=2131296357){"
          + "loginType=" + getLoginType()
          + "}";
    }
  }

  public static class ActionLoginSelectionFragmentToConsentFragment implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    /**
     * Checks arguments in parameter order and throws IllegalArgumentException on the first null. A
     * built action therefore always holds all three values.
     */
    public ActionLoginSelectionFragmentToConsentFragment(@NonNull String accessToken,
        @NonNull AuthenticationProvider loginProvider, @NonNull MeldeliaUser user) {
      if (accessToken == null) {
        throw new IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.");
      }
      arguments.put("accessToken", accessToken);
      if (loginProvider == null) {
        throw new IllegalArgumentException("Argument \"loginProvider\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginProvider", loginProvider);
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      arguments.put("user", user);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The token is a String, which Bundle stores directly, so it needs no Parcelable or
      // Serializable branch like the other two.
      if (arguments.containsKey("accessToken")) {
        String accessToken = (String) arguments.get("accessToken");
        __outBundle.putString("accessToken", accessToken);
      }
      if (arguments.containsKey("loginProvider")) {
        AuthenticationProvider loginProvider = (AuthenticationProvider) arguments.get("loginProvider");
        // Same rule as for loginType: the class check picks putParcelable when
        // AuthenticationProvider is Parcelable. The null branch is not reached through the
        // constructor, which rejects null.
        if (Parcelable.class.isAssignableFrom(AuthenticationProvider.class) || loginProvider == null) {
          __outBundle.putParcelable("loginProvider", (Parcelable) Parcelable.class.cast(loginProvider));
        } else {
          if (Serializable.class.isAssignableFrom(AuthenticationProvider.class)) {
            __outBundle.putSerializable("loginProvider", (Serializable) Serializable.class.cast(loginProvider));
          } else {
            throw new UnsupportedOperationException(AuthenticationProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      }
      if (arguments.containsKey("user")) {
        MeldeliaUser user = (MeldeliaUser) arguments.get("user");
        // Picks the Bundle method from the declared MeldeliaUser class, so the choice is fixed per
        // build and does not depend on the runtime subclass of the value.
        if (Parcelable.class.isAssignableFrom(MeldeliaUser.class) || user == null) {
          __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else {
          if (Serializable.class.isAssignableFrom(MeldeliaUser.class)) {
            __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
          } else {
            throw new UnsupportedOperationException(MeldeliaUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getAccessToken() {
      return (String) arguments.get("accessToken");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final AuthenticationProvider getLoginProvider() {
      return (AuthenticationProvider) arguments.get("loginProvider");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final MeldeliaUser getUser() {
      return (MeldeliaUser) arguments.get("user");
    }

    @Override
    @IdRes
    public final int getActionId() {
      return R.id.action_loginSelectionFragment_to_consentFragment;
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginSelectionFragmentToConsentFragment that = (ActionLoginSelectionFragmentToConsentFragment) object;
      // Each argument is compared first for key presence, then by equals on its value, and the
      // first mismatch returns false. The action id is left out because the class already fixes
      // it.
      if (arguments.containsKey("accessToken") != that.arguments.containsKey("accessToken")) {
        return false;
      }
      if (getAccessToken() != null ? !getAccessToken().equals(that.getAccessToken()) : that.getAccessToken() != null) {
        return false;
      }
      if (arguments.containsKey("loginProvider") != that.arguments.containsKey("loginProvider")) {
        return false;
      }
      if (getLoginProvider() != null ? !getLoginProvider().equals(that.getLoginProvider()) : that.getLoginProvider() != null) {
        return false;
      }
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // For hashes a, p, u and action id i, the result is 923521 + 29791a + 961p + 31u + i, with
      // int overflow wrapping. So the order in which the fields are folded matters.
      result = 31 * result + (getAccessToken() != null ? getAccessToken().hashCode() : 0);
      result = 31 * result + (getLoginProvider() != null ? getLoginProvider().hashCode() : 0);
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      // Writes all three values through their own toString, including the access token.
      return "ActionLoginSelectionFragmentToConsentFragment(actionId=2131296355){"
          + "accessToken=" + getAccessToken()
          + ", loginProvider=" + getLoginProvider()
          + ", user=" + getUser()
          + "}";
    }
  }
}
