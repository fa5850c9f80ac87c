/*
 * Binds the phone-number verification layout: a LinearLayout root holding a TextView for the
 * number, a TextInputLayout with its TextInputEditText for the code, and three MaterialButtons for
 * verify, resend and change number. inflate builds the tree unattached, adds it to parent only on
 * request, and passes it to bind. bind looks up the six children by id in declaration order and
 * either returns them all or throws, so every public field of a returned binding is non-null.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.fragment_verify_phone_number, written by hand in the style of the generated ones.
 */
public final class FragmentVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextInputLayout tilVerificationCode;

  @NonNull
  public final TextInputEditText etVerificationCode;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final MaterialButton btnResendCode;

  @NonNull
  public final MaterialButton btnChangePhoneNumber;

  public FragmentVerifyPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPhoneNumber,
      @NonNull TextInputLayout tilVerificationCode,
      @NonNull TextInputEditText etVerificationCode,
      @NonNull MaterialButton btnVerify,
      @NonNull MaterialButton btnResendCode,
      @NonNull MaterialButton btnChangePhoneNumber) {
    this.rootView = rootView;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tilVerificationCode = tilVerificationCode;
    this.etVerificationCode = etVerificationCode;
    this.btnVerify = btnVerify;
    this.btnResendCode = btnResendCode;
    this.btnChangePhoneNumber = btnChangePhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached, with parent only supplying layout params; it is added to
    // parent below when asked, and a null parent with attachToParent true fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilVerificationCode;
      TextInputLayout tilVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tilVerificationCode == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      TextInputEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btnResendCode;
      MaterialButton btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.btnChangePhoneNumber;
      MaterialButton btnChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoneNumber == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentVerifyPhoneNumberBinding((LinearLayout) rootView, tvPhoneNumber, tilVerificationCode, etVerificationCode, btnVerify, btnResendCode, btnChangePhoneNumber);
    }
    // id still holds the value set just before the failed lookup; for example, if btnResendCode is
    // absent, btnVerify has already passed and the message names btnResendCode, even when
    // btnChangePhoneNumber is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
