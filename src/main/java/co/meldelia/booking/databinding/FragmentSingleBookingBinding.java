/*
 * Binds the single-booking screen, whose root may be any ViewGroup and holds four SelectionView
 * rows and a continue MaterialButton. There is no inflate here, so callers pass an already
 * inflated view to bind. bind finds the five children by id in a fixed order and returns them
 * bundled with the root, or throws naming the first one it could not find.
 */
package co.meldelia.booking.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.meldelia.consumer.zeeride.R;
import com.example.coreview.custom.SelectionView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.fragment_single_booking, written by hand in the style of the generated ones.
 * The root is the fragment's view (fragment_base with this layout inside).
 */
public final class FragmentSingleBookingBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final SelectionView selectPickup;

  @NonNull
  public final SelectionView selectDropOff;

  @NonNull
  public final SelectionView timeButton;

  @NonNull
  public final SelectionView passengers;

  @NonNull
  public final MaterialButton continueButton;

  public FragmentSingleBookingBinding(@NonNull ViewGroup rootView,
      @NonNull SelectionView selectPickup,
      @NonNull SelectionView selectDropOff,
      @NonNull SelectionView timeButton,
      @NonNull SelectionView passengers,
      @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.selectPickup = selectPickup;
    this.selectDropOff = selectDropOff;
    this.timeButton = timeButton;
    this.passengers = passengers;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Takes a view inflated elsewhere, such as a fragment's own view, and neither inflates nor
   * attaches anything itself.
   */
  @NonNull
  public static FragmentSingleBookingBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      id = R.id.selectPickup;
      SelectionView selectPickup = ViewBindings.findChildViewById(rootView, id);
      if (selectPickup == null) {
        break missingId;
      }

      id = R.id.selectDropOff;
      SelectionView selectDropOff = ViewBindings.findChildViewById(rootView, id);
      if (selectDropOff == null) {
        break missingId;
      }

      id = R.id.timeButton;
      SelectionView timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.passengers;
      SelectionView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast is to ViewGroup rather than a specific layout class, so any container type is
      // accepted as the root.
      return new FragmentSingleBookingBinding((ViewGroup) rootView, selectPickup, selectDropOff, timeButton, passengers, continueButton);
    }
    // Only the earliest missing id in the order pickup, drop-off, time, passengers, continue is
    // reported; if both timeButton and continueButton are absent, the message names timeButton
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
