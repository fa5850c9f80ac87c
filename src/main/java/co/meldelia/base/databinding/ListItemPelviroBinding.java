/*
 * Binds layout list_item_pelviro: a LinearLayout root with a ComposeView, an image, a nested
 * ConstraintLayout named main, and two text views. inflate builds the tree and calls bind, which
 * looks the five views up in a fixed order and builds the binding only once all are found. The
 * fields are final, so a binding keeps the views it was made with.
 */
package co.meldelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.meldelia.consumer.zeeride.R;

/**
 * View binding for layout list_item_pelviro; written by hand in the style of SearchEmptyStateBinding.
 */
public final class ListItemPelviroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView title;

  private ListItemPelviroBinding(@NonNull final LinearLayout rootView,
      @NonNull final ComposeView composeView,
      @NonNull final ImageView image,
      @NonNull final ConstraintLayout main,
      @NonNull final TextView sub,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.image = image;
    this.main = main;
    this.sub = sub;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPelviroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPelviroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; with attachToParent true the root is added
    // afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_pelviro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPelviroBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is composeView, image, main, sub, title; the first miss breaks out with id
    // still on it. For example, if main and title are missing, the error names main.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // main is found by id like the others, so sub and title may sit inside it or beside it; the
      // search covers all descendants of the root.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemPelviroBinding((LinearLayout) rootView, composeView, image, main, sub, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
