/*
 * Binds the stop picker screen: a map, a search bar with close and clear buttons, and a bottom
 * sheet holding stop details, the stops list and a nested buttons binding. inflate() creates the
 * tree and may attach it to a parent before bind() looks up ten views by id in a fixed order. The
 * tenth view is the root of an included layout, which is wrapped in its own binding. bind()
 * returns only when every view is found; otherwise it throws naming the first missing id.
 */
package co.meldelia.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.meldelia.consumer.zeeride.R;
import com.google.android.gms.maps.MapView;

/**
 * View binding of R.layout.fragment_select_stop, written by hand in the style of the generated ones.
 * The bottom sheet is a direct child of the CoordinatorLayout root, as BottomSheetBehavior needs.
 */
public final class FragmentSelectStopBinding implements ViewBinding {
  /**
   * bind() casts the root to CoordinatorLayout, so the layout's root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout stopDetails;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopsTitle;

  @NonNull
  public final RecyclerView stopsList;

  /**
   * This is a nested binding rather than a plain view, so the included layout's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutSelectStopButtonsBinding buttonLayout;

  public FragmentSelectStopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MapView mapView,
      @NonNull ImageButton closeButton,
      @NonNull EditText searchEditText,
      @NonNull ImageButton clearSearchButton,
      @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayout stopDetails,
      @NonNull TextView stopName,
      @NonNull TextView stopsTitle,
      @NonNull RecyclerView stopsList,
      @NonNull LayoutSelectStopButtonsBinding buttonLayout) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.closeButton = closeButton;
    this.searchEditText = searchEditText;
    this.clearSearchButton = clearSearchButton;
    this.bottomSheet = bottomSheet;
    this.stopDetails = stopDetails;
    this.stopName = stopName;
    this.stopsTitle = stopsTitle;
    this.stopsList = stopsList;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false, so parent lends only the layout params. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStopBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      // The map is looked up first, so it is the one reported when it and later views are all
      // missing.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.clearSearchButton;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.stopDetails;
      LinearLayout stopDetails = ViewBindings.findChildViewById(rootView, id);
      if (stopDetails == null) {
        break missingId;
      }

      id = R.id.stopName;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.stopsTitle;
      TextView stopsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopsTitle == null) {
        break missingId;
      }

      id = R.id.stopsList;
      RecyclerView stopsList = ViewBindings.findChildViewById(rootView, id);
      if (stopsList == null) {
        break missingId;
      }

      // The included layout is first found as a plain View by its include id, and only then
      // wrapped.
      id = R.id.buttonLayout;
      View buttonLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutView == null) {
        break missingId;
      }
      // LayoutSelectStopButtonsBinding.bind runs only after the nine earlier lookups have
      // succeeded, and it receives the include's root, not rootView.
      LayoutSelectStopButtonsBinding buttonLayout = LayoutSelectStopButtonsBinding.bind(buttonLayoutView);

      // All eleven constructor arguments are non-null here, because every failed lookup broke out
      // above.
      return new FragmentSelectStopBinding((CoordinatorLayout) rootView, mapView, closeButton, searchEditText, clearSearchButton, bottomSheet, stopDetails, stopName, stopsTitle, stopsList, buttonLayout);
    }
    // Reached only by a break; the message carries a name such as package:id/buttonLayout when the
    // include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
