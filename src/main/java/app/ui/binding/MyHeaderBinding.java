/*
 * Builds and holds the views of the item_main_my_header layout. The inflate methods create the
 * view tree from that layout and hand its root to bind, which fetches nineteen child views by id
 * in a fixed order. Only after every lookup succeeds does bind pass them, with the root, to the
 * private constructor. The fields are public and final, so callers read the views directly without
 * repeated lookups, and the set of references never changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.modules.main.widget.PiuUserDescLayout;
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout;
import com.calmedor.live.modules.user.widget.PiuNiceNumberLayout;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class MyHeaderBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  private final ConstraintLayout rootView;

  public final PiuAvatarBoxZoomLayout mAvatar;

  public final AppCompatImageView mCopy;

  public final AppCompatImageView mDiamondArrow;

  public final AppCompatImageView mDiamondIcon;

  public final AppCompatTextView mDiamondText;

  public final AppCompatTextView mDiamondTitle;

  /**
   * mFan, mFollow, mFriend and mPraise share one type, so the ids in bind, not the types, decide
   * which layout view ends up in which field.
   */
  public final PiuUserDescLayout mFan;

  public final PiuUserDescLayout mFollow;

  public final PiuUserDescLayout mFriend;

  public final AppCompatImageView mLevelArrow;

  public final PiuImageView mLevelIcon;

  /**
   * mLevelLayout and mMyStoreLayout are looked up by id under the root like the leaf views, so
   * they are nested layouts, not the root itself.
   */
  public final ConstraintLayout mLevelLayout;

  public final MarqueeTextView mLevelText;

  public final AppCompatTextView mLevelTitle;

  public final ConstraintLayout mMyStoreLayout;

  public final PiuNiceNumberLayout mNiceNumberLayout;

  public final AppCompatTextView mNickname;

  public final PiuUserDescLayout mPraise;

  public final AppCompatImageView mSetting;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MyHeaderBinding(ConstraintLayout rootView, PiuAvatarBoxZoomLayout mAvatar,
      AppCompatImageView mCopy, AppCompatImageView mDiamondArrow, AppCompatImageView mDiamondIcon,
      AppCompatTextView mDiamondText, AppCompatTextView mDiamondTitle, PiuUserDescLayout mFan,
      PiuUserDescLayout mFollow, PiuUserDescLayout mFriend, AppCompatImageView mLevelArrow,
      PiuImageView mLevelIcon, ConstraintLayout mLevelLayout, MarqueeTextView mLevelText,
      AppCompatTextView mLevelTitle, ConstraintLayout mMyStoreLayout,
      PiuNiceNumberLayout mNiceNumberLayout, AppCompatTextView mNickname,
      PiuUserDescLayout mPraise, AppCompatImageView mSetting) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCopy = mCopy;
    this.mDiamondArrow = mDiamondArrow;
    this.mDiamondIcon = mDiamondIcon;
    this.mDiamondText = mDiamondText;
    this.mDiamondTitle = mDiamondTitle;
    this.mFan = mFan;
    this.mFollow = mFollow;
    this.mFriend = mFriend;
    this.mLevelArrow = mLevelArrow;
    this.mLevelIcon = mLevelIcon;
    this.mLevelLayout = mLevelLayout;
    this.mLevelText = mLevelText;
    this.mLevelTitle = mLevelTitle;
    this.mMyStoreLayout = mMyStoreLayout;
    this.mNiceNumberLayout = mNiceNumberLayout;
    this.mNickname = mNickname;
    this.mPraise = mPraise;
    this.mSetting = mSetting;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params from a
   * container.
   */
  public static MyHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to derive layout params, and false keeps the inflater from
    // attaching; the explicit addView below does that, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_my_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a ConstraintLayout, and it must contain
   * all nineteen ids.
   */
  public static MyHeaderBinding bind(View rootView) {
    // id keeps the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are absent. If
      // both mCopy and mSetting are missing, the block is left at the second check, so the message
      // names mCopy and the later lookups never run.
      id = R.id.mAvatar;
      PiuAvatarBoxZoomLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCopy;
      AppCompatImageView mCopy = ViewBindings.findChildViewById(rootView, id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.mDiamondArrow;
      AppCompatImageView mDiamondArrow = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondArrow == null) {
        break missingId;
      }

      id = R.id.mDiamondIcon;
      AppCompatImageView mDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondIcon == null) {
        break missingId;
      }

      id = R.id.mDiamondText;
      AppCompatTextView mDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondText == null) {
        break missingId;
      }

      id = R.id.mDiamondTitle;
      AppCompatTextView mDiamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondTitle == null) {
        break missingId;
      }

      id = R.id.mFan;
      PiuUserDescLayout mFan = ViewBindings.findChildViewById(rootView, id);
      if (mFan == null) {
        break missingId;
      }

      id = R.id.mFollow;
      PiuUserDescLayout mFollow = ViewBindings.findChildViewById(rootView, id);
      if (mFollow == null) {
        break missingId;
      }

      id = R.id.mFriend;
      PiuUserDescLayout mFriend = ViewBindings.findChildViewById(rootView, id);
      if (mFriend == null) {
        break missingId;
      }

      id = R.id.mLevelArrow;
      AppCompatImageView mLevelArrow = ViewBindings.findChildViewById(rootView, id);
      if (mLevelArrow == null) {
        break missingId;
      }

      id = R.id.mLevelIcon;
      PiuImageView mLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLevelIcon == null) {
        break missingId;
      }

      id = R.id.mLevelLayout;
      ConstraintLayout mLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLevelLayout == null) {
        break missingId;
      }

      id = R.id.mLevelText;
      MarqueeTextView mLevelText = ViewBindings.findChildViewById(rootView, id);
      if (mLevelText == null) {
        break missingId;
      }

      id = R.id.mLevelTitle;
      AppCompatTextView mLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLevelTitle == null) {
        break missingId;
      }

      id = R.id.mMyStoreLayout;
      ConstraintLayout mMyStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMyStoreLayout == null) {
        break missingId;
      }

      id = R.id.mNiceNumberLayout;
      PiuNiceNumberLayout mNiceNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNiceNumberLayout == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPraise;
      PiuUserDescLayout mPraise = ViewBindings.findChildViewById(rootView, id);
      if (mPraise == null) {
        break missingId;
      }

      id = R.id.mSetting;
      AppCompatImageView mSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSetting == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The cast throws a
      // ClassCastException if the root is some other view type, even when every child was found.
      return new MyHeaderBinding((ConstraintLayout) rootView, mAvatar, mCopy, mDiamondArrow,
          mDiamondIcon, mDiamondText, mDiamondTitle, mFan, mFollow, mFriend, mLevelArrow, mLevelIcon,
          mLevelLayout, mLevelText, mLevelTitle, mMyStoreLayout, mNiceNumberLayout, mNickname,
          mPraise, mSetting);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view readably instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
