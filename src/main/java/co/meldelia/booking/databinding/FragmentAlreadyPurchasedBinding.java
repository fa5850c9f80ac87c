/*
 * Binds the two required children of the already-purchased screen to typed fields. inflate()
 * builds the view tree from the layout, may add it to a parent, and then hands it to bind().
 * bind() looks up each child by id and either returns a binding holding them all or throws naming
 * the first missing id.
 */
package co.meldelia.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.meldelia.consumer.zeeride.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.fragment_already_purchased, written by hand in the style of the generated ones.
 */
public final class FragmentAlreadyPurchasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlreadyPurchased;

  @NonNull
  public final MaterialButton btnOpenMyPass;

  public FragmentAlreadyPurchasedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlreadyPurchased,
      @NonNull MaterialButton btnOpenMyPass) {
    this.rootView = rootView;
    this.tvAlreadyPurchased = tvAlreadyPurchased;
    this.btnOpenMyPass = btnOpenMyPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params; the
    // root is added by hand below only when asked. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_already_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyPurchasedBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      id = R.id.tvAlreadyPurchased;
      TextView tvAlreadyPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyPurchased == null) {
        break missingId;
      }

      id = R.id.btnOpenMyPass;
      MaterialButton btnOpenMyPass = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMyPass == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one; any other root type
      // throws ClassCastException.
      return new FragmentAlreadyPurchasedBinding((LinearLayout) rootView, tvAlreadyPurchased, btnOpenMyPass);
    }
    // getResourceName gives the full entry name, such as package:id/btnOpenMyPass, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
