/*
 * Holds typed references to the views of the activity_agent layout, so callers reach them as
 * fields instead of looking each one up. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each required child id in a fixed order, wraps the included
 * mBaseInfoLayout view in its own AgentInfoCardBinding, and builds the instance. Every field is
 * final and set once in the private constructor, so a binding can only be obtained through inflate
 * or bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class AgentActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the same view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mBalance;

  @NonNull
  public final AppCompatImageView mBalanceIcon;

  /**
   * A nested binding for the included layout rather than a raw view, so that layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final AgentInfoCardBinding mBaseInfoLayout;

  @NonNull
  public final AppCompatTextView mCrystal;

  @NonNull
  public final PiuImageView mHeaderBg;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final BLTextView mRecharge;

  @NonNull
  public final AppCompatImageView mRecord;

  /**
   * A child ConstraintLayout found by id, distinct from rootView, which is the layout's outermost
   * view.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  private AgentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mBalance,
      @NonNull AppCompatImageView mBalanceIcon, @NonNull AgentInfoCardBinding mBaseInfoLayout,
      @NonNull AppCompatTextView mCrystal, @NonNull PiuImageView mHeaderBg,
      @NonNull ConstraintLayout mOperateLayout, @NonNull BLTextView mRecharge,
      @NonNull AppCompatImageView mRecord, @NonNull ConstraintLayout mRootLayout,
      @NonNull TabLayout mTabLayout, @NonNull AppCompatTextView mTitle,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBalance = mBalance;
    this.mBalanceIcon = mBalanceIcon;
    this.mBaseInfoLayout = mBaseInfoLayout;
    this.mCrystal = mCrystal;
    this.mHeaderBg = mHeaderBg;
    this.mOperateLayout = mOperateLayout;
    this.mRecharge = mRecharge;
    this.mRecord = mRecord;
    this.mRootLayout = mRootLayout;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build the root's layout
    // params from it, while attaching is done separately by addView; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentActivityBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id that was not
    // found; for example, if mCrystal is absent after the first four lookups succeed, the message
    // names the mCrystal resource.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBalance;
      AppCompatTextView mBalance = ViewBindings.findChildViewById(rootView, id);
      if (mBalance == null) {
        break missingId;
      }

      id = R.id.mBalanceIcon;
      AppCompatImageView mBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mBalanceIcon == null) {
        break missingId;
      }

      id = R.id.mBaseInfoLayout;
      // Looked up as a plain View and handed to AgentInfoCardBinding.bind; that nested bind runs
      // before mCrystal and the later ids are checked.
      View mBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBaseInfoLayout == null) {
        break missingId;
      }
      AgentInfoCardBinding binding_mBaseInfoLayout = AgentInfoCardBinding.bind(mBaseInfoLayout);

      id = R.id.mCrystal;
      AppCompatTextView mCrystal = ViewBindings.findChildViewById(rootView, id);
      if (mCrystal == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mRecharge;
      BLTextView mRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mRecharge == null) {
        break missingId;
      }

      id = R.id.mRecord;
      AppCompatImageView mRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRecord == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout, and otherwise throws ClassCastException.
      return new AgentActivityBinding((ConstraintLayout) rootView, mBack, mBalance, mBalanceIcon,
          binding_mBaseInfoLayout, mCrystal, mHeaderBg, mOperateLayout, mRecharge, mRecord,
          mRootLayout, mTabLayout, mTitle, mViewPager2);
    }
    // Converts the numeric id into its resource name for the message; only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
