/*
 * Holds the icon, time and pickup text views of one journey row. bind expects the row's root to be
 * a LinearLayout and looks up the three children by id. It throws naming the first child it cannot
 * find.
 */
package co.meldelia.comsumer.travelpasses.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.meldelia.consumer.zeeride.R;

/**
 * Binding of list_item_journey: one leg (pickup time and stop) of a booked travel-pass day.
 */
public final class ListItemJourneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView pickupText;

  public ListItemJourneyBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView icon, @NonNull final TextView timeText,
      @NonNull final TextView pickupText) {
    this.rootView = rootView;
    this.icon = icon;
    this.timeText = timeText;
    this.pickupText = pickupText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJourneyBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The layout id tvJourneyTime is exposed as the field timeText, and tvJourneyPickup as
      // pickupText, so field names and ids differ.
      id = R.id.tvJourneyTime;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvJourneyPickup;
      TextView pickupText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ListItemJourneyBinding((LinearLayout) rootView, icon, timeText, pickupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
