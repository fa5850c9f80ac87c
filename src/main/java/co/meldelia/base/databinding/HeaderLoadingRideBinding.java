/*
 * Binds layout header_loading_ride, which has no child views to look up: inflate builds the tree
 * and bind only wraps its root, which must be a FrameLayout or the cast throws ClassCastException.
 */
package co.meldelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.meldelia.consumer.zeeride.R;

/**
 * View binding for layout header_loading_ride; written by hand in the style of SearchEmptyStateBinding.
 */
public final class HeaderLoadingRideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HeaderLoadingRideBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoadingRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLoadingRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with attachToParent true it is
    // added below and must not be null.
    View root = inflater.inflate(R.layout.header_loading_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLoadingRideBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HeaderLoadingRideBinding((FrameLayout) rootView);
  }
}
