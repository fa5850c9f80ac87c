package co.meldelia.comsumer.travelpasses.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/**
 * Binding of list_item_upcoming_ride: a bookable travel-pass day. Built by PelviRoItemAdapter,
 * which looks the views up itself and checks tvSub too.
 */
public final class ListItemUpcomingRideBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final AppCompatTextView title;

  public ListItemUpcomingRideBinding(@NonNull final MaterialCardView rootView,
      @NonNull final Chip chip, @NonNull final AppCompatTextView title) {
    this.rootView = rootView;
    this.chip = chip;
    this.title = title;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }
}
