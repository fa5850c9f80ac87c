/*
 * Binds layout header_ride to typed fields. bind finds tvSectionTitle among the root's descendants
 * and wraps it with the root, which must be a FrameLayout; inflate builds the tree first and then
 * calls bind.
 */
package co.meldelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.meldelia.consumer.zeeride.R;

/**
 * View binding for layout header_ride; written by hand in the style of SearchEmptyStateBinding.
 */
public final class HeaderRideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The section title text; bind never stores null here, because it throws instead.
   */
  @NonNull
  public final TextView tvSectionTitle;

  private HeaderRideBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; with attachToParent true the view is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSectionTitle;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the id on the root would not match.
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new HeaderRideBinding((FrameLayout) rootView, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
