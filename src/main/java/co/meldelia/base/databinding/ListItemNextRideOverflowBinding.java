/*
 * Binds layout list_item_next_ride_overflow: a MaterialCardView root with one chip, chipSearch.
 * inflate builds the tree and hands it to bind, which looks the chip up below the root and builds
 * the binding only if it is found.
 */
package co.meldelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import co.meldelia.consumer.zeeride.R;

/**
 * View binding for layout list_item_next_ride_overflow; written by hand in the style of SearchEmptyStateBinding.
 */
public final class ListItemNextRideOverflowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipSearch;

  private ListItemNextRideOverflowBinding(@NonNull final MaterialCardView rootView,
      @NonNull final Chip chipSearch) {
    this.rootView = rootView;
    this.chipSearch = chipSearch;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNextRideOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNextRideOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attaching follows when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_next_ride_overflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNextRideOverflowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipSearch;
      // Searches below the root only; a root that is not a ViewGroup yields null here and leads to
      // the missing-id error.
      Chip chipSearch = ViewBindings.findChildViewById(rootView, id);
      if (chipSearch == null) {
        break missingId;
      }

      return new ListItemNextRideOverflowBinding((MaterialCardView) rootView, chipSearch);
    }
    // Reached only by the break above; names the chip's id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
