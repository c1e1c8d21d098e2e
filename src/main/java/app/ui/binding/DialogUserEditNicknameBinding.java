/*
 * Holds typed references to the five named child views of the dialog_user_edit_nickname layout,
 * under a BLConstraintLayout root. Inflation creates the tree and passes it to bind. bind resolves
 * mBack, mCountTips, mNickname, mSave and mTitle in that order and builds the object only if every
 * one is found; otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

/**
 * {@link ViewBindingRoot} for {@code dialog_user_edit_nickname.xml}.
 */
public final class DialogUserEditNicknameBinding implements ViewBinding {
  /**
   * The root is typed as BLConstraintLayout, so getRoot returns that type and bind must cast to
   * it.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCountTips;

  @NonNull
  public final BLEditText mNickname;

  @NonNull
  public final BLTextView mSave;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogUserEditNicknameBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mCountTips,
      @NonNull BLEditText mNickname, @NonNull BLTextView mSave, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCountTips = mCountTips;
    this.mNickname = mNickname;
    this.mSave = mSave;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; inflating with attachToRoot false
   * still lets a non-null parent supply layout params for the root.
   */
  @NonNull
  public static DialogUserEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserEditNicknameBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id out of this block; for example, if mNickname is absent, mBack
    // and mCountTips have already been found and id equals R.id.mNickname at the throw.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCountTips;
      AppCompatTextView mCountTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCountTips == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLEditText mNickname = (BLEditText) ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mSave;
      BLTextView mSave = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound root is not a BLConstraintLayout.
      return new DialogUserEditNicknameBinding((BLConstraintLayout) rootView, mBack, mCountTips,
          mNickname, mSave, mTitle);
    }
    // Only a break reaches here, so the message names the first view in lookup order that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
