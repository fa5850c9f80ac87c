/*
 * Parses the search-home screen's required "category" argument from a Bundle into a map and
 * exposes it through getCategory. fromBundle requires only that the key is present. A null value
 * is accepted and stored, so getCategory can return null. equals and hashCode treat null as an
 * ordinary value.
 */
package co.meldelia.consumer.home.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchHomeFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    @NonNull
    public static SearchHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchHomeFragmentArgs searchHomeFragmentArgs = new SearchHomeFragmentArgs();
        bundle.setClassLoader(SearchHomeFragmentArgs.class.getClassLoader());
        // Only presence is checked here. A key stored with a null value passes, and the null is
        // kept as the category.
        if (bundle.containsKey("category")) {
            searchHomeFragmentArgs.arguments.put("category", bundle.getString("category"));
            return searchHomeFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }

    public final String getCategory() {
        return (String) this.arguments.get("category");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SearchHomeFragmentArgs searchHomeFragmentArgs = (SearchHomeFragmentArgs) obj;
        if (this.arguments.containsKey("category") != searchHomeFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        // Null-safe comparison. Two null categories are equal, and a null against a non-null
        // category is not.
        return getCategory() == null ? searchHomeFragmentArgs.getCategory() == null : getCategory().equals(searchHomeFragmentArgs.getCategory());
    }

    public final int hashCode() {
        // Worked example: a null category gives 31, and "x" gives 31 + 120 = 151.
        return 31 + (getCategory() != null ? getCategory().hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SearchHomeFragmentArgs{category=");
        builder.append(getCategory());
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder {
    }
}
