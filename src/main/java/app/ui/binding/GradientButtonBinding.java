/*
 * Binds the gradient button layout, exposing a background image, a BLConstraintLayout named
 * mDisable and a label text as fields. bind checks the three children in order and throws on the
 * first missing one, so a returned binding has all three non-null. The root is typed as a plain
 * ConstraintLayout, while mDisable must be the BLConstraintLayout subclass or its cast fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class GradientButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBgImage;

  @NonNull
  public final BLConstraintLayout mDisable;

  @NonNull
  public final AppCompatTextView mText;

  private GradientButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBgImage, @NonNull BLConstraintLayout mDisable,
      @NonNull AppCompatTextView mText) {
    this.rootView = rootView;
    this.mBgImage = mBgImage;
    this.mDisable = mDisable;
    this.mText = mText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.piu_gradient_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBgImage;
      AppCompatImageView mBgImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      id = R.id.mDisable;
      BLConstraintLayout mDisable = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDisable == null) {
        break missingId;
      }

      id = R.id.mText;
      AppCompatTextView mText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root cast fails with
      // ClassCastException for a non-ConstraintLayout view.
      return new GradientButtonBinding((ConstraintLayout) rootView, mBgImage, mDisable, mText);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
