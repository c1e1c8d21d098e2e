/*
 * Binds the view from R.layout.item_guild_member_data and holds its root and eight looked-up
 * children in final @NonNull fields. It implements RootProvider rather than ViewBinding; getRoot
 * satisfies that interface's method. inflate builds the root, optionally attaches it, and calls
 * bind. bind resolves every child before the private constructor runs. The first missing child
 * makes bind throw a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.user.BaseUserAvatarView;

import app.viewbinding.RootProvider;

/**
 * getRoot is its only link to RootProvider; code that expects a ViewBinding cannot take this class
 * directly.
 */
public final class ItemGuildMemberDataBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAmount;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatTextView mJoinTime;

  @NonNull
  public final PiuPrimaryButton mKickOut;

  @NonNull
  public final AppCompatTextView mLastLiveAt;

  /**
   * Not found by id: bind casts the root into this field, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final MarqueeTextView mNickname;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final BLTextView mUserCode;

  private ItemGuildMemberDataBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mAmount, @NonNull BaseUserAvatarView mAvatar,
      @NonNull AppCompatTextView mJoinTime, @NonNull PiuPrimaryButton mKickOut,
      @NonNull AppCompatTextView mLastLiveAt, @NonNull BLConstraintLayout mLayout,
      @NonNull MarqueeTextView mNickname, @NonNull AppCompatTextView mTime,
      @NonNull BLTextView mUserCode) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAvatar = mAvatar;
    this.mJoinTime = mJoinTime;
    this.mKickOut = mKickOut;
    this.mLastLiveAt = mLastLiveAt;
    this.mLayout = mLayout;
    this.mNickname = mNickname;
    this.mTime = mTime;
    this.mUserCode = mUserCode;
  }

  /**
   * Overrides RootProvider's method and returns the root passed in by bind.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root, which bind casts; a
    // given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_guild_member_data, parent, false);
    // The root is added to the parent only on request; a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildMemberDataBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.mAmount;
      AppCompatTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mJoinTime;
      AppCompatTextView mJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (mJoinTime == null) {
        break missingId;
      }

      id = R.id.mKickOut;
      PiuPrimaryButton mKickOut = ViewBindings.findChildViewById(rootView, id);
      if (mKickOut == null) {
        break missingId;
      }

      id = R.id.mLastLiveAt;
      AppCompatTextView mLastLiveAt = ViewBindings.findChildViewById(rootView, id);
      if (mLastLiveAt == null) {
        break missingId;
      }

      // This step sets no id, so a root of another class throws ClassCastException while id still
      // holds R.id.mLastLiveAt.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      BLTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      return new ItemGuildMemberDataBinding((BLConstraintLayout) rootView, mAmount, mAvatar, mJoinTime,
          mKickOut, mLastLiveAt, mLayout, mNickname, mTime, mUserCode);
    }
    // For example, if mTime is the only absent child, seven lookups and the cast succeed and the
    // message names R.id.mTime's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
