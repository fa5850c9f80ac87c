/*
 * Binds the rider selection screen: a list container and a continue button. inflate() builds the
 * tree and may attach it to a parent, then bind() finds both children by id. bind() returns the
 * binding, or throws naming the first child that is missing.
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
 * View binding of R.layout.fragment_select_rider, written by hand in the style of the generated ones.
 */
public final class FragmentSelectRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ridersList;

  @NonNull
  public final MaterialButton continueButton;

  public FragmentSelectRiderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ridersList,
      @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.ridersList = ridersList;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent only lends layout params; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRiderBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      // ridersList is checked before continueButton, so it is the one reported when both are
      // absent.
      id = R.id.ridersList;
      LinearLayout ridersList = ViewBindings.findChildViewById(rootView, id);
      if (ridersList == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentSelectRiderBinding((LinearLayout) rootView, ridersList, continueButton);
    }
    // The message gives the resource name, for example package:id/continueButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
