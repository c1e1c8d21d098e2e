/*
 * Wraps one inflated list-item view and keeps typed references to nine of its children, plus its
 * ConstraintLayout root. Both inflate overloads build the view and hand it to bind, and callers
 * may also call bind directly on a view they already hold. bind looks up every child in a fixed
 * order and only then calls the private constructor, so a returned instance has no null field. If
 * a child is absent, bind throws instead of returning a partial binding.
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
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class CpFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final MarqueeTextView mInvite;

  @NonNull
  public final MarqueeTextView mInvited;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final PiuImageView mLevel;

  @NonNull
  public final MarqueeTextView mNickname;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final MarqueeTextView mUnBind;

  private CpFriendItemBinding(@NonNull ConstraintLayout rootView, @NonNull BaseUserAvatarView mAvatar,
      @NonNull AppCompatTextView mDesc, @NonNull MarqueeTextView mInvite,
      @NonNull MarqueeTextView mInvited, @NonNull BLConstraintLayout mLayout,
      @NonNull PiuImageView mLevel, @NonNull MarqueeTextView mNickname,
      @NonNull ConstraintLayout mOperateLayout, @NonNull MarqueeTextView mUnBind) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mDesc = mDesc;
    this.mInvite = mInvite;
    this.mInvited = mInvited;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mOperateLayout = mOperateLayout;
    this.mUnBind = mUnBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's own
    // layout width and height attributes are dropped until something else supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to produce layout params, and attachToRoot is passed as false
    // so that attaching stays a separate step below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.item_cp_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFriendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed. Example: if the avatar is found but the description
    // view is not, id was last assigned the mDesc id, so that name is reported and the later seven
    // lookups never run.
    missingId: {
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

      id = R.id.mInvite;
      MarqueeTextView mInvite = ViewBindings.findChildViewById(rootView, id);
      if (mInvite == null) {
        break missingId;
      }

      id = R.id.mInvited;
      MarqueeTextView mInvited = ViewBindings.findChildViewById(rootView, id);
      if (mInvited == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLevel;
      PiuImageView mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mUnBind;
      MarqueeTextView mUnBind = ViewBindings.findChildViewById(rootView, id);
      if (mUnBind == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all nine children were found.
      return new CpFriendItemBinding((ConstraintLayout) rootView, mAvatar, mDesc, mInvite, mInvited,
          mLayout, mLevel, mNickname, mOperateLayout, mUnBind);
    }
    // getResourceName gives the full package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
