/*
 * Binds the dialog_push_online_room layout, whose root and fourteen required child views become
 * final fields of one holder. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then defer to bind. bind walks the ids alphabetically from mArrow to mSex, stopping
 * at the first one with no view. On success it passes the root and all views to the private
 * constructor in that same order; on failure it throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuSexLayout;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class DialogPushOnlineRoomBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mArrow;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final BLImageView mClose;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final MarqueeTextView mDesc;

  @NonNull
  public final BLConstraintLayout mGo;

  @NonNull
  public final AppCompatTextView mGoText;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatImageView mLocalIcon;

  @NonNull
  public final AppCompatTextView mLocalText;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final AppCompatImageView mPeopleIcon;

  @NonNull
  public final AppCompatTextView mPeopleText;

  @NonNull
  public final PiuSexLayout mSex;

  /**
   * Only bind calls this, and each field is assigned exactly once here. Several parameters share a
   * type, so the argument order at the call site alone decides which view lands in which field.
   */
  private DialogPushOnlineRoomBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mArrow, @NonNull BaseUserAvatarView mAvatar,
      @NonNull BLImageView mClose, @NonNull SeeTagCountryLayout mCountry,
      @NonNull MarqueeTextView mDesc, @NonNull BLConstraintLayout mGo,
      @NonNull AppCompatTextView mGoText, @NonNull BLConstraintLayout mLayout,
      @NonNull AppCompatImageView mLocalIcon, @NonNull AppCompatTextView mLocalText,
      @NonNull BLTextView mNickname, @NonNull AppCompatImageView mPeopleIcon,
      @NonNull AppCompatTextView mPeopleText, @NonNull PiuSexLayout mSex) {
    this.rootView = rootView;
    this.mArrow = mArrow;
    this.mAvatar = mAvatar;
    this.mClose = mClose;
    this.mCountry = mCountry;
    this.mDesc = mDesc;
    this.mGo = mGo;
    this.mGoText = mGoText;
    this.mLayout = mLayout;
    this.mLocalIcon = mLocalIcon;
    this.mLocalText = mLocalText;
    this.mNickname = mNickname;
    this.mPeopleIcon = mPeopleIcon;
    this.mPeopleText = mPeopleText;
    this.mSex = mSex;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushOnlineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is returned detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushOnlineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that attachment happens only through the explicit addView. When
    // attachToParent is true, parent must be non-null for that call.
    View root = inflater.inflate(R.layout.dialog_push_online_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushOnlineRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, and only a full pass of all
    // fourteen lookups reaches the return.
    missingId: {
      id = R.id.mArrow;
      // findChildViewById's result type is inferred from the variable. A view under this id of a
      // different class therefore fails with ClassCastException here rather than returning null.
      AppCompatImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mClose;
      BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mDesc;
      MarqueeTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mGo;
      BLConstraintLayout mGo = ViewBindings.findChildViewById(rootView, id);
      if (mGo == null) {
        break missingId;
      }

      id = R.id.mGoText;
      AppCompatTextView mGoText = ViewBindings.findChildViewById(rootView, id);
      if (mGoText == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLocalIcon;
      AppCompatImageView mLocalIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLocalIcon == null) {
        break missingId;
      }

      id = R.id.mLocalText;
      AppCompatTextView mLocalText = ViewBindings.findChildViewById(rootView, id);
      if (mLocalText == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPeopleIcon;
      AppCompatImageView mPeopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPeopleIcon == null) {
        break missingId;
      }

      id = R.id.mPeopleText;
      AppCompatTextView mPeopleText = ViewBindings.findChildViewById(rootView, id);
      if (mPeopleText == null) {
        break missingId;
      }

      id = R.id.mSex;
      PiuSexLayout mSex = ViewBindings.findChildViewById(rootView, id);
      if (mSex == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. mLocalIcon and mPeopleIcon are both
      // AppCompatImageView, and mGoText, mLocalText and mPeopleText are all AppCompatTextView, so
      // swapping same-typed arguments still compiles but wires the wrong views.
      return new DialogPushOnlineRoomBinding((BLConstraintLayout) rootView, mArrow, mAvatar, mClose,
          mCountry, mDesc, mGo, mGoText, mLayout, mLocalIcon, mLocalText, mNickname, mPeopleIcon,
          mPeopleText, mSex);
    }
    // Example: if mDesc alone is absent, the lookups for mArrow through mCountry succeed and the
    // search stops with id = R.id.mDesc. mGo through mSex are never checked, and the message ends
    // with mDesc's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
