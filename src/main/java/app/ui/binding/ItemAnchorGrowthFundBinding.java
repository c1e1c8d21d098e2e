/*
 * Wraps the item_anchor_growth_fund layout, holding its root ConstraintLayout and five child views
 * in final fields. Creation goes from inflate to bind to the private constructor, and bind alone
 * accepts a root inflated by other code. Any missing child makes bind throw instead of returning a
 * partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuDashView;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

public final class ItemAnchorGrowthFundBinding implements RootProvider {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mBaseGuaranteeSalary;

  @NonNull
  public final PiuImageView mIcon;

  @NonNull
  public final MarqueeTextView mName;

  @NonNull
  public final PiuDashView mPiuDashView;

  @NonNull
  public final AppCompatTextView mPromotionCriteria;

  private ItemAnchorGrowthFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mBaseGuaranteeSalary, @NonNull PiuImageView mIcon,
      @NonNull MarqueeTextView mName, @NonNull PiuDashView mPiuDashView,
      @NonNull AppCompatTextView mPromotionCriteria) {
    this.rootView = rootView;
    this.mBaseGuaranteeSalary = mBaseGuaranteeSalary;
    this.mIcon = mIcon;
    this.mName = mName;
    this.mPiuDashView = mPiuDashView;
    this.mPromotionCriteria = mPromotionCriteria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorGrowthFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller places getRoot() in a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorGrowthFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards still gives the root layout params from
    // the parent, while this method does the attaching itself.
    View root = inflater.inflate(R.layout.item_anchor_growth_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorGrowthFundBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.mBaseGuaranteeSalary;
      AppCompatTextView mBaseGuaranteeSalary = ViewBindings.findChildViewById(rootView, id);
      if (mBaseGuaranteeSalary == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPiuDashView;
      PiuDashView mPiuDashView = ViewBindings.findChildViewById(rootView, id);
      if (mPiuDashView == null) {
        break missingId;
      }

      id = R.id.mPromotionCriteria;
      AppCompatTextView mPromotionCriteria = ViewBindings.findChildViewById(rootView, id);
      if (mPromotionCriteria == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast needs the layout root to be a
      // ConstraintLayout or a subclass, otherwise it throws ClassCastException.
      return new ItemAnchorGrowthFundBinding((ConstraintLayout) rootView, mBaseGuaranteeSalary,
          mIcon, mName, mPiuDashView, mPromotionCriteria);
    }
    // Here id holds whichever lookup broke out of the block. With mIcon missing, for example, id
    // equals R.id.mIcon, mName and the rest go unchecked, and getResourceName turns the number
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
