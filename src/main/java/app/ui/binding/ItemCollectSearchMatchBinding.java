/*
 * Binds the search match item layout to an avatar, a user info view, a fan count text and a follow
 * button. Its root BLConstraintLayout also serves as the mLayout field. The inflate overloads
 * inflate the layout detached, optionally attach it, and then delegate to bind. bind looks up the
 * four children in order and only then takes mLayout from the root. The first absent child ends
 * the lookup with a NullPointerException naming its id.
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

public final class ItemCollectSearchMatchBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final BaseUserInfoView mBaseUserInfoView;

  public final AppCompatTextView mFansCount;

  public final PiuPrimaryButton mFollow;

  /**
   * The same object as rootView, set from the root rather than found by a lookup.
   */
  public final BLConstraintLayout mLayout;

  private ItemCollectSearchMatchBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      BaseUserInfoView mBaseUserInfoView, AppCompatTextView mFansCount,
      PiuPrimaryButton mFollow, BLConstraintLayout mLayout) {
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

  /**
   * The order of checks is mAvatar, mBaseUserInfoView, mFansCount, then mFollow. id is updated
   * before each lookup, so a break reports exactly the view that failed.
   */
  public static ItemCollectSearchMatchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBaseUserInfoView;
      BaseUserInfoView mBaseUserInfoView = (BaseUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (mBaseUserInfoView == null) {
        break missingId;
      }

      id = R.id.mFansCount;
      AppCompatTextView mFansCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mFansCount == null) {
        break missingId;
      }

      id = R.id.mFollow;
      PiuPrimaryButton mFollow = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (mFollow == null) {
        break missingId;
      }

      // No lookup and no null check is needed here, because the root is already known to be
      // non-null; it is only cast. It is taken after all four children are found.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      // The root must be a BLConstraintLayout. Otherwise these casts throw ClassCastException
      // instead of the missing-view exception.
      return new ItemCollectSearchMatchBinding((BLConstraintLayout) rootView, mAvatar,
          mBaseUserInfoView, mFansCount, mFollow, mLayout);
    }
    // Reached only through a break. For example, if mFansCount is absent, the message names
    // R.id.mFansCount and mFollow is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCollectSearchMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCollectSearchMatchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the item root comes back even when a parent is supplied for
    // layout params.
    View root = inflater.inflate(R.layout.item_collect_search_match, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }
}
