/*
 * View binding for a layout rooted in a ConstraintLayout: bind() finds the required child views by
 * ID, keeps the info TextView, and throws if a required view is absent.
 */
package co.meldelia.consumer.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.meldelia.consumer.zeeride.R;

public final class SearchEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  public SearchEmptyStateBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyStateBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind() is given a root that is not a
      // ConstraintLayout.
      return new SearchEmptyStateBinding((ConstraintLayout) rootView, infoText);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
