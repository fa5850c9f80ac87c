/*
 * Holds typed references to the return-trip booking screen: the pickup and drop-off selectors, the
 * outbound and return selectors, the passenger types text and the continue button. bind() works on
 * an existing view, looks up the six children by id in a fixed order, and returns the binding only
 * when all are found; otherwise it throws naming the first missing id. There is no inflate(), so
 * the caller must pass the already inflated view.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of R.layout.fragment_return_booking, written by hand in the style of the generated ones.
 * The root is the fragment's view (fragment_base with this layout inside).
 */
public final class FragmentReturnBookingBinding implements ViewBinding {
  /**
   * Kept as ViewGroup, matching the cast in bind(); getRoot() hands it back unchanged.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final SelectionView selectPickup;

  @NonNull
  public final SelectionView selectDropOff;

  @NonNull
  public final SelectionView outboundButton;

  @NonNull
  public final SelectionView returnButton;

  @NonNull
  public final MaterialTextView passengerTypesText;

  @NonNull
  public final MaterialButton continueButton;

  public FragmentReturnBookingBinding(@NonNull ViewGroup rootView,
      @NonNull SelectionView selectPickup,
      @NonNull SelectionView selectDropOff,
      @NonNull SelectionView outboundButton,
      @NonNull SelectionView returnButton,
      @NonNull MaterialTextView passengerTypesText,
      @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.selectPickup = selectPickup;
    this.selectDropOff = selectDropOff;
    this.outboundButton = outboundButton;
    this.returnButton = returnButton;
    this.passengerTypesText = passengerTypesText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnBookingBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      // findChildViewById searches below rootView, so a view whose id sits on rootView itself is
      // not found.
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

      // The four SelectionView lookups differ only in their ids. The result is cast to the local
      // variable's type, so a view of another class under that id fails with ClassCastException.
      id = R.id.outboundButton;
      SelectionView outboundButton = ViewBindings.findChildViewById(rootView, id);
      if (outboundButton == null) {
        break missingId;
      }

      id = R.id.returnButton;
      SelectionView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.passengerTypesText;
      MaterialTextView passengerTypesText = ViewBindings.findChildViewById(rootView, id);
      if (passengerTypesText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup that found nothing broke out above.
      return new FragmentReturnBookingBinding((ViewGroup) rootView, selectPickup, selectDropOff, outboundButton, returnButton, passengerTypesText, continueButton);
    }
    // For example, a missing return selector gives its full resource name,
    // package:id/returnButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
