/*
 * View binding for a list row whose root is a MaterialCardView holding four TextViews, an
 * ImageButton and four Chips. bind looks up each child by id in a fixed order and builds the
 * binding only when all nine are found. The inflate methods build the row without attaching it,
 * optionally add it to parent, and delegate to bind.
 */
package com.example.coreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.meldelia.consumer.zeeride.R;

/**
 * View binding for layout list_item_next_ride; written by hand in the style of SearchEmptyStateBinding.
 */
public final class ListItemNextRideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView travlePassDepartureTime;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final TextView travelPlanTitle;

  @NonNull
  public final TextView pickup;

  @NonNull
  public final TextView dropOff;

  @NonNull
  public final Chip chipSearch;

  @NonNull
  public final Chip chipTrack;

  @NonNull
  public final Chip chipEdit;

  @NonNull
  public final Chip chipLogin;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ListItemNextRideBinding(@NonNull final MaterialCardView rootView,
      @NonNull final TextView travlePassDepartureTime,
      @NonNull final ImageButton btnMenu,
      @NonNull final TextView travelPlanTitle,
      @NonNull final TextView pickup,
      @NonNull final TextView dropOff,
      @NonNull final Chip chipSearch,
      @NonNull final Chip chipTrack,
      @NonNull final Chip chipEdit,
      @NonNull final Chip chipLogin) {
    this.rootView = rootView;
    this.travlePassDepartureTime = travlePassDepartureTime;
    this.btnMenu = btnMenu;
    this.travelPlanTitle = travelPlanTitle;
    this.pickup = pickup;
    this.dropOff = dropOff;
    this.chipSearch = chipSearch;
    this.chipTrack = chipTrack;
    this.chipEdit = chipEdit;
    this.chipLogin = chipLogin;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNextRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the row's root in the XML are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNextRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout parameters. addView
    // below does the attaching when asked, and the same root then goes to bind.
    View root = inflater.inflate(R.layout.list_item_next_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNextRideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a view is missing, break leaves id on that
    // view's id and the code after the block reports it. Lookups run in field order and stop at
    // the first gap. For example, if chipSearch and chipLogin were both missing, only chipSearch
    // would be named.
    missingId: {
      id = R.id.travlePassDepartureTime;
      TextView travlePassDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (travlePassDepartureTime == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.travelPlanTitle;
      TextView travelPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelPlanTitle == null) {
        break missingId;
      }

      id = R.id.pickup;
      TextView pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.dropOff;
      TextView dropOff = ViewBindings.findChildViewById(rootView, id);
      if (dropOff == null) {
        break missingId;
      }

      id = R.id.chipSearch;
      Chip chipSearch = ViewBindings.findChildViewById(rootView, id);
      if (chipSearch == null) {
        break missingId;
      }

      id = R.id.chipTrack;
      Chip chipTrack = ViewBindings.findChildViewById(rootView, id);
      if (chipTrack == null) {
        break missingId;
      }

      id = R.id.chipEdit;
      Chip chipEdit = ViewBindings.findChildViewById(rootView, id);
      if (chipEdit == null) {
        break missingId;
      }

      id = R.id.chipLogin;
      Chip chipLogin = ViewBindings.findChildViewById(rootView, id);
      if (chipLogin == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed; the cast requires the row's root to be
      // a MaterialCardView.
      return new ListItemNextRideBinding((MaterialCardView) rootView, travlePassDepartureTime, btnMenu, travelPlanTitle, pickup, dropOff, chipSearch, chipTrack, chipEdit, chipLogin);
    }
    // getResourceName gives the full package:id/entry name of the missing view, and that name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
