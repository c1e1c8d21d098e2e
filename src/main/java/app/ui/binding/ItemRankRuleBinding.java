/*
 * Binds the item_rank_rule layout: a ConstraintLayout root with a title and its background image,
 * a content background container, rule and reward texts with their tips, and a RecyclerView for
 * prizes. inflate builds the tree and passes the root to bind, which looks up all eight children
 * in a fixed order. The binding is constructed only after every lookup succeeds, so each public
 * field is non-null; the first missing id aborts with an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemRankRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mContentBg is a BLConstraintLayout nested inside the root ConstraintLayout; it is found by id
   * like the leaf views.
   */
  @NonNull
  public final BLConstraintLayout mContentBg;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView mPrizeList;

  @NonNull
  public final AppCompatTextView mReward;

  @NonNull
  public final AppCompatTextView mRewardTips;

  @NonNull
  public final AppCompatTextView mRule;

  @NonNull
  public final AppCompatTextView mRuleTips;

  @NonNull
  public final BLTextView mTitle;

  @NonNull
  public final PiuImageView mTitleBg;

  private ItemRankRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout mContentBg, @NonNull RecyclerView mPrizeList,
      @NonNull AppCompatTextView mReward, @NonNull AppCompatTextView mRewardTips,
      @NonNull AppCompatTextView mRule, @NonNull AppCompatTextView mRuleTips,
      @NonNull BLTextView mTitle, @NonNull PiuImageView mTitleBg) {
    this.rootView = rootView;
    this.mContentBg = mContentBg;
    this.mPrizeList = mPrizeList;
    this.mReward = mReward;
    this.mRewardTips = mRewardTips;
    this.mRule = mRule;
    this.mRuleTips = mRuleTips;
    this.mTitle = mTitle;
    this.mTitleBg = mTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout params; addView attaches
    // when attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankRuleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run from mContentBg to mTitleBg, matching the constructor's parameter order;
      // moving one changes which id is reported when several views are missing.
      id = R.id.mContentBg;
      BLConstraintLayout mContentBg = ViewBindings.findChildViewById(rootView, id);
      if (mContentBg == null) {
        break missingId;
      }

      id = R.id.mPrizeList;
      // A RecyclerView under this id is required; a different view class there makes this
      // assignment throw ClassCastException.
      RecyclerView mPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (mPrizeList == null) {
        break missingId;
      }

      id = R.id.mReward;
      AppCompatTextView mReward = ViewBindings.findChildViewById(rootView, id);
      if (mReward == null) {
        break missingId;
      }

      id = R.id.mRewardTips;
      AppCompatTextView mRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (mRewardTips == null) {
        break missingId;
      }

      id = R.id.mRule;
      AppCompatTextView mRule = ViewBindings.findChildViewById(rootView, id);
      if (mRule == null) {
        break missingId;
      }

      id = R.id.mRuleTips;
      AppCompatTextView mRuleTips = ViewBindings.findChildViewById(rootView, id);
      if (mRuleTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      BLTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitleBg;
      PiuImageView mTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBg == null) {
        break missingId;
      }

      // All eight children resolved; the root cast still throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemRankRuleBinding((ConstraintLayout) rootView, mContentBg, mPrizeList, mReward,
          mRewardTips, mRule, mRuleTips, mTitle, mTitleBg);
    }
    // Example: with mContentBg through mRewardTips found but mRule missing, id is R.id.mRule and
    // the message ends with id/mRule, even if mTitle is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
