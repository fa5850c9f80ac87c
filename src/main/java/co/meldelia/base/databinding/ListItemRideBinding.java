/*
 * Binds layout list_item_ride: a ConstraintLayout root with a headline, an image, sub and a title.
 * inflate builds the tree and calls bind, which finds headline, image, sub and title in that order
 * and only then builds the binding, so none of its public fields is null.
 */
package co.meldelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.meldelia.consumer.zeeride.R;

/**
 * View binding for layout list_item_ride; written by hand in the style of SearchEmptyStateBinding.
 */
public final class ListItemRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView title;

  private ListItemRideBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView headline,
      @NonNull final ImageView image,
      @NonNull final TextView sub,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.headline = headline;
    this.image = image;
    this.sub = sub;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at inflation; with attachToParent true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRideBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it. For example, a layout lacking both sub
    // and title reports sub, the earlier of the two.
    missingId: {
      id = R.id.headline;
      // The search runs over the root's descendants but not the root itself.
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemRideBinding((ConstraintLayout) rootView, headline, image, sub, title);
    }
    // Resolves the missing id to its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
