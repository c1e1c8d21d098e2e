/*
 * Binds the item_red_packet_receive_record layout: a ConstraintLayout root with eight required
 * children, among them a PiuCircleImageView, a Group and a nested ConstraintLayout. Callers get a
 * binding from inflate, which builds the view and calls bind, or they call bind on a view already
 * inflated. bind fetches the children one by one and builds the binding only when none is missing,
 * so every public field is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

import app.viewbinding.RootProvider;

public final class ItemRedPacketReceiveRecordBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuCircleImageView mAvatar;

  @NonNull
  public final AppCompatImageView mGoodIcon;

  @NonNull
  public final AppCompatTextView mGoodTips;

  /**
   * A ConstraintLayout Group is a helper: setting its visibility changes the visibility of the
   * views it references, and the layout decides which views those are.
   */
  @NonNull
  public final Group mGroup;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final ConstraintLayout mInfoLayout;

  @NonNull
  public final AppCompatTextView mMoney;

  @NonNull
  public final AppCompatTextView mNickname;

  /**
   * Private, with bind as the only caller. bind passes the root and the eight children in this
   * parameter order, so adding a view means updating the fields, this signature and the call in
   * bind together.
   */
  private ItemRedPacketReceiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull AppCompatImageView mGoodIcon,
      @NonNull AppCompatTextView mGoodTips, @NonNull Group mGroup, @NonNull AppCompatImageView mIcon,
      @NonNull ConstraintLayout mInfoLayout, @NonNull AppCompatTextView mMoney,
      @NonNull AppCompatTextView mNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mGoodIcon = mGoodIcon;
    this.mGoodTips = mGoodTips;
    this.mGroup = mGroup;
    this.mIcon = mIcon;
    this.mInfoLayout = mInfoLayout;
    this.mMoney = mMoney;
    this.mNickname = mNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the item root is returned. The parent, if any, only supplies
    // layout params, and attaching it when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_red_packet_receive_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketReceiveRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mGoodIcon;
      AppCompatImageView mGoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (mGoodIcon == null) {
        break missingId;
      }

      id = R.id.mGoodTips;
      AppCompatTextView mGoodTips = ViewBindings.findChildViewById(rootView, id);
      if (mGoodTips == null) {
        break missingId;
      }

      id = R.id.mGroup;
      // findChildViewById searches the subtrees below rootView by ID, so the Group is found
      // wherever it sits in the layout, not only among direct children.
      Group mGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mInfoLayout;
      // This is a nested ConstraintLayout distinct from the root, because the search covers the
      // views below rootView and never rootView itself.
      ConstraintLayout mInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInfoLayout == null) {
        break missingId;
      }

      id = R.id.mMoney;
      AppCompatTextView mMoney = ViewBindings.findChildViewById(rootView, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      return new ItemRedPacketReceiveRecordBinding((ConstraintLayout) rootView, mAvatar, mGoodIcon,
          mGoodTips, mGroup, mIcon, mInfoLayout, mMoney, mNickname);
    }
    // id still holds the lookup that failed. For example, a missing mMoney yields a message ending
    // in ":id/mMoney", and mNickname is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
