/*
 * Gives typed access to the views of the item_agent_contact layout: eight children of image, tag,
 * text, LinearLayoutCompat and RecyclerView types under a ConstraintLayout root. inflate builds
 * the tree and defers to bind, which can also wrap an already inflated view. bind throws
 * NullPointerException naming the first of its eight children it cannot find, so a binding always
 * has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class ItemAgentContactBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  public final SeeTagCountryLayout mCountry;

  public final PiuImageView mIcon;

  public final MarqueeTextView mNickname;

  public final LinearLayoutCompat mOperateLayout;

  public final RecyclerView mPayChannelList;

  public final BLImageView mPreview;

  public final PiuImageView mSendMessage;

  /**
   * Only bind calls this. mIcon and mSendMessage are both PiuImageView, so their argument order in
   * bind must match or the two would be swapped silently.
   */
  private ItemAgentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull SeeTagCountryLayout mCountry,
      @NonNull PiuImageView mIcon, @NonNull MarqueeTextView mNickname,
      @NonNull LinearLayoutCompat mOperateLayout, @NonNull RecyclerView mPayChannelList,
      @NonNull BLImageView mPreview, @NonNull PiuImageView mSendMessage) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mIcon = mIcon;
    this.mNickname = mNickname;
    this.mOperateLayout = mOperateLayout;
    this.mPayChannelList = mPayChannelList;
    this.mPreview = mPreview;
    this.mSendMessage = mSendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root, not parent; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_agent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentContactBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order below; the block is left at the first null result, with id
    // still naming that view.
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      LinearLayoutCompat mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      // Example: a layout without mPayChannelList passes the first five lookups and fails here,
      // and the exception names mPayChannelList; mPreview and mSendMessage are never searched.
      id = R.id.mPayChannelList;
      RecyclerView mPayChannelList = ViewBindings.findChildViewById(rootView, id);
      if (mPayChannelList == null) {
        break missingId;
      }

      id = R.id.mPreview;
      BLImageView mPreview = ViewBindings.findChildViewById(rootView, id);
      if (mPreview == null) {
        break missingId;
      }

      id = R.id.mSendMessage;
      PiuImageView mSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (mSendMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemAgentContactBinding((ConstraintLayout) rootView, mAvatar, mCountry, mIcon,
          mNickname, mOperateLayout, mPayChannelList, mPreview, mSendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
