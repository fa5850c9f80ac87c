/*
 * Binds layout footer_ride to typed fields. inflate builds the view tree and passes its root to
 * bind, which finds btnShowMore below the root and wraps both in one object. The root must be a
 * FrameLayout, since bind casts it.
 */
package co.meldelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import co.meldelia.consumer.zeeride.R;

/**
 * View binding for layout footer_ride; written by hand in the style of SearchEmptyStateBinding.
 */
public final class FooterRideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnShowMore;

  private FooterRideBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton btnShowMore) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only supplies layout params; attaching is done
    // below, and parent must then not be null.
    View root = inflater.inflate(R.layout.footer_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRideBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block at the missing view, with id still holding that view's id for the
    // message.
    missingId: {
      id = R.id.btnShowMore;
      MaterialButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      return new FooterRideBinding((FrameLayout) rootView, btnShowMore);
    }
    // A layout without the button ends in a message naming its resource, in the form
    // package:id/btnShowMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
