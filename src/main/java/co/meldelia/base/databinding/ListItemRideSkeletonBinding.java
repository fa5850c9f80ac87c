/*
 * Binds layout list_item_ride_skeleton, which has no child views to look up: inflate builds the
 * tree and bind only wraps its root, which must be a ConstraintLayout or the cast throws
 * ClassCastException.
 */
package co.meldelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.meldelia.consumer.zeeride.R;

/**
 * View binding for layout list_item_ride_skeleton; written by hand in the style of SearchEmptyStateBinding.
 */
public final class ListItemRideSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemRideSkeletonBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRideSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRideSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at inflation; it is attached below only when asked, and must
    // then be non-null.
    View root = inflater.inflate(R.layout.list_item_ride_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRideSkeletonBinding bind(@NonNull View rootView) {
    // Needed because casting null would not throw, and a null root would otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ListItemRideSkeletonBinding((ConstraintLayout) rootView);
  }
}
