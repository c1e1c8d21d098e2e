/*
 * Binds the guild member screen layout by keeping typed references to its nineteen named views,
 * including an app bar, a collapsing toolbar, a tab strip and a page pager. Callers get an
 * instance from inflate, which builds the tree and then calls bind, or from bind on a tree they
 * already have. bind looks each view up in a fixed order and throws on the first one it cannot
 * find, so a returned object never holds null fields. The tab strip and the pager are only looked
 * up here; linking tabs to pages is left to the code that uses this object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class ActivityGuildMemberBinding implements RootProvider {
  /**
   * Top of the tree; it is exposed through getRoot and is also the target of the cast in bind.
   */
  private final BLConstraintLayout rootView;

  /**
   * Found by ID below the root; scroll or collapse behaviour is not configured here.
   */
  public final AppBarLayout mAppBarLayout;

  public final AppCompatImageView mBack;

  public final AppCompatTextView mCode;

  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  public final AppCompatTextView mCount;

  public final AppCompatImageView mCountIcon;

  /**
   * A SeeTagCountryLayout held like any other child; bind only checks that it is present.
   */
  public final SeeTagCountryLayout mCountry;

  public final PiuImageView mGuildLevelImage;

  public final BLTextView mGuildRank;

  public final AppCompatImageView mGuildRankArrow;

  public final AppCompatImageView mGuildRankIcon;

  public final PiuCircleImageView mImage;

  public final AppCompatTextView mIntroduction;

  public final MarqueeTextView mName;

  public final MarqueeTextView mOperate;

  /**
   * Typed as a plain BLView, so no text can be set through this field without a cast.
   */
  public final BLView mRank;

  /**
   * A descendant found by ID, not the same object as rootView.
   */
  public final ConstraintLayout mRootLayout;

  /**
   * Held next to mViewPager2, but the two are not connected by this class.
   */
  public final TabLayout mTabLayout;

  public final ViewPager2 mViewPager2;

  /**
   * Private constructor; bind is the only caller, and it passes nineteen non-null views plus the
   * root.
   */
  private ActivityGuildMemberBinding(BLConstraintLayout rootView, AppBarLayout mAppBarLayout,
      AppCompatImageView mBack, AppCompatTextView mCode,
      CollapsingToolbarLayout mCollapsingToolbarLayout, AppCompatTextView mCount,
      AppCompatImageView mCountIcon, SeeTagCountryLayout mCountry,
      PiuImageView mGuildLevelImage, BLTextView mGuildRank, AppCompatImageView mGuildRankArrow,
      AppCompatImageView mGuildRankIcon, PiuCircleImageView mImage,
      AppCompatTextView mIntroduction, MarqueeTextView mName, MarqueeTextView mOperate,
      BLView mRank, ConstraintLayout mRootLayout, TabLayout mTabLayout, ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mBack = mBack;
    this.mCode = mCode;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCount = mCount;
    this.mCountIcon = mCountIcon;
    this.mCountry = mCountry;
    this.mGuildLevelImage = mGuildLevelImage;
    this.mGuildRank = mGuildRank;
    this.mGuildRankArrow = mGuildRankArrow;
    this.mGuildRankIcon = mGuildRankIcon;
    this.mImage = mImage;
    this.mIntroduction = mIntroduction;
    this.mName = mName;
    this.mOperate = mOperate;
    this.mRank = mRank;
    this.mRootLayout = mRootLayout;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout parameters.
   */
  public static ActivityGuildMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at parent.addView, so a parent is
   * required in that case.
   */
  public static ActivityGuildMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always passed as false here and done with addView below, so root is the
    // layout's own top view whatever the arguments.
    View root = inflater.inflate(R.layout.activity_guild_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a BLConstraintLayout for the cast before the return; lookups search only
   * below it.
   */
  public static ActivityGuildMemberBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The first lookup is mAppBarLayout, so if that view is absent the message names it no matter
    // which other views are also missing. The order of the steps below decides which ID gets
    // reported.
    missingId: {
      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCode;
      AppCompatTextView mCode = ViewBindings.findChildViewById(rootView, id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCount;
      AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mCountIcon;
      AppCompatImageView mCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCountIcon == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mGuildLevelImage;
      PiuImageView mGuildLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (mGuildLevelImage == null) {
        break missingId;
      }

      id = R.id.mGuildRank;
      BLTextView mGuildRank = ViewBindings.findChildViewById(rootView, id);
      if (mGuildRank == null) {
        break missingId;
      }

      id = R.id.mGuildRankArrow;
      AppCompatImageView mGuildRankArrow = ViewBindings.findChildViewById(rootView, id);
      if (mGuildRankArrow == null) {
        break missingId;
      }

      id = R.id.mGuildRankIcon;
      AppCompatImageView mGuildRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (mGuildRankIcon == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuCircleImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mIntroduction;
      AppCompatTextView mIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (mIntroduction == null) {
        break missingId;
      }

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mOperate;
      MarqueeTextView mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      id = R.id.mRank;
      BLView mRank = ViewBindings.findChildViewById(rootView, id);
      if (mRank == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; the root cast happens here.
      return new ActivityGuildMemberBinding((BLConstraintLayout) rootView, mAppBarLayout, mBack,
          mCode, mCollapsingToolbarLayout, mCount, mCountIcon, mCountry, mGuildLevelImage,
          mGuildRank, mGuildRankArrow, mGuildRankIcon, mImage, mIntroduction, mName, mOperate,
          mRank, mRootLayout, mTabLayout, mViewPager2);
    }
    // Converts the stored ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
