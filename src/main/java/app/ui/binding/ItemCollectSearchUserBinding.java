/*
 * Binds the search user item layout to the same five views as the search match binding, with the
 * root BLConstraintLayout doubling as mLayout. Inflation inflates the layout detached, optionally
 * attaches it, and then runs bind. bind checks the avatar, user info view, fan count and follow
 * button in that order. It throws a NullPointerException naming the first id that is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.user.BaseUserAvatarView;
import com.calmedor.live.widget.user.BaseUserInfoView;

public final class ItemCollectSearchUserBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final BaseUserInfoView mBaseUserInfoView;

  public final AppCompatTextView mFansCount;

  public final PiuPrimaryButton mFollow;

  /**
   * Holds the same object as rootView. It is never looked up by id.
   */
  public final BLConstraintLayout mLayout;

  /**
   * Private. bind is the only caller, and it calls this only after all four children are found.
   */
  private ItemCollectSearchUserBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      BaseUserInfoView mBaseUserInfoView, AppCompatTextView mFansCount, PiuPrimaryButton mFollow,
      BLConstraintLayout mLayout) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBaseUserInfoView = mBaseUserInfoView;
    this.mFansCount = mFansCount;
    this.mFollow = mFollow;
    this.mLayout = mLayout;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCollectSearchUserBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  public static ItemCollectSearchUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the user item root that bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_collect_search_user, parent, false);
    if (attachToParent) {
      // A null parent is only allowed when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCollectSearchUserBinding bind(View rootView) {
    // Each missing required child breaks out to the exception naming its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id in place. For
      // example, a missing mFollow reports R.id.mFollow after the first three views were found.
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBaseUserInfoView;
      BaseUserInfoView mBaseUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mBaseUserInfoView == null) {
        break missingId;
      }

      id = R.id.mFansCount;
      AppCompatTextView mFansCount = ViewBindings.findChildViewById(rootView, id);
      if (mFansCount == null) {
        break missingId;
      }

      id = R.id.mFollow;
      PiuPrimaryButton mFollow = ViewBindings.findChildViewById(rootView, id);
      if (mFollow == null) {
        break missingId;
      }

      // The root itself is the mLayout view.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      // A root that is not a BLConstraintLayout throws ClassCastException here, both in the cast
      // above and in this one.
      return new ItemCollectSearchUserBinding((BLConstraintLayout) rootView, mAvatar,
          mBaseUserInfoView, mFansCount, mFollow, mLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
