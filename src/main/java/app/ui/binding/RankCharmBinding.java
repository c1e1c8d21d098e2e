/*
 * Holds typed references to the views of the activity_rank_charm layout, whose root is a
 * BLConstraintLayout. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves eighteen child views in a fixed order and throws NullPointerException naming the first
 * one it cannot find. Otherwise it constructs the binding through the private constructor. Every
 * field is final, so a binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class RankCharmBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final PiuImageView mDecorate;

  @NonNull
  public final BLTextView mExp;

  @NonNull
  public final BLView mHeader;

  @NonNull
  public final PiuImageView mHeaderBg;

  @NonNull
  public final AppCompatImageView mHelp;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final PiuImageView mLight;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final AppCompatImageView mRankReward;

  /**
   * Found by id among the root's descendants, so it is a separate view from the BLConstraintLayout
   * returned by getRoot, not the root itself.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final AppCompatTextView mSort;

  @NonNull
  public final BLView mTabBgColor;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Private; bind is the only caller and reaches it only after all eighteen lookups returned
   * non-null views.
   */
  private RankCharmBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatImageView mBack,
      @NonNull CardView mCardView, @NonNull PiuImageView mDecorate, @NonNull BLTextView mExp,
      @NonNull BLView mHeader, @NonNull PiuImageView mHeaderBg, @NonNull AppCompatImageView mHelp,
      @NonNull SeeTagLevelLayout mLevel, @NonNull PiuImageView mLight,
      @NonNull BLTextView mNickname, @NonNull AppCompatImageView mRankReward,
      @NonNull ConstraintLayout mRootLayout, @NonNull AppCompatTextView mSort,
      @NonNull BLView mTabBgColor, @NonNull TabLayout mTabLayout, @NonNull AppCompatTextView mTitle,
      @NonNull ViewPager2 mViewPager2) {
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
  @NonNull
  public BLConstraintLayout getRoot() {
    // Overrides the RootProvider method with the narrower BLConstraintLayout return type, so
    // callers get the concrete layout without a cast.
    return rootView;
  }

  @NonNull
  public static RankCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_rank_charm, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order and stop at the first null, so if both mBack and mTitle are
   * missing, only mBack is reported.
   */
  @NonNull
  public static RankCharmBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor call and lands on the throw below, with id
    // still naming the view that failed.
    missingId: {
      // Assigning id before each findChildViewById keeps the error message accurate, because
      // reading id after the block gives the most recent, failing id.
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

      // The cast requires the layout's root to be a BLConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new RankCharmBinding((BLConstraintLayout) rootView, mAvatar, mBack, mCardView, mDecorate, mExp, mHeader, mHeaderBg, mHelp, mLevel, mLight, mNickname, mRankReward, mRootLayout, mSort, mTabBgColor, mTabLayout, mTitle, mViewPager2);
    }
    // getResourceName converts the int id into a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
