/*
 * Binds the connection apply item layout, which holds an avatar, a level, a nickname, a
 * description and an accept button inside an operate area. inflate builds the tree from
 * item_room_connection_apply and hands it to bind. bind finds six views by id, takes the root
 * itself as mLayout, and throws NullPointerException naming the first id not found. A returned
 * binding therefore has every field set, with rootView and mLayout the same object.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemRoomConnectionApplyBinding implements ViewBinding {
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final BLConstraintLayout rootView;

  public final PiuPrimaryButton mAcceptUpMic;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatTextView mDesc;

  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  public final ConstraintLayout mOperate;

  private ItemRoomConnectionApplyBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuPrimaryButton mAcceptUpMic, @NonNull BaseUserAvatarView mAvatar,
      @NonNull AppCompatTextView mDesc, @NonNull BLConstraintLayout mLayout,
      @NonNull SeeTagLevelLayout mLevel, @NonNull BLTextView mNickname,
      @NonNull ConstraintLayout mOperate) {
    this.rootView = rootView;
    this.mAcceptUpMic = mAcceptUpMic;
    this.mAvatar = mAvatar;
    this.mDesc = mDesc;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mOperate = mOperate;
  }

  @NonNull
  public static ItemRoomConnectionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomConnectionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the item root that bind expects, and the parent
    // only supplies layout params. The root is added to parent by hand when attachToParent is
    // true, which then requires a non-null parent.
    @NonNull final View root = inflater.inflate(R.layout.item_room_connection_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomConnectionApplyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mAcceptUpMic;
      PiuPrimaryButton mAcceptUpMic = ViewBindings.findChildViewById(rootView, id);
      if (mAcceptUpMic == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // This is taken from the root, not looked up, so it cannot cause a missing-id error. A root
      // that is not a BLConstraintLayout throws ClassCastException here, after the first three
      // lookups have passed.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOperate;
      ConstraintLayout mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      return new ItemRoomConnectionApplyBinding((BLConstraintLayout) rootView, mAcceptUpMic, mAvatar,
          mDesc, mLayout, mLevel, mNickname, mOperate);
    }
    // getResourceName turns the stored int id into its full resource name for the message. For
    // example, a missing nickname view reports the name of R.id.mNickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
