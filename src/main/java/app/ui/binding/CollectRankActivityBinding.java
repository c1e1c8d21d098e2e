/*
 * Binds the activity_collect_rank layout and holds twelve child views as final fields beside the
 * root: avatar, level, nickname, exp, back and help images, sort and title labels, a card, an
 * inner layout, a tab layout and a pager. Either inflate method creates the tree and passes it to
 * bind. bind resolves every view by id in a fixed order and then either builds a new holder or
 * throws, naming the first id it could not find. The holder keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class CollectRankActivityBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of another type fails with ClassCastException, and only after all child lookups have
   * succeeded.
   */
  private final ConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatImageView mBack;

  public final CardView mCardView;

  public final BLTextView mExp;

  public final AppCompatImageView mHelp;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  /**
   * Looked up under the root by id and stored apart from rootView, even though both are
   * ConstraintLayouts.
   */
  public final ConstraintLayout mRootLayout;

  public final AppCompatTextView mSort;

  public final TabLayout mTabLayout;

  public final AppCompatTextView mTitle;

  public final ViewPager2 mViewPager2;

  private CollectRankActivityBinding(ConstraintLayout rootView, BaseUserAvatarView mAvatar,
      AppCompatImageView mBack, CardView mCardView, BLTextView mExp, AppCompatImageView mHelp,
      SeeTagLevelLayout mLevel, BLTextView mNickname, ConstraintLayout mRootLayout,
      AppCompatTextView mSort, TabLayout mTabLayout, AppCompatTextView mTitle,
      ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mCardView = mCardView;
    this.mExp = mExp;
    this.mHelp = mHelp;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mRootLayout = mRootLayout;
    this.mSort = mSort;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CollectRankActivityBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks to the throw below with id still
    // holding that view's id. If mAvatar and mHelp are both absent, the message names only
    // mAvatar, so fixing one missing view can reveal the next.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mExp;
      BLTextView mExp = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mExp == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mLevel;
      // The cast assumes the view with this id is a SeeTagLevelLayout. A different widget under
      // the same id throws ClassCastException rather than the missing-view error.
      SeeTagLevelLayout mLevel = (SeeTagLevelLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSort;
      AppCompatTextView mSort = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mSort == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      return new CollectRankActivityBinding((ConstraintLayout) rootView, mAvatar, mBack,
          mCardView, mExp, mHelp, mLevel, mNickname, mRootLayout, mSort, mTabLayout, mTitle,
          mViewPager2);
    }
    // getResourceName turns the numeric id into its package:type/entry form. The message then
    // reads like "Missing required view with ID: <package>:id/mSort" instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CollectRankActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollectRankActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params size the root while
    // the add waits for the step below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_collect_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
