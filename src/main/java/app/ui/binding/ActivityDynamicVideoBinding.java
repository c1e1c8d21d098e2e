/*
 * Holds typed references to the eighteen child views of the activity_dynamic_video layout, so
 * callers reach them without looking each one up by id. Both inflate overloads inflate the layout
 * and pass its top view to bind. bind searches that view's tree for every required id in a fixed
 * order and only then calls the private constructor, which just stores what it is given. If any
 * lookup comes back null, bind throws instead, so a binding that is returned has every field set.
 * getRoot hands back the top view, which bind requires to be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.shortvideo.widget.PiuVodVideoLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * ViewBinding for {@code R.layout.activity_dynamic_video}
 */
@SuppressWarnings("unused")
public final class ActivityDynamicVideoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. It is private and reached only through
   * getRoot, so the binding always reports the root it was built from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null. bind builds a binding only after all eighteen
   * lookups succeed, so a caller never has to null-check a field.
   */
  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final ConstraintLayout mBottomLayout;

  @NonNull
  public final AppCompatImageView mCollect;

  @NonNull
  public final BLTextView mCollectCount;

  @NonNull
  public final AppCompatImageView mComment;

  @NonNull
  public final BLTextView mCommentCount;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final BLTextView mFollow;

  @NonNull
  public final AppCompatImageView mForward;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final PiuVodVideoLayout mPiuVodVideoLayout;

  @NonNull
  public final AppCompatImageView mPraise;

  @NonNull
  public final BLTextView mPraiseCount;

  /**
   * Found by id like the other fields, so it is a separate object from rootView. getRoot returns
   * rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final BLTextView mSendComment;

  @NonNull
  public final BLImageView mZoom;

  /**
   * Private so that bind is the only way to build an instance. That keeps the guarantee that no
   * argument is null.
   */
  private ActivityDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatImageView mBack,
      @NonNull ConstraintLayout mBottomLayout, @NonNull AppCompatImageView mCollect,
      @NonNull BLTextView mCollectCount, @NonNull AppCompatImageView mComment,
      @NonNull BLTextView mCommentCount, @NonNull AppCompatTextView mContent,
      @NonNull ConstraintLayout mContentLayout, @NonNull BLTextView mFollow,
      @NonNull AppCompatImageView mForward, @NonNull AppCompatTextView mNickname,
      @NonNull PiuVodVideoLayout mPiuVodVideoLayout, @NonNull AppCompatImageView mPraise,
      @NonNull BLTextView mPraiseCount, @NonNull ConstraintLayout mRootLayout,
      @NonNull BLTextView mSendComment, @NonNull BLImageView mZoom) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mBottomLayout = mBottomLayout;
    this.mCollect = mCollect;
    this.mCollectCount = mCollectCount;
    this.mComment = mComment;
    this.mCommentCount = mCommentCount;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mFollow = mFollow;
    this.mForward = mForward;
    this.mNickname = mNickname;
    this.mPiuVodVideoLayout = mPiuVodVideoLayout;
    this.mPraise = mPraise;
    this.mPraiseCount = mPraiseCount;
    this.mRootLayout = mRootLayout;
    this.mSendComment = mSendComment;
    this.mZoom = mZoom;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is inflated without parent-derived layout
   * params and is returned detached. A typical use is handing it to setContentView.
   */
  @NonNull
  public static ActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but always with attachToRoot false. With
    // true, LayoutInflater returns parent instead of the inflated root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_dynamic_video, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it contains all eighteen ids and its top
   * view is a ConstraintLayout.
   */
  @NonNull
  public static ActivityDynamicVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A null result breaks out of this labeled
    // block with id still holding the first id, in this order, that was missing. Reaching the
    // return means all lookups succeeded.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      ConstraintLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mCollect;
      AppCompatImageView mCollect = ViewBindings.findChildViewById(rootView, id);
      if (mCollect == null) {
        break missingId;
      }

      id = R.id.mCollectCount;
      BLTextView mCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (mCollectCount == null) {
        break missingId;
      }

      id = R.id.mComment;
      AppCompatImageView mComment = ViewBindings.findChildViewById(rootView, id);
      if (mComment == null) {
        break missingId;
      }

      id = R.id.mCommentCount;
      BLTextView mCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (mCommentCount == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mFollow;
      BLTextView mFollow = ViewBindings.findChildViewById(rootView, id);
      if (mFollow == null) {
        break missingId;
      }

      id = R.id.mForward;
      AppCompatImageView mForward = ViewBindings.findChildViewById(rootView, id);
      if (mForward == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPiuVodVideoLayout;
      PiuVodVideoLayout mPiuVodVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPiuVodVideoLayout == null) {
        break missingId;
      }

      id = R.id.mPraise;
      AppCompatImageView mPraise = ViewBindings.findChildViewById(rootView, id);
      if (mPraise == null) {
        break missingId;
      }

      id = R.id.mPraiseCount;
      BLTextView mPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (mPraiseCount == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSendComment;
      BLTextView mSendComment = ViewBindings.findChildViewById(rootView, id);
      if (mSendComment == null) {
        break missingId;
      }

      id = R.id.mZoom;
      BLImageView mZoom = ViewBindings.findChildViewById(rootView, id);
      if (mZoom == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new ActivityDynamicVideoBinding((ConstraintLayout) rootView, mAvatar, mBack,
          mBottomLayout, mCollect, mCollectCount, mComment, mCommentCount, mContent,
          mContentLayout, mFollow, mForward, mNickname, mPiuVodVideoLayout, mPraise,
          mPraiseCount, mRootLayout, mSendComment, mZoom);
    }
    // Example: if mAvatar and mBack are found but mBottomLayout is not, id equals
    // R.id.mBottomLayout and getResourceName gives a name of the form "package:id/mBottomLayout".
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a layout that lacks a required view is caught when binding, not
    // later as a null field in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
