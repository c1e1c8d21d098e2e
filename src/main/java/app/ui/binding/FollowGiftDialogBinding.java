/*
 * Binds the dialog_follow_and_give_gift layout for a follow-and-send-gift dialog, exposing its
 * close icon, confirm button, title, description and a RecyclerView. inflate creates the tree and
 * passes the root to bind, which finds each view by id and throws a NullPointerException naming
 * the first one absent. bind can also be called on a view inflated elsewhere from this layout, and
 * getRoot returns the dialog's top BLConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

/**
 * 关注送礼弹窗
 */
public final class FollowGiftDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mClose;

  @NonNull
  public final BLTextView mConfirm;

  @NonNull
  public final AppCompatTextView mDesc;

  /**
   * Only the RecyclerView itself is held here; the caller must set its adapter and layout manager
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  private FollowGiftDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mClose, @NonNull BLTextView mConfirm,
      @NonNull AppCompatTextView mDesc, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mConfirm = mConfirm;
    this.mDesc = mDesc;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view the layout's own root.
    // Attaching by hand afterwards keeps bind working on that root rather than on the parent.
    View root = inflater.inflate(R.layout.dialog_follow_and_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowGiftDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so if both mClose and mTitle were missing the message
      // would name mClose.
      id = R.id.mClose;
      AppCompatImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      BLTextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a top element that is not a BLConstraintLayout throws a
      // ClassCastException here.
      return new FollowGiftDialogBinding((BLConstraintLayout) rootView, mClose, mConfirm, mDesc,
          mRecyclerView, mTitle);
    }
    // id still holds the failed lookup, so the message names exactly the view that stopped the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
