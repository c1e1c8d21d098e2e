/*
 * Binds the views of the dialog_web layout: a back image, a header layout, a title text and a
 * ConstraintLayout container, all under a BLConstraintLayout root. The root is exposed twice,
 * through getRoot and as mLayout. Both inflate overloads lead to bind. bind checks each required
 * child in turn and throws a NullPointerException that names the first id it cannot find. Only
 * when every lookup succeeds does it call the private constructor, so callers always get a fully
 * filled holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class DialogWebBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLConstraintLayout mHeaderLayout;

  /**
   * Holds the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ConstraintLayout mWebLayout;

  private DialogWebBinding(@NonNull BLConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull BLConstraintLayout mHeaderLayout, @NonNull BLConstraintLayout mLayout,
      @NonNull AppCompatTextView mTitle, @NonNull ConstraintLayout mWebLayout) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mHeaderLayout = mHeaderLayout;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
    this.mWebLayout = mWebLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params from it,
    // while attaching is left to the next step. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. If mBack and
      // mHeaderLayout are found but mTitle is not, id is R.id.mTitle when the block is left.
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      BLConstraintLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      // mLayout is the root view itself. ViewBindings.findChildViewById searches only below the
      // root, so the root is cast rather than looked up, and id is left unchanged because it has
      // no missing case.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWebLayout;
      ConstraintLayout mWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWebLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot. A root that is not a BLConstraintLayout
      // throws ClassCastException at the earlier cast, before this point.
      return new DialogWebBinding((BLConstraintLayout) rootView, mBack, mHeaderLayout, mLayout,
          mTitle, mWebLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
