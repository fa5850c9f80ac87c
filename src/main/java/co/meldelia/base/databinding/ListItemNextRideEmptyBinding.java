/*
 * Binds layout list_item_next_ride_empty: a MaterialCardView root holding two chips and a text
 * view. inflate builds the tree and calls bind, which looks up chipLogin, chipSearch and sub in
 * that order and builds the object only after that, so a binding never holds a null view.
 */
package co.meldelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import co.meldelia.consumer.zeeride.R;

/**
 * View binding for layout list_item_next_ride_empty; written by hand in the style of SearchEmptyStateBinding.
 */
public final class ListItemNextRideEmptyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipLogin;

  @NonNull
  public final Chip chipSearch;

  @NonNull
  public final TextView sub;

  private ListItemNextRideEmptyBinding(@NonNull final MaterialCardView rootView,
      @NonNull final Chip chipLogin,
      @NonNull final Chip chipSearch,
      @NonNull final TextView sub) {
    this.rootView = rootView;
    this.chipLogin = chipLogin;
    this.chipSearch = chipSearch;
    this.sub = sub;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNextRideEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNextRideEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_next_ride_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNextRideEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view. For example, with both chipSearch
    // and sub absent, the lookups stop at chipSearch and only it is named.
    missingId: {
      id = R.id.chipLogin;
      Chip chipLogin = ViewBindings.findChildViewById(rootView, id);
      if (chipLogin == null) {
        break missingId;
      }

      id = R.id.chipSearch;
      Chip chipSearch = ViewBindings.findChildViewById(rootView, id);
      if (chipSearch == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ListItemNextRideEmptyBinding((MaterialCardView) rootView, chipLogin, chipSearch, sub);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
