/*
 * Inflates or wraps the item_transfer_record layout and holds its amount, arrow and creation time
 * views, the mFromAvatar and mToAvatar avatars with their user code texts, an operate layout, and
 * the root in public final fields. bind resolves eight children by id in declaration order and
 * reuses the root itself for mLayout, so mLayout and getRoot() are the same ConstraintLayout. Any
 * absent child stops the lookups and raises a NullPointerException that names its id.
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

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemTransferRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mAmount;

  @NonNull
  public final AppCompatImageView mArrow;

  @NonNull
  public final AppCompatTextView mCreateAt;

  /**
   * mFromAvatar and mToAvatar share BaseUserAvatarView, as the two user code texts share
   * AppCompatTextView; only their ids decide which field each view lands in.
   */
  @NonNull
  public final BaseUserAvatarView mFromAvatar;

  @NonNull
  public final AppCompatTextView mFromUserCode;

  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final BaseUserAvatarView mToAvatar;

  @NonNull
  public final AppCompatTextView mToUserCode;

  /**
   * Ten parameters in field order; bind passes rootView twice, once as rootView and once as
   * mLayout.
   */
  private ItemTransferRecordBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView mAmount,
      @NonNull AppCompatImageView mArrow, @NonNull AppCompatTextView mCreateAt,
      @NonNull BaseUserAvatarView mFromAvatar, @NonNull AppCompatTextView mFromUserCode,
      @NonNull ConstraintLayout mLayout, @NonNull ConstraintLayout mOperateLayout,
      @NonNull BaseUserAvatarView mToAvatar, @NonNull AppCompatTextView mToUserCode) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mArrow = mArrow;
    this.mCreateAt = mCreateAt;
    this.mFromAvatar = mFromAvatar;
    this.mFromUserCode = mFromUserCode;
    this.mLayout = mLayout;
    this.mOperateLayout = mOperateLayout;
    this.mToAvatar = mToAvatar;
    this.mToUserCode = mToUserCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, then added only when attachToParent is true; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferRecordBinding bind(@NonNull View rootView) {
    // Lookups run mAmount, mArrow, mCreateAt, mFromAvatar, mFromUserCode, mOperateLayout,
    // mToAvatar, mToUserCode. With mFromUserCode and mToAvatar both missing, the message names
    // mFromUserCode.
    int id;
    missingId: {
      id = R.id.mAmount;
      BLTextView mAmount =
          (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mArrow;
      AppCompatImageView mArrow =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      id = R.id.mFromAvatar;
      BaseUserAvatarView mFromAvatar =
          (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (mFromAvatar == null) {
        break missingId;
      }

      id = R.id.mFromUserCode;
      AppCompatTextView mFromUserCode =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mFromUserCode == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is cast and reused. This step never
      // breaks out of the block, though a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mOperateLayout;
      // mOperateLayout is a ConstraintLayout found by id among the root's views, so it is a
      // different object from mLayout, which is the root.
      ConstraintLayout mOperateLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mToAvatar;
      BaseUserAvatarView mToAvatar =
          (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (mToAvatar == null) {
        break missingId;
      }

      id = R.id.mToUserCode;
      AppCompatTextView mToUserCode =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mToUserCode == null) {
        break missingId;
      }

      return new ItemTransferRecordBinding((ConstraintLayout) rootView, mAmount, mArrow, mCreateAt,
          mFromAvatar, mFromUserCode, mLayout, mOperateLayout, mToAvatar, mToUserCode);
    }
    // id still holds the last id assigned before the break, so the message never names mLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
