/*
 * Binds one text row of the system message list: an avatar, content text inside a
 * BLConstraintLayout, a creation time text and a see text under a ConstraintLayout root. bind
 * resolves the five children in a fixed order and returns a binding only when all are found. The
 * first missing id ends the search and is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

public final class SystemMessageTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuCircleImageView mAvatar;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final BLConstraintLayout mContentLayout;

  @NonNull
  public final AppCompatTextView mCreateAt;

  @NonNull
  public final AppCompatTextView mSee;

  private SystemMessageTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull AppCompatTextView mContent,
      @NonNull BLConstraintLayout mContentLayout, @NonNull AppCompatTextView mCreateAt,
      @NonNull AppCompatTextView mSee) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mCreateAt = mCreateAt;
    this.mSee = mSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true the row is added below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so a break leaves id naming the failed child. For
    // example, if mAvatar, mContent and mContentLayout are found but mCreateAt is not, the message
    // names mCreateAt and mSee is never searched.
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = (PiuCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      BLConstraintLayout mContentLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      id = R.id.mSee;
      AppCompatTextView mSee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mSee == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException for
      // a view that is not a ConstraintLayout.
      return new SystemMessageTextItemBinding((ConstraintLayout) rootView, mAvatar, mContent,
          mContentLayout, mCreateAt, mSee);
    }
    // getResourceName turns the failed numeric id into its full resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
