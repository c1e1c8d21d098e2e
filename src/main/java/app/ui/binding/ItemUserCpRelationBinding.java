/*
 * Binds the views of the item_user_cp_relation row: an avatar and a marquee nickname for a self
 * side and a target side, a days label, an image, an icon, and help and more buttons. inflate
 * creates the layout and passes the root to bind. bind resolves all eleven children in declaration
 * order and returns a binding only when every one exists. A missing child aborts with a
 * NullPointerException naming that child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

/**
 * 我和他的cp关系 view
 */
public final class ItemUserCpRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mCpImage;

  /**
   * A child found by its own id, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout mCpLayout;

  @NonNull
  public final MarqueeTextView mDays;

  @NonNull
  public final AppCompatImageView mHelp;

  @NonNull
  public final PiuImageView mIcon;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final PiuAvatarBoxZoomLayout mSelfAvatar;

  @NonNull
  public final MarqueeTextView mSelfNickname;

  @NonNull
  public final PiuAvatarBoxZoomLayout mTargetAvatar;

  /**
   * A separate image view next to mTargetAvatar; both are always resolved, and nothing here
   * chooses which one is visible.
   */
  @NonNull
  public final AppCompatImageView mTargetAvatarNone;

  @NonNull
  public final MarqueeTextView mTargetNickname;

  /**
   * Reached only from bind after every lookup succeeded, so each field is non-null as the
   * annotations state.
   */
  private ItemUserCpRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mCpImage, @NonNull ConstraintLayout mCpLayout,
      @NonNull MarqueeTextView mDays, @NonNull AppCompatImageView mHelp,
      @NonNull PiuImageView mIcon, @NonNull AppCompatImageView mMore,
      @NonNull PiuAvatarBoxZoomLayout mSelfAvatar, @NonNull MarqueeTextView mSelfNickname,
      @NonNull PiuAvatarBoxZoomLayout mTargetAvatar,
      @NonNull AppCompatImageView mTargetAvatarNone, @NonNull MarqueeTextView mTargetNickname) {
    this.rootView = rootView;
    this.mCpImage = mCpImage;
    this.mCpLayout = mCpLayout;
    this.mDays = mDays;
    this.mHelp = mHelp;
    this.mIcon = mIcon;
    this.mMore = mMore;
    this.mSelfAvatar = mSelfAvatar;
    this.mSelfNickname = mSelfNickname;
    this.mTargetAvatar = mTargetAvatar;
    this.mTargetAvatarNone = mTargetAvatarNone;
    this.mTargetNickname = mTargetNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCpRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCpRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root that bind expects; parent, if given,
    // only contributes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_cp_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCpRelationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if mHelp and mMore are both absent, the block stops at mHelp, the fourth
    // lookup, and the message names mHelp.
    missingId: {
      id = R.id.mCpImage;
      PiuImageView mCpImage = ViewBindings.findChildViewById(rootView, id);
      if (mCpImage == null) {
        break missingId;
      }

      id = R.id.mCpLayout;
      ConstraintLayout mCpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCpLayout == null) {
        break missingId;
      }

      id = R.id.mDays;
      MarqueeTextView mDays = ViewBindings.findChildViewById(rootView, id);
      if (mDays == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mMore;
      AppCompatImageView mMore = ViewBindings.findChildViewById(rootView, id);
      if (mMore == null) {
        break missingId;
      }

      // The self and target avatars share a type and differ only by id, so swapped ids in the
      // layout would bind them the wrong way round without any error.
      id = R.id.mSelfAvatar;
      PiuAvatarBoxZoomLayout mSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mSelfAvatar == null) {
        break missingId;
      }

      id = R.id.mSelfNickname;
      MarqueeTextView mSelfNickname = ViewBindings.findChildViewById(rootView, id);
      if (mSelfNickname == null) {
        break missingId;
      }

      id = R.id.mTargetAvatar;
      PiuAvatarBoxZoomLayout mTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTargetAvatar == null) {
        break missingId;
      }

      id = R.id.mTargetAvatarNone;
      AppCompatImageView mTargetAvatarNone = ViewBindings.findChildViewById(rootView, id);
      if (mTargetAvatarNone == null) {
        break missingId;
      }

      id = R.id.mTargetNickname;
      MarqueeTextView mTargetNickname = ViewBindings.findChildViewById(rootView, id);
      if (mTargetNickname == null) {
        break missingId;
      }

      // The root cast comes last: a root that is not a ConstraintLayout throws ClassCastException
      // even though all children were found.
      return new ItemUserCpRelationBinding((ConstraintLayout) rootView, mCpImage, mCpLayout, mDays,
          mHelp, mIcon, mMore, mSelfAvatar, mSelfNickname, mTargetAvatar, mTargetAvatarNone,
          mTargetNickname);
    }
    // Reached only after a break, so id holds the failed lookup's id; getResourceName converts it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
