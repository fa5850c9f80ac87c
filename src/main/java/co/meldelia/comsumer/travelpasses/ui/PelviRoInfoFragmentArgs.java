/*
 * Reads the info screen's arguments from a Bundle into a map and exposes the single
 * isFromConfirmation flag through a typed getter. The flag defaults to false when the bundle lacks
 * it, and equals, hashCode and toString all read it through that getter.
 */
package co.meldelia.comsumer.travelpasses.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PelviRoInfoFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static PelviRoInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PelviRoInfoFragmentArgs __result = new PelviRoInfoFragmentArgs();
    bundle.setClassLoader(PelviRoInfoFragmentArgs.class.getClassLoader());
    // Puts the key on both paths, either the bundle's boolean or false, so the getter's unboxing
    // finds a value on any instance built by fromBundle.
    if (bundle.containsKey("isFromConfirmation")) {
      boolean isFromConfirmation = bundle.getBoolean("isFromConfirmation");
      __result.arguments.put("isFromConfirmation", isFromConfirmation);
    } else {
      __result.arguments.put("isFromConfirmation", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsFromConfirmation() {
    return (boolean) arguments.get("isFromConfirmation");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PelviRoInfoFragmentArgs that = (PelviRoInfoFragmentArgs) object;
    if (arguments.containsKey("isFromConfirmation") != that.arguments.containsKey("isFromConfirmation")) {
      return false;
    }
    if (getIsFromConfirmation() != that.getIsFromConfirmation()) {
      return false;
    }
    return true;
  }

  /**
   * Only the flag is hashed, and no action id is involved: false gives 31*1+0 = 31, and true gives
   * 32.
   */
  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getIsFromConfirmation() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PelviRoInfoFragmentArgs{"
        + "isFromConfirmation=" + getIsFromConfirmation()
        + "}";
  }

  public static final class Builder {
  }
}
