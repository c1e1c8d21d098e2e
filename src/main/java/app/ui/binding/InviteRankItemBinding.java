/*
 * Binds the item_invite_rank layout, whose root is a LinearLayoutCompat, to typed fields. inflate
 * creates the tree and passes its root to bind. bind looks up five children by id and reuses the
 * root itself as mLayout. It then either builds the instance or throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.invite.widget.PiuInviteSortLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class InviteRankItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final BaseUserAvatarView mAvatar;

  public final BLTextView mCount;

  public final BLTextView mIncome;

  /**
   * Same object as rootView, so getRoot and mLayout return one view under two names.
   */
  public final LinearLayoutCompat mLayout;

  public final BLTextView mNickname;

  public final PiuInviteSortLayout mSort;

  private InviteRankItemBinding(LinearLayoutCompat rootView, BaseUserAvatarView mAvatar,
      BLTextView mCount, BLTextView mIncome, LinearLayoutCompat mLayout, BLTextView mNickname,
      PiuInviteSortLayout mSort) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCount = mCount;
    this.mIncome = mIncome;
    this.mLayout = mLayout;
    this.mNickname = mNickname;
    this.mSort = mSort;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order mAvatar, mCount, mIncome, mNickname, mSort and stop at the first
   * null.
   */
  public static InviteRankItemBinding bind(View rootView) {
    // id holds the last id looked up, so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCount;
      BLTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mIncome;
      BLTextView mIncome = ViewBindings.findChildViewById(rootView, id);
      if (mIncome == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this view; id is left at
      // R.id.mIncome, but the next step reassigns it before any further break can occur.
      LinearLayoutCompat mLayout = (LinearLayoutCompat) rootView;

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mSort;
      PiuInviteSortLayout mSort = ViewBindings.findChildViewById(rootView, id);
      if (mSort == null) {
        break missingId;
      }

      // This cast and the one above both throw ClassCastException if the root is not a
      // LinearLayoutCompat; the earlier one runs only after three lookups succeed.
      return new InviteRankItemBinding((LinearLayoutCompat) rootView, mAvatar, mCount, mIncome,
          mLayout, mNickname, mSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InviteRankItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the item root, which bind needs
   * for its casts; the view is added to parent afterwards only when requested.
   */
  public static InviteRankItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
