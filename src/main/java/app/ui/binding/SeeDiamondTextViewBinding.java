/*
 * Gives typed access to the see_diamond_text_view layout: a ConstraintLayout root with an icon
 * image and a text view. bind finds both by id under the root and builds the binding, or throws a
 * NullPointerException naming the first one missing.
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

import com.calmedor.live.R;

public final class SeeDiamondTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mSeeIcon;

  @NonNull
  public final AppCompatTextView mSeeIconText;

  private SeeDiamondTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mSeeIcon, @NonNull AppCompatTextView mSeeIconText) {
    this.rootView = rootView;
    this.mSeeIcon = mSeeIcon;
    this.mSeeIconText = mSeeIconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeDiamondTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeDiamondTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.see_diamond_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeDiamondTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // mSeeIcon is checked before mSeeIconText, so if both are absent the message names mSeeIcon.
      id = R.id.mSeeIcon;
      AppCompatImageView mSeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSeeIcon == null) {
        break missingId;
      }

      id = R.id.mSeeIconText;
      AppCompatTextView mSeeIconText = ViewBindings.findChildViewById(rootView, id);
      if (mSeeIconText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new SeeDiamondTextViewBinding((ConstraintLayout) rootView, mSeeIcon, mSeeIconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
