/*
 * Binds the selector bottom-sheet layout: a LinearLayout root holding a FragmentContainerView and
 * a MaterialButton. inflate creates the view tree without attaching it, adds it to parent only
 * when asked, then delegates to bind. bind looks up each child by id and either builds the binding
 * or throws, naming the first child it could not find.
 */
package co.meldelia.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.meldelia.consumer.zeeride.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.fragment_selector_bottom_sheet, written by hand in the style of the generated ones.
 */
public final class FragmentSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView selectorContainer;

  @NonNull
  public final MaterialButton confirmButton;

  public FragmentSelectorBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView selectorContainer,
      @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.selectorContainer = selectorContainer;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while the actual add waits for the check below.
    View root = inflater.inflate(R.layout.fragment_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      id = R.id.selectorContainer;
      FragmentContainerView selectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectorContainer == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new FragmentSelectorBottomSheetBinding((LinearLayout) rootView, selectorContainer, confirmButton);
    }
    // Reached only through a break, so id holds the child that failed; for example, with
    // selectorContainer present and confirmButton absent, the resource name and the message end in
    // id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
