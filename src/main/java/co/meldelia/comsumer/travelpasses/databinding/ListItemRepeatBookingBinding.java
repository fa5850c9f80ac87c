/*
 * Binds one row of the repeat-booking list: a checkbox plus text views for the day, the outbound
 * leg and the return leg. inflate builds the row from list_item_repeat_booking and passes it to
 * bind. bind looks up the four children in order and throws if any is missing. bind can also be
 * called on its own for a row view that already exists.
 */
package co.meldelia.comsumer.travelpasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.meldelia.consumer.zeeride.R;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of list_item_repeat_booking: one day of the repeat-booking week.
 */
public final class ListItemRepeatBookingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbBook;

  @NonNull
  public final MaterialTextView tvDay;

  @NonNull
  public final MaterialTextView tvOutbound;

  @NonNull
  public final MaterialTextView tvReturn;

  public ListItemRepeatBookingBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialCheckBox cbBook, @NonNull final MaterialTextView tvDay,
      @NonNull final MaterialTextView tvOutbound, @NonNull final MaterialTextView tvReturn) {
    this.rootView = rootView;
    this.cbBook = cbBook;
    this.tvDay = tvDay;
    this.tvOutbound = tvOutbound;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRepeatBookingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. Adding
    // the view to the parent is done by hand just below.
    View root = inflater.inflate(R.layout.list_item_repeat_booking, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. A row with missing children is therefore already in the
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRepeatBookingBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run cbBook, tvDay, tvOutbound, then tvReturn. The first null stops the chain and
    // leaves its id for the error message.
    missingId: {
      id = R.id.cbBook;
      MaterialCheckBox cbBook = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBook == null) {
        break missingId;
      }

      id = R.id.tvDay;
      MaterialTextView tvDay = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvOutbound;
      MaterialTextView tvOutbound = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutbound == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      MaterialTextView tvReturn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // The given root must itself be the row's LinearLayout; bind does not search for it.
      return new ListItemRepeatBookingBinding((LinearLayout) rootView, cbBook, tvDay, tvOutbound,
          tvReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
