/*
 * Carries the views of a booked day card: its chip, title and one-way label, plus two nested
 * ListItemJourneyBinding rows for the outbound and return legs. There is no bind or inflate here,
 * so every view must be passed to the constructor. getRoot returns the card itself.
 */
package co.meldelia.comsumer.travelpasses.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of list_item_upcoming_ride_booked: a booked travel-pass day with its outbound and
 * return legs. Built by PelviRoItemAdapter in this constructor order.
 */
public final class ListItemUpcomingRideBookedBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Chip chip;

  /**
   * A nested row binding, not a single view. Its root and children are reached through
   * outboundJourney.getRoot() and its fields.
   */
  @NonNull
  public final ListItemJourneyBinding outboundJourney;

  @NonNull
  public final ListItemJourneyBinding returnJourney;

  @NonNull
  public final MaterialTextView oneWay;

  @NonNull
  public final AppCompatTextView title;

  public ListItemUpcomingRideBookedBinding(@NonNull final MaterialCardView rootView,
      @NonNull final Chip chip, @NonNull final ListItemJourneyBinding outboundJourney,
      @NonNull final ListItemJourneyBinding returnJourney, @NonNull final MaterialTextView oneWay,
      @NonNull final AppCompatTextView title) {
    this.rootView = rootView;
    this.chip = chip;
    this.outboundJourney = outboundJourney;
    this.returnJourney = returnJourney;
    this.oneWay = oneWay;
    this.title = title;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }
}
