/*
 * Binds a small LinearLayout that holds two MaterialButtons, directionsButton and selectButton.
 * inflate creates the layout detached, adds it to parent only on request and hands it to bind.
 * bind resolves both buttons by id and returns a binding whose fields are non-null, or throws
 * naming the button it could not find.
 */
package co.meldelia.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.meldelia.consumer.zeeride.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.layout_select_stop_buttons, written by hand in the style of the generated ones.
 */
public final class LayoutSelectStopButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton directionsButton;

  @NonNull
  public final MaterialButton selectButton;

  public LayoutSelectStopButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton directionsButton,
      @NonNull MaterialButton selectButton) {
    this.rootView = rootView;
    this.directionsButton = directionsButton;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectStopButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null when attachToParent is false; the inflater then has no container from
    // which to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_select_stop_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectStopButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      id = R.id.directionsButton;
      MaterialButton directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.selectButton;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // directionsButton is looked up first, so if both buttons are missing the error names
      // directionsButton only.
      return new LayoutSelectStopButtonsBinding((LinearLayout) rootView, directionsButton, selectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as package:id/selectButton when only the
    // second lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
