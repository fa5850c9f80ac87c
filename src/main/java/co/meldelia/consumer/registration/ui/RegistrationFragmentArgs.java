/*
 * Carries the single navigation argument loginType for the registration screen, kept under the key
 * "loginType" in a raw map. fromBundle reads it out of a Bundle and rejects a missing or null
 * value, toBundle writes it back, and Builder creates an instance in code. equals, hashCode and
 * toString depend only on that one entry, so two args holding equal LoginType values compare
 * equal.
 */
package co.meldelia.consumer.registration.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import co.meldelia.consumer.registration.ui.model.LoginType;

import java.io.Serializable;
import java.util.HashMap;

public class RegistrationFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public RegistrationFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to the passed map, such as a Builder's map, do not
   * reach this instance.
   */
  public RegistrationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegistrationFragmentArgs result = new RegistrationFragmentArgs();
    // The class loader is set before bundle.get so the app's own LoginType classes can be found
    // when the stored value is rebuilt.
    bundle.setClassLoader(RegistrationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loginType")) {
      if (!Parcelable.class.isAssignableFrom(LoginType.class) && !Serializable.class.isAssignableFrom(LoginType.class)) {
        throw new UnsupportedOperationException(LoginType .class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
      // A missing key and a stored null both end in IllegalArgumentException, because the argument
      // has no default value.
      LoginType loginType = (LoginType) bundle.get("loginType");
      if (loginType == null) {
        throw new IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("loginType", loginType);
    } else {
      throw new IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  /**
   * Returns null when the key is absent, as with the empty constructor, or when a null was stored,
   * as with a Builder given null.
   */
  public final LoginType getLoginType() {
    return (LoginType) arguments.get("loginType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle result = new Bundle();
    if (arguments.containsKey("loginType")) {
      LoginType loginType = (LoginType) arguments.get("loginType");
      // A null value takes the putParcelable branch even if LoginType is only Serializable, since
      // casting null to either type succeeds.
      if (Parcelable.class.isAssignableFrom(LoginType.class) || loginType == null) {
        result.putParcelable("loginType", Parcelable.class.cast(loginType));
      } else if (Serializable.class.isAssignableFrom(LoginType.class)) {
        result.putSerializable("loginType", Serializable.class.cast(loginType));
      } else {
        throw new UnsupportedOperationException(LoginType .class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegistrationFragmentArgs that = (RegistrationFragmentArgs) object;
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
    // Example: with no loginType the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the
    // LoginType's own hash.
    result = 31 * result + (getLoginType() != null ? getLoginType().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "RegistrationFragmentArgs{"
        + "loginType=" + getLoginType()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Only the MissingPhoneNumber kind of LoginType can be passed here, so args built in code are
     * limited to that case, while fromBundle accepts any LoginType.
     */
    public Builder(LoginType.MissingPhoneNumber loginType) {
      this.arguments.put("loginType", loginType);
    }

    @NonNull
    public RegistrationFragmentArgs build() {
      return new RegistrationFragmentArgs(arguments);
    }
  }
}
