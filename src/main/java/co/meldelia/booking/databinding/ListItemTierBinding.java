/*
 * Binds one tier row: a ConstraintLayout root with a MaterialRadioButton for the selected state
 * and five MaterialTextViews for title, description, price, monthly pay and additional info.
 * inflate produces the row detached from parent and optionally adds it, then passes it to bind.
 * bind resolves the six children by id and returns them with the root, or throws naming the first
 * one missing.
 */
package co.meldelia.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.meldelia.consumer.zeeride.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of R.layout.list_item_tier, written by hand in the style of the generated ones.
 * The root must be a ConstraintLayout. tvPricePerRide must be in the layout, but it is not kept here.
 */
public final class ListItemTierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton rbSelected;

  @NonNull
  public final MaterialTextView tvAdditionalInfo;

  @NonNull
  public final MaterialTextView tvTierDescription;

  @NonNull
  public final MaterialTextView tvTierMonthlyPay;

  @NonNull
  public final MaterialTextView tvTierPrice;

  @NonNull
  public final MaterialTextView tvTierTitle;

  public ListItemTierBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton rbSelected,
      @NonNull MaterialTextView tvAdditionalInfo,
      @NonNull MaterialTextView tvTierDescription,
      @NonNull MaterialTextView tvTierMonthlyPay,
      @NonNull MaterialTextView tvTierPrice,
      @NonNull MaterialTextView tvTierTitle) {
    this.rootView = rootView;
    this.rbSelected = rbSelected;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvTierDescription = tvTierDescription;
    this.tvTierMonthlyPay = tvTierMonthlyPay;
    this.tvTierPrice = tvTierPrice;
    this.tvTierTitle = tvTierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true the row already has parent as its parent, so a later addView of
    // the same root by another container throws IllegalStateException, because a view can have
    // only one parent; containers that add rows themselves need false.
    View root = inflater.inflate(R.layout.list_item_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTierBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      id = R.id.rbSelected;
      MaterialRadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      MaterialTextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvTierDescription;
      MaterialTextView tvTierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTierDescription == null) {
        break missingId;
      }

      id = R.id.tvTierMonthlyPay;
      MaterialTextView tvTierMonthlyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTierMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tvTierPrice;
      MaterialTextView tvTierPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTierPrice == null) {
        break missingId;
      }

      id = R.id.tvTierTitle;
      MaterialTextView tvTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierTitle == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new ListItemTierBinding((ConstraintLayout) rootView, rbSelected, tvAdditionalInfo, tvTierDescription, tvTierMonthlyPay, tvTierPrice, tvTierTitle);
    }
    // Lookups run in the order rbSelected, tvAdditionalInfo, tvTierDescription, tvTierMonthlyPay,
    // tvTierPrice, tvTierTitle; with tvTierPrice and tvTierTitle both absent, only tvTierPrice is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
