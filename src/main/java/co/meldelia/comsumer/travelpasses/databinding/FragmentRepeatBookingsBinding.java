/*
 * Binds the repeat-bookings screen: a RecyclerView of week days and a confirm button. bind looks
 * up the list first and the button second. It returns a binding only when both are found under the
 * root, and otherwise throws with the first missing id.
 */
package co.meldelia.comsumer.travelpasses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.meldelia.consumer.zeeride.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_repeat_bookings. It is bound on the view the fragment returns (the
 * fragment_base frame around the layout), so the root is a plain View.
 */
public final class FragmentRepeatBookingsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerWeekDays;

  @NonNull
  public final MaterialButton btnConfirmBookings;

  public FragmentRepeatBookingsBinding(@NonNull final View rootView,
      @NonNull final RecyclerView recyclerWeekDays,
      @NonNull final MaterialButton btnConfirmBookings) {
    this.rootView = rootView;
    this.recyclerWeekDays = recyclerWeekDays;
    this.btnConfirmBookings = btnConfirmBookings;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatBookingsBinding bind(@NonNull final View rootView) {
    int id;
    // Each break leaves id at the failed lookup. The lines after the block turn that id into a
    // resource name for the error.
    missingId: {
      id = R.id.recyclerWeekDays;
      RecyclerView recyclerWeekDays = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeekDays == null) {
        break missingId;
      }

      id = R.id.btnConfirmBookings;
      MaterialButton btnConfirmBookings =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBookings == null) {
        break missingId;
      }

      return new FragmentRepeatBookingsBinding(rootView, recyclerWeekDays, btnConfirmBookings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException and never in a partial binding, which is why
    // every field can be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
