/*
 * Binds the item_transfer_user layout to typed fields for its eight required child views,
 * including a nested RecyclerView. inflate builds the layout and passes the root to bind. bind
 * finds each view by id and returns an immutable binding only when all eight exist; otherwise it
 * throws with the first missing id. getRoot returns the ConstraintLayout root for the caller to
 * place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class TransferUserItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  public final SeeTagCountryLayout mCountry;

  public final PiuImageView mIcon;

  public final BLConstraintLayout mLayout;

  public final MarqueeTextView mNickname;

  public final LinearLayoutCompat mOperateLayout;

  public final RecyclerView mPayChannelList;

  public final PiuImageView mSendMessage;

  private TransferUserItemBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar,
      SeeTagCountryLayout mCountry, PiuImageView mIcon, BLConstraintLayout mLayout,
      MarqueeTextView mNickname, LinearLayoutCompat mOperateLayout, RecyclerView mPayChannelList,
      PiuImageView mSendMessage) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mNickname = mNickname;
    this.mOperateLayout = mOperateLayout;
    this.mPayChannelList = mPayChannelList;
    this.mSendMessage = mSendMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TransferUserItemBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no container layout params; the three-argument form with a
    // parent and false lets that parent's layout params apply.
    return inflate(inflater, null, false);
  }

  public static TransferUserItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind must receive; attaching
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransferUserItemBinding bind(View rootView) {
    // Records the id of the current lookup so the error after a break names the absent view.
    int id;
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

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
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

      // mPayChannelList is only located here; setting an adapter or layout manager on it is left
      // to the caller.
      id = R.id.mPayChannelList;
      RecyclerView mPayChannelList = ViewBindings.findChildViewById(rootView, id);
      if (mPayChannelList == null) {
        break missingId;
      }

      id = R.id.mSendMessage;
      PiuImageView mSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (mSendMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new TransferUserItemBinding((ConstraintLayout) rootView, mAvatar, mCountry, mIcon,
          mLayout, mNickname, mOperateLayout, mPayChannelList, mSendMessage);
    }
    // For example, a missing mCountry stops the search before mIcon and gives a message ending in
    // package:id/mCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
