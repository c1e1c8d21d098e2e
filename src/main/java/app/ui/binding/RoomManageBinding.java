/*
 * Binds the dialog_room_manage layout: a BLConstraintLayout root with two RecyclerViews, a
 * BLEditText, a PiuImageView, a PiuPrimaryButton and several text views. The inflate overloads
 * create the tree and delegate to bind. bind resolves all 10 children by id in declaration order,
 * throws on the first one missing, and otherwise passes them to the private constructor. The
 * result exposes each child as a non-null public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class RoomManageBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete BLConstraintLayout type, so callers can use that type's
   * own methods without casting.
   */
  private final BLConstraintLayout rootView;

  /**
   * mCateList and mSeatList share the RecyclerView type. Only their ids in bind and their
   * positions in the constructor call tell them apart.
   */
  public final RecyclerView mCateList;

  public final PiuPrimaryButton mConfirm;

  public final AppCompatTextView mRoomCateTips;

  public final PiuImageView mRoomCover;

  public final AppCompatTextView mRoomCoverTips;

  public final AppCompatTextView mRoomMicCountTips;

  public final BLEditText mRoomName;

  public final AppCompatTextView mRoomNameTips;

  public final RecyclerView mSeatList;

  public final AppCompatTextView mTitle;

  /**
   * The parameter order must match the call in bind. Two RecyclerView parameters and five
   * AppCompatTextView parameters could be swapped without a compile error.
   */
  private RoomManageBinding(BLConstraintLayout rootView, RecyclerView mCateList,
      PiuPrimaryButton mConfirm, AppCompatTextView mRoomCateTips, PiuImageView mRoomCover,
      AppCompatTextView mRoomCoverTips, AppCompatTextView mRoomMicCountTips, BLEditText mRoomName,
      AppCompatTextView mRoomNameTips, RecyclerView mSeatList, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCateList = mCateList;
    this.mConfirm = mConfirm;
    this.mRoomCateTips = mRoomCateTips;
    this.mRoomCover = mRoomCover;
    this.mRoomCoverTips = mRoomCoverTips;
    this.mRoomMicCountTips = mRoomMicCountTips;
    this.mRoomName = mRoomName;
    this.mRoomNameTips = mRoomNameTips;
    this.mSeatList = mSeatList;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomManageBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attachment, the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  public static RoomManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view equal to
    // the layout root that bind casts. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_room_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, so passing a view from another layout fails at the first id it
   * lacks.
   */
  public static RoomManageBinding bind(View rootView) {
    // Each missing required child breaks out to the exception naming its id.
    int id;
    missingId: {
      // Checks run from mCateList to mTitle. With both mRoomCover and mSeatList missing, the block
      // exits on mRoomCover, and only that id appears in the message.
      id = R.id.mCateList;
      RecyclerView mCateList = ViewBindings.findChildViewById(rootView, id);
      if (mCateList == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mRoomCateTips;
      AppCompatTextView mRoomCateTips = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCateTips == null) {
        break missingId;
      }

      id = R.id.mRoomCover;
      PiuImageView mRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCover == null) {
        break missingId;
      }

      id = R.id.mRoomCoverTips;
      AppCompatTextView mRoomCoverTips = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCoverTips == null) {
        break missingId;
      }

      id = R.id.mRoomMicCountTips;
      AppCompatTextView mRoomMicCountTips = ViewBindings.findChildViewById(rootView, id);
      if (mRoomMicCountTips == null) {
        break missingId;
      }

      id = R.id.mRoomName;
      BLEditText mRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mRoomName == null) {
        break missingId;
      }

      id = R.id.mRoomNameTips;
      AppCompatTextView mRoomNameTips = ViewBindings.findChildViewById(rootView, id);
      if (mRoomNameTips == null) {
        break missingId;
      }

      id = R.id.mSeatList;
      RecyclerView mSeatList = ViewBindings.findChildViewById(rootView, id);
      if (mSeatList == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root that is not a BLConstraintLayout
      // raises ClassCastException here.
      return new RoomManageBinding((BLConstraintLayout) rootView, mCateList, mConfirm,
          mRoomCateTips, mRoomCover, mRoomCoverTips, mRoomMicCountTips, mRoomName, mRoomNameTips,
          mSeatList, mTitle);
    }
    // id still holds the value set just before the failed lookup. getResourceName converts it to
    // its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
