/*
 * Holds typed references to the six required views of the booking screen: the toolbar, the tabs
 * with their pager, and the price row with its continue button. bind() takes a view that already
 * exists, looks up each child by id in a fixed order, and returns the binding only when all six
 * are found; otherwise it throws naming the first one missing. There is no inflate(), so the
 * caller supplies the inflated view.
 */
package co.meldelia.booking.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import co.meldelia.consumer.zeeride.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of R.layout.fragment_booking, written by hand in the style of the generated ones.
 * The root is the fragment's view (fragment_base with this layout inside).
 */
public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton continueButton;

  public FragmentBookingBinding(@NonNull ViewGroup rootView,
      @NonNull Toolbar toolbar,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager,
      @NonNull LinearLayout priceLayout,
      @NonNull TextView price,
      @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.priceLayout = priceLayout;
    this.price = price;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // findChildViewById searches the descendants of rootView, not rootView itself, so each id must
    // be on a child.
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      // The order of lookups decides which id is reported: with both toolbar and price missing,
      // the toolbar's id is the one thrown.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // rootView is cast only to ViewGroup, so any container root is accepted.
      return new FragmentBookingBinding((ViewGroup) rootView, toolbar, tabLayout, viewPager, priceLayout, price, continueButton);
    }
    // Reached only through a break; the message carries the resource name, for example
    // package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
