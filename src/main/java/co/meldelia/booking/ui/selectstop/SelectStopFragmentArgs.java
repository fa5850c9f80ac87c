/*
 * Navigation arguments for the stop-selection screen, carrying one required StopType. fromBundle
 * reads and checks it from an incoming Bundle and stores it in a string-keyed map, and getStopType
 * casts it back out. equals, hashCode and toString depend only on that value.
 */
package co.meldelia.booking.ui.selectstop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import co.meldelia.booking.domain.model.StopType;

import java.io.Serializable;
import java.util.HashMap;

public class SelectStopFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectStopFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectStopFragmentArgs __result = new SelectStopFragmentArgs();
    // Sets the class loader before reading, so a StopType stored in the Bundle can be rebuilt with
    // the app's classes.
    bundle.setClassLoader(SelectStopFragmentArgs.class.getClassLoader());
    // A missing key, a null value and a type that is neither Parcelable nor Serializable each
    // throw, so a returned instance always holds a non-null stopType.
    if (bundle.containsKey("stopType")) {
      if (Parcelable.class.isAssignableFrom(StopType.class) || Serializable.class.isAssignableFrom(StopType.class)) {
        StopType stopType = (StopType) bundle.get("stopType");
        if (stopType == null) {
          throw new IllegalArgumentException("Argument \"stopType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("stopType", stopType);
      } else {
        throw new UnsupportedOperationException(StopType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"stopType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StopType getStopType() {
    return (StopType) arguments.get("stopType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectStopFragmentArgs that = (SelectStopFragmentArgs) object;
    // Compares key presence first, so an instance without the key never equals one that has it.
    if (arguments.containsKey("stopType") != that.arguments.containsKey("stopType")) {
      return false;
    }
    if (getStopType() != null ? !getStopType().equals(that.getStopType()) : that.getStopType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a stopType whose hash is 7 the result is 31 + 7 = 38; with no value it is 31.
    result = 31 * result + (getStopType() != null ? getStopType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectStopFragmentArgs{"
        + "stopType=" + getStopType()
        + "}";
  }

  /**
   * Has no members, so fromBundle is the only way shown to fill the arguments map.
   */
  public static final class Builder {
  }
}
