/*
 * Parses the register-interest screen's single required argument, a non-null "searchQuery" string,
 * from a Bundle into a map and exposes it through getSearchQuery. fromBundle returns only when the
 * key exists and holds a non-null string. A missing key and a null value each throw
 * IllegalArgumentException, with different messages. equals, hashCode and toString all go through
 * the getter.
 */
package co.meldelia.consumer.home.ui.registerinterest;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterInterestFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    @NonNull
    public static RegisterInterestFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RegisterInterestFragmentArgs registerInterestFragmentArgs = new RegisterInterestFragmentArgs();
        bundle.setClassLoader(RegisterInterestFragmentArgs.class.getClassLoader());
        // Key presence is tested before the value because getString returns null both for an
        // absent key and for a key stored as null. Testing presence first is what keeps the two
        // failure messages apart.
        if (bundle.containsKey("searchQuery")) {
            String string = bundle.getString("searchQuery");
            if (string != null) {
                registerInterestFragmentArgs.arguments.put("searchQuery", string);
                return registerInterestFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final String getSearchQuery() {
        return (String) this.arguments.get("searchQuery");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RegisterInterestFragmentArgs registerInterestFragmentArgs = (RegisterInterestFragmentArgs) obj;
        if (this.arguments.containsKey("searchQuery") != registerInterestFragmentArgs.arguments.containsKey("searchQuery")) {
            return false;
        }
        return getSearchQuery() == null ? registerInterestFragmentArgs.getSearchQuery() == null : getSearchQuery().equals(registerInterestFragmentArgs.getSearchQuery());
    }

    public final int hashCode() {
        // Worked example: for the query "a" the result is 31 + 97 = 128, and a null query gives
        // 31.
        return 31 + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RegisterInterestFragmentArgs{searchQuery=");
        builder.append(getSearchQuery());
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder {
    }
}
