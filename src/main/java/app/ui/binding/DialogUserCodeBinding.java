/*
 * Wraps the dialog_user_code layout, whose root is a BLConstraintLayout, in an object that exposes
 * eleven typed child views. inflate loads the layout and calls bind on its root. bind fetches each
 * child by id, in alphabetical order of field names, and returns a binding only when none is
 * missing; otherwise it throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

import app.viewbinding.RootProvider;

/**
 * Instances come only from bind through the private constructor, so each field is filled exactly
 * once and never reassigned.
 */
public final class DialogUserCodeBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView mClose;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final AppCompatTextView mCustomizedId;

  @NonNull
  public final PiuPrimaryButton mCustomizedIdCopy;

  @NonNull
  public final AppCompatTextView mCustomizedIdTips;

  @NonNull
  public final AppCompatTextView mOriginalId;

  @NonNull
  public final PiuPrimaryButton mOriginalIdCopy;

  @NonNull
  public final AppCompatTextView mOriginalIdTips;

  /**
   * mRealUserCode and mUserCode share the root's class, but each is found below the root. Neither
   * can be the root, because the lookup skips rootView itself.
   */
  @NonNull
  public final BLConstraintLayout mRealUserCode;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final BLConstraintLayout mUserCode;

  /**
   * Six arguments are AppCompatTextView and two are PiuPrimaryButton. Positions among these are
   * interchangeable to the compiler, so bind must pass them in the field order shown.
   */
  private DialogUserCodeBinding(@NonNull BLConstraintLayout rootView, @NonNull BLImageView mClose,
      @NonNull AppCompatTextView mContent, @NonNull AppCompatTextView mCustomizedId,
      @NonNull PiuPrimaryButton mCustomizedIdCopy, @NonNull AppCompatTextView mCustomizedIdTips,
      @NonNull AppCompatTextView mOriginalId, @NonNull PiuPrimaryButton mOriginalIdCopy,
      @NonNull AppCompatTextView mOriginalIdTips, @NonNull BLConstraintLayout mRealUserCode,
      @NonNull AppCompatTextView mTitle, @NonNull BLConstraintLayout mUserCode) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mContent = mContent;
    this.mCustomizedId = mCustomizedId;
    this.mCustomizedIdCopy = mCustomizedIdCopy;
    this.mCustomizedIdTips = mCustomizedIdTips;
    this.mOriginalId = mOriginalId;
    this.mOriginalIdCopy = mOriginalIdCopy;
    this.mOriginalIdTips = mOriginalIdTips;
    this.mRealUserCode = mRealUserCode;
    this.mTitle = mTitle;
    this.mUserCode = mUserCode;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a root that is not yet attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned View as the dialog root. The parent, when given,
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_user_code, parent, false);
    if (attachToParent) {
      // Attachment is a separate step so bind below always receives the dialog root, whether or
      // not the root was added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes id first, so on a break the value left in id identifies the absent view.
    // For example, a missing mOriginalIdCopy leaves R.id.mOriginalIdCopy there even though the
    // seven earlier lookups succeeded.
    missingId: {
      id = R.id.mClose;
      // findChildViewById returns null when rootView has no children or is not a ViewGroup, so
      // such a root fails at this first step, reporting mClose.
      BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mCustomizedId;
      AppCompatTextView mCustomizedId = ViewBindings.findChildViewById(rootView, id);
      if (mCustomizedId == null) {
        break missingId;
      }

      id = R.id.mCustomizedIdCopy;
      PiuPrimaryButton mCustomizedIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (mCustomizedIdCopy == null) {
        break missingId;
      }

      id = R.id.mCustomizedIdTips;
      AppCompatTextView mCustomizedIdTips = ViewBindings.findChildViewById(rootView, id);
      if (mCustomizedIdTips == null) {
        break missingId;
      }

      id = R.id.mOriginalId;
      AppCompatTextView mOriginalId = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalId == null) {
        break missingId;
      }

      id = R.id.mOriginalIdCopy;
      PiuPrimaryButton mOriginalIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalIdCopy == null) {
        break missingId;
      }

      id = R.id.mOriginalIdTips;
      AppCompatTextView mOriginalIdTips = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalIdTips == null) {
        break missingId;
      }

      id = R.id.mRealUserCode;
      BLConstraintLayout mRealUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mRealUserCode == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      BLConstraintLayout mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      // A root that is not a BLConstraintLayout throws ClassCastException here, after all eleven
      // lookups have passed.
      return new DialogUserCodeBinding((BLConstraintLayout) rootView, mClose, mContent,
          mCustomizedId, mCustomizedIdCopy, mCustomizedIdTips, mOriginalId, mOriginalIdCopy,
          mOriginalIdTips, mRealUserCode, mTitle, mUserCode);
    }
    // Only reached through a break. The message carries the full resource name of the one missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
