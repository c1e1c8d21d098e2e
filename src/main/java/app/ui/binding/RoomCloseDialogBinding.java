/*
 * Holds typed references to a dialog layout whose root is a linear layout, with three icons and a
 * tip text inside it. The inflate methods inflate the layout, optionally attach it to a parent,
 * and hand it to bind; bind finds the children by id, reuses the root as the layout field, and
 * throws naming the first child it cannot find.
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

import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;

public final class RoomCloseDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView mCloseRoom;

  @NonNull
  public final AppCompatImageView mDismissRoom;

  @NonNull
  public final AppCompatTextView mDismissTips;

  /**
   * Same object as rootView; bind passes the cast root for both fields.
   */
  @NonNull
  public final BLLinearLayout mLayout;

  @NonNull
  public final AppCompatImageView mMinRoom;

  private RoomCloseDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView mCloseRoom, @NonNull AppCompatImageView mDismissRoom,
      @NonNull AppCompatTextView mDismissTips, @NonNull BLLinearLayout mLayout,
      @NonNull AppCompatImageView mMinRoom) {
    this.rootView = rootView;
    this.mCloseRoom = mCloseRoom;
    this.mDismissRoom = mDismissRoom;
    this.mDismissTips = mDismissTips;
    this.mLayout = mLayout;
    this.mMinRoom = mMinRoom;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, but addView fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_room_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCloseDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    // A break leaves id holding the id just searched, so the code after the block reports exactly
    // that view.
    missingId: {
      id = R.id.mCloseRoom;
      AppCompatImageView mCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (mCloseRoom == null) {
        break missingId;
      }

      id = R.id.mDismissRoom;
      AppCompatImageView mDismissRoom = ViewBindings.findChildViewById(rootView, id);
      if (mDismissRoom == null) {
        break missingId;
      }

      id = R.id.mDismissTips;
      AppCompatTextView mDismissTips = ViewBindings.findChildViewById(rootView, id);
      if (mDismissTips == null) {
        break missingId;
      }

      // The cast sits between lookups: if one of the first three views is missing, the
      // missing-view error wins; otherwise a root that is not a BLLinearLayout throws
      // ClassCastException here before mMinRoom is checked.
      BLLinearLayout rootView_ = (BLLinearLayout) rootView;

      id = R.id.mMinRoom;
      AppCompatImageView mMinRoom = ViewBindings.findChildViewById(rootView, id);
      if (mMinRoom == null) {
        break missingId;
      }

      // rootView_ fills both the root and mLayout parameters.
      return new RoomCloseDialogBinding(rootView_, mCloseRoom, mDismissRoom, mDismissTips,
          rootView_, mMinRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
