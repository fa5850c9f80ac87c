/*
 * Binds the phone-number edit screen: the country code picker, the number field, the error text
 * and the save button. inflate() creates the tree from the layout and may attach it to a parent
 * before passing it to bind(). bind() looks up the four children in order and returns a binding
 * only when every one is present; otherwise it throws with the name of the first missing id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

/**
 * View binding of R.layout.fragment_edit_phone_number, written by hand in the style of the generated ones.
 */
public final class FragmentEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final MaterialButton btnSavePhoneNumber;

  public FragmentEditPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextView tvError,
      @NonNull MaterialButton btnSavePhoneNumber) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.etPhoneNumber = etPhoneNumber;
    this.tvError = tvError;
    this.btnSavePhoneNumber = btnSavePhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating with attach set to false. parent still supplies
    // the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      // Lookups run countryCodePicker, etPhoneNumber, tvError, btnSavePhoneNumber, so a tree
      // lacking both the picker and the button reports the picker.
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.btnSavePhoneNumber;
      MaterialButton btnSavePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePhoneNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and getRoot() returns it as that
      // type.
      return new FragmentEditPhoneNumberBinding((LinearLayout) rootView, countryCodePicker, etPhoneNumber, tvError, btnSavePhoneNumber);
    }
    // getResourceName turns the missing id into its name, for example package:id/tvError, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
