/*
 * Gives typed access to the views of the wealth rank screen layout. inflate builds the layout and
 * hands its root to bind. bind resolves eighteen required children by id, in the same order as the
 * fields, and passes them with the root to the private constructor. The first child that cannot be
 * found stops the lookups and raises an exception naming that id. A binding therefore exists only
 * when every view is present, and its public final fields never change after construction.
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class RankWealthBinding implements ViewBinding {
  /**
   * Kept as the specific BLConstraintLayout type so that getRoot can return it without a cast at
   * the call site.
   */
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatImageView mBack;

  public final CardView mCardView;

  public final PiuImageView mDecorate;

  public final BLTextView mExp;

  public final BLView mHeader;

  public final PiuImageView mHeaderBg;

  public final AppCompatImageView mHelp;

  public final SeeTagLevelLayout mLevel;

  public final PiuImageView mLight;

  public final BLTextView mNickname;

  public final AppCompatImageView mRankReward;

  /**
   * A ConstraintLayout child found by id inside the root. It is a different view from rootView,
   * which is the BLConstraintLayout returned by getRoot.
   */
  public final ConstraintLayout mRootLayout;

  public final AppCompatTextView mSort;

  public final BLView mTabBgColor;

  public final TabLayout mTabLayout;

  public final AppCompatTextView mTitle;

  public final ViewPager2 mViewPager2;

  /**
   * Private, so instances come only from bind, after all eighteen lookups have returned non-null
   * views.
   */
  private RankWealthBinding(BLConstraintLayout rootView,
      BaseUserAvatarView mAvatar, AppCompatImageView mBack,
      CardView mCardView, PiuImageView mDecorate, BLTextView mExp,
      BLView mHeader, PiuImageView mHeaderBg, AppCompatImageView mHelp,
      SeeTagLevelLayout mLevel, PiuImageView mLight,
      BLTextView mNickname, AppCompatImageView mRankReward,
      ConstraintLayout mRootLayout, AppCompatTextView mSort,
      BLView mTabBgColor, TabLayout mTabLayout,
      AppCompatTextView mTitle, ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mCardView = mCardView;
    this.mDecorate = mDecorate;
    this.mExp = mExp;
    this.mHeader = mHeader;
    this.mHeaderBg = mHeaderBg;
    this.mHelp = mHelp;
    this.mLevel = mLevel;
    this.mLight = mLight;
    this.mNickname = mNickname;
    this.mRankReward = mRankReward;
    this.mRootLayout = mRootLayout;
    this.mSort = mSort;
    this.mTabBgColor = mTabBgColor;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static RankWealthBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  public static RankWealthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, and attaching is done by hand just below.
    // Passing attachToParent as true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_rank_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RankWealthBinding bind(View rootView) {
    // Records the id of each lookup before it runs, so that when the block is left early, id still
    // refers to the child that was missing.
    int id;
    // Any missing child breaks out with its id for the error message
    missingId: {
      // Lookups run in field order, and a break skips all those after it. If mHelp were missing,
      // the seven lookups from mAvatar to mHeaderBg would succeed, id would be R.id.mHelp, and the
      // ten lookups from mLevel to mViewPager2 would never run.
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

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mDecorate;
      PiuImageView mDecorate = ViewBindings.findChildViewById(rootView, id);
      if (mDecorate == null) {
        break missingId;
      }

      id = R.id.mExp;
      BLTextView mExp = ViewBindings.findChildViewById(rootView, id);
      if (mExp == null) {
        break missingId;
      }

      id = R.id.mHeader;
      BLView mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mLight;
      PiuImageView mLight = ViewBindings.findChildViewById(rootView, id);
      if (mLight == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRankReward;
      AppCompatImageView mRankReward = ViewBindings.findChildViewById(rootView, id);
      if (mRankReward == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSort;
      AppCompatTextView mSort = ViewBindings.findChildViewById(rootView, id);
      if (mSort == null) {
        break missingId;
      }

      id = R.id.mTabBgColor;
      BLView mTabBgColor = ViewBindings.findChildViewById(rootView, id);
      if (mTabBgColor == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast requires the bound root to be a
      // BLConstraintLayout, or it throws a ClassCastException.
      return new RankWealthBinding((BLConstraintLayout) rootView, mAvatar, mBack, mCardView,
          mDecorate, mExp, mHeader, mHeaderBg, mHelp, mLevel, mLight, mNickname, mRankReward,
          mRootLayout, mSort, mTabBgColor, mTabLayout, mTitle, mViewPager2);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
