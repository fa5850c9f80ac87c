package co.meldelia.booking.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.coreview.custom.SelectionView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of R.layout.fragment_pelviro_booking, written by hand in the style of the generated
 * ones. PelviRoBookingFragment builds it itself from the fragment's view (the fragment_base
 * ConstraintLayout with this layout inside), so it has no bind().
 */
public final class FragmentPelviroBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RecyclerView recyclerTiers;

  @NonNull
  public final SelectionView selectDropOff;

  @NonNull
  public final SelectionView selectPassengers;

  /** The passengers selection under the name the observers use; the same view as selectPassengers. */
  @NonNull
  public final SelectionView passengers;

  @NonNull
  public final SelectionView selectPickup;

  @NonNull
  public final AppCompatTextView tvPromo;

  @NonNull
  public final MaterialTextView tvPruchaseOptionNotAvailable;

  public FragmentPelviroBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull RecyclerView recyclerTiers,
      @NonNull SelectionView selectDropOff, @NonNull SelectionView selectPassengers,
      @NonNull SelectionView selectPickup, @NonNull AppCompatTextView tvPromo,
      @NonNull MaterialTextView tvPruchaseOptionNotAvailable) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.recyclerTiers = recyclerTiers;
    this.selectDropOff = selectDropOff;
    this.selectPassengers = selectPassengers;
    this.passengers = selectPassengers;
    this.selectPickup = selectPickup;
    this.tvPromo = tvPromo;
    this.tvPruchaseOptionNotAvailable = tvPruchaseOptionNotAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
