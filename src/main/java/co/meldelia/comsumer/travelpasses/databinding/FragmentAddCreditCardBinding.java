/*
 * Gives typed access to the card-entry form: the Stripe multiline card widget, the name and
 * postcode fields and the save button. bind looks up each view under the given root in turn. It
 * either returns a binding holding all four or throws, so a binding never holds a missing view.
 */
package co.meldelia.comsumer.travelpasses.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.meldelia.consumer.zeeride.R;

import com.stripe.android.view.CardMultilineWidget;

/**
 * Binding of fragment_add_credit_card. It is bound on the view the fragment returns (the
 * fragment_base frame around the layout), so the root is a plain View.
 */
public final class FragmentAddCreditCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardMultilineWidget cardInput;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final Button btnSaveCard;

  public FragmentAddCreditCardBinding(@NonNull final View rootView,
      @NonNull final CardMultilineWidget cardInput, @NonNull final EditText etName,
      @NonNull final EditText etPostcode, @NonNull final Button btnSaveCard) {
    this.rootView = rootView;
    this.cardInput = cardInput;
    this.etName = etName;
    this.etPostcode = etPostcode;
    this.btnSaveCard = btnSaveCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCreditCardBinding bind(@NonNull final View rootView) {
    int id;
    // Labelled block. Each failed lookup breaks out with id still set to the view that was
    // missing, so the code after the block can name it.
    missingId: {
      id = R.id.cardInput;
      // The cast assumes a CardMultilineWidget under this id. Any other view type there raises
      // ClassCastException instead of the missing-view error.
      CardMultilineWidget cardInput = (CardMultilineWidget) ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditText etPostcode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.btnSaveCard;
      Button btnSaveCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCard == null) {
        break missingId;
      }

      return new FragmentAddCreditCardBinding(rootView, cardInput, etName, etPostcode, btnSaveCard);
    }
    // Reached only through a break. For example, if etName is absent, id holds R.id.etName and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
