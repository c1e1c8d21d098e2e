/*
 * Exposes the nine named child views of the include_cp_friend_header layout as public final fields
 * of one object. inflate produces the view tree and delegates to bind, which resolves the children
 * by id one after another. bind stops at the first absent child and throws with its name; only a
 * tree containing all nine yields an instance. The root itself comes from the caller, cast to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.modules.collect.widget.PiuStrokeTextView;
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeGradientProgressBar;

public final class FriendHeaderBinding implements RootProvider {
  /**
   * Not looked up by id: it is the view handed to bind, returned by getRoot as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final PiuAvatarBoxZoomLayout mAvatar;

  public final AppCompatTextView mCurrentLevel;

  public final PiuStrokeTextView mExp;

  public final PiuImageView mIcon;

  public final AppCompatTextView mNextLevel;

  public final MarqueeTextView mNickname;

  public final SeeGradientProgressBar mSeeGradientProgressBar;

  public final PiuAvatarBoxZoomLayout mTargetAvatar;

  public final MarqueeTextView mTargetNickname;

  /**
   * Private so that only bind, after its null checks, can build an instance; the fields are final
   * and never change after this.
   */
  private FriendHeaderBinding(ConstraintLayout rootView, PiuAvatarBoxZoomLayout mAvatar,
      AppCompatTextView mCurrentLevel, PiuStrokeTextView mExp, PiuImageView mIcon,
      AppCompatTextView mNextLevel, MarqueeTextView mNickname,
      SeeGradientProgressBar mSeeGradientProgressBar, PiuAvatarBoxZoomLayout mTargetAvatar,
      MarqueeTextView mTargetNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCurrentLevel = mCurrentLevel;
    this.mExp = mExp;
    this.mIcon = mIcon;
    this.mNextLevel = mNextLevel;
    this.mNickname = mNickname;
    this.mSeeGradientProgressBar = mSeeGradientProgressBar;
    this.mTargetAvatar = mTargetAvatar;
    this.mTargetNickname = mTargetNickname;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FriendHeaderBinding inflate(LayoutInflater inflater) {
    // Uses no parent and does not attach, so the parent is never touched.
    return inflate(inflater, null, false);
  }

  public static FriendHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the inflated root; attaching to
    // parent is done by hand below when requested.
    View root = inflater.inflate(R.layout.include_cp_friend_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FriendHeaderBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Break target for every failed lookup, with id keeping its last assigned value. For example,
    // if mSeeGradientProgressBar is missing, the six lookups before it pass, id holds its id, and
    // execution resumes at the resource-name lookup.
    missingId: {
      id = R.id.mAvatar;
      PiuAvatarBoxZoomLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCurrentLevel;
      AppCompatTextView mCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentLevel == null) {
        break missingId;
      }

      id = R.id.mExp;
      PiuStrokeTextView mExp = ViewBindings.findChildViewById(rootView, id);
      if (mExp == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mNextLevel;
      AppCompatTextView mNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (mNextLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mSeeGradientProgressBar;
      SeeGradientProgressBar mSeeGradientProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeeGradientProgressBar == null) {
        break missingId;
      }

      id = R.id.mTargetAvatar;
      PiuAvatarBoxZoomLayout mTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTargetAvatar == null) {
        break missingId;
      }

      id = R.id.mTargetNickname;
      MarqueeTextView mTargetNickname = ViewBindings.findChildViewById(rootView, id);
      if (mTargetNickname == null) {
        break missingId;
      }

      // All nine views are non-null here; the root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FriendHeaderBinding((ConstraintLayout) rootView, mAvatar, mCurrentLevel, mExp,
          mIcon, mNextLevel, mNickname, mSeeGradientProgressBar, mTargetAvatar, mTargetNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout lacking any of these ids fails here rather
    // than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
