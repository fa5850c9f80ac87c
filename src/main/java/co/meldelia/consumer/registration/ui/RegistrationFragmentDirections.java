package co.meldelia.consumer.registration.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.meldelia.consumer.zeeride.R;

public class RegistrationFragmentDirections {
  public static class ActionRegistrationFragmentToWebViewFragment implements NavDirections {
    // Always throws a NullPointerException.
    @Override
    public final Bundle getArguments() {
      new Bundle();
      throw null;
    }

    @Override
    public final int getActionId() {
      // This is the only member that returns normally. It gives the navigation action id.
      return R.id.action_registrationFragment_to_webViewFragment;
    }

    @Override
    public final int hashCode() {
      // Throws NullPointerException, so instances must not be used as keys in hashed collections.
      throw null;
    }

    @Override
    public final String toString() {
      // Throws NullPointerException, so instances cannot be logged or concatenated into strings.
      throw null;
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Returns normally only for the same instance or a non-matching object. Another instance of
      // this class throws NullPointerException.
      ActionRegistrationFragmentToWebViewFragment that = (ActionRegistrationFragmentToWebViewFragment) object;
      throw null;
    }
  }
}
