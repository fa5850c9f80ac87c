package co.meldelia.booking.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.meldelia.consumer.zeeride.R;
import com.google.android.material.button.MaterialButton;
import com.stripe.android.view.CardMultilineWidget;

/**
 * View binding of R.layout.fragment_add_card, written by hand in the style of the generated ones.
 * The root is the fragment's view (fragment_base with this layout inside).
 */
public final class FragmentAddCardBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final CardMultilineWidget cardInput;

  @NonNull
  public final CheckBox cbSaveCard;

  @NonNull
  public final MaterialButton btnAddCard;

  public FragmentAddCardBinding(@NonNull ViewGroup rootView,
      @NonNull CardMultilineWidget cardInput,
      @NonNull CheckBox cbSaveCard,
      @NonNull MaterialButton btnAddCard) {
    this.rootView = rootView;
    this.cardInput = cardInput;
    this.cbSaveCard = cbSaveCard;
    this.btnAddCard = btnAddCard;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked in turn; the first missing one breaks out with id naming it.
    missingId: {
      id = R.id.cardInput;
      CardMultilineWidget cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.cbSaveCard;
      CheckBox cbSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveCard == null) {
        break missingId;
      }

      id = R.id.btnAddCard;
      MaterialButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      return new FragmentAddCardBinding((ViewGroup) rootView, cardInput, cbSaveCard, btnAddCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
