/*
 * Inflates the activity_wallet_withdraw layout and keeps typed references to its root
 * ConstraintLayout and sixteen named child views, so callers read fields instead of repeating
 * lookups. Both inflate overloads lead into bind. bind resolves every child by resource id in a
 * fixed order and builds the instance only once all of them are found; otherwise it throws a
 * NullPointerException naming the first id that failed. The constructor is private, so these
 * static factories are the only way to get an instance, and its fields never change after
 * construction.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ActivityWalletWithdrawBinding implements RootProvider {
    /**
     * Private and exposed only through getRoot; it is the very view handed to bind, cast to
     * ConstraintLayout, not one of the looked-up children.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * Every public field is final and non-null by construction, because bind builds no instance
     * while any lookup returned null.
     */
    @NonNull public final AppBarLayout mAppBarLayout;
    @NonNull public final AppCompatImageView mBack;
    @NonNull public final AppCompatTextView mBalance;
    @NonNull public final AppCompatTextView mBalanceTips;
    @NonNull public final PiuImageView mBg;
    @NonNull public final CollapsingToolbarLayout mCollapsingToolbarLayout;
    @NonNull public final AppCompatTextView mCrystalDollar;
    @NonNull public final PiuImageView mIcon;
    @NonNull public final PiuPrimaryButton mOperate;
    @NonNull public final PiuImageView mRechargeBg;
    @NonNull public final AppCompatImageView mRecord;
    /**
     * mRootLayout comes from an id lookup in bind, while rootView is the view bind was given, so
     * the two are held as separate references.
     */
    @NonNull public final ConstraintLayout mRootLayout;
    @NonNull public final TabLayout mTabLayout;
    @NonNull public final BLView mTipsLayout;
    @NonNull public final AppCompatTextView mTitle;
    @NonNull public final ViewPager2 mViewPager2;

    /**
     * Private so that instances come only from bind, which has already confirmed that every
     * argument was found; values are stored as given with no further checks.
     */
    private ActivityWalletWithdrawBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout mAppBarLayout, @NonNull AppCompatImageView mBack,
        @NonNull AppCompatTextView mBalance, @NonNull AppCompatTextView mBalanceTips,
        @NonNull PiuImageView mBg,
        @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
        @NonNull AppCompatTextView mCrystalDollar, @NonNull PiuImageView mIcon,
        @NonNull PiuPrimaryButton mOperate, @NonNull PiuImageView mRechargeBg,
        @NonNull AppCompatImageView mRecord, @NonNull ConstraintLayout mRootLayout,
        @NonNull TabLayout mTabLayout, @NonNull BLView mTipsLayout, @NonNull AppCompatTextView mTitle,
        @NonNull ViewPager2 mViewPager2) {
      this.rootView = rootView;
      this.mAppBarLayout = mAppBarLayout;
      this.mBack = mBack;
      this.mBalance = mBalance;
      this.mBalanceTips = mBalanceTips;
      this.mBg = mBg;
      this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
      this.mCrystalDollar = mCrystalDollar;
      this.mIcon = mIcon;
      this.mOperate = mOperate;
      this.mRechargeBg = mRechargeBg;
      this.mRecord = mRecord;
      this.mRootLayout = mRootLayout;
      this.mTabLayout = mTabLayout;
      this.mTipsLayout = mTipsLayout;
      this.mTitle = mTitle;
      this.mViewPager2 = mViewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the layout's own root is returned; a non-null parent
      // still supplies layout params, and attaching happens separately below.
      View root = inflater.inflate(R.layout.activity_wallet_withdraw, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding happens after any attachment, so if a child is missing the exception is thrown
      // while the root is already inside parent.
      return bind(root);
    }

    @NonNull
    public static ActivityWalletWithdrawBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // id is reassigned before each lookup, so when a break leaves the block it still holds the
      // id that failed; for example, if mAppBarLayout and mBack are found but mBalance is not, id
      // is R.id.mBalance when control reaches the throw.
      missingId: {
        id = R.id.mAppBarLayout;
        // Lookups run in declaration order and stop at the first null, so views after a missing
        // one are never searched.
        AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (mAppBarLayout == null) {
          break missingId;
        }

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

        id = R.id.mBalanceTips;
        AppCompatTextView mBalanceTips = ViewBindings.findChildViewById(rootView, id);
        if (mBalanceTips == null) {
          break missingId;
        }

        id = R.id.mBg;
        PiuImageView mBg = ViewBindings.findChildViewById(rootView, id);
        if (mBg == null) {
          break missingId;
        }

        id = R.id.mCollapsingToolbarLayout;
        CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (mCollapsingToolbarLayout == null) {
          break missingId;
        }

        id = R.id.mCrystalDollar;
        AppCompatTextView mCrystalDollar = ViewBindings.findChildViewById(rootView, id);
        if (mCrystalDollar == null) {
          break missingId;
        }

        id = R.id.mIcon;
        PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
        if (mIcon == null) {
          break missingId;
        }

        id = R.id.mOperate;
        PiuPrimaryButton mOperate = ViewBindings.findChildViewById(rootView, id);
        if (mOperate == null) {
          break missingId;
        }

        id = R.id.mRechargeBg;
        PiuImageView mRechargeBg = ViewBindings.findChildViewById(rootView, id);
        if (mRechargeBg == null) {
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

        id = R.id.mTipsLayout;
        BLView mTipsLayout = ViewBindings.findChildViewById(rootView, id);
        if (mTipsLayout == null) {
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

        // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
        // the given root is not a ConstraintLayout.
        return new ActivityWalletWithdrawBinding((ConstraintLayout) rootView, mAppBarLayout, mBack,
            mBalance, mBalanceTips, mBg, mCollapsingToolbarLayout, mCrystalDollar, mIcon, mOperate,
            mRechargeBg, mRecord, mRootLayout, mTabLayout, mTipsLayout, mTitle, mViewPager2);
      }
      // Reached only through a break; getResourceName turns the last assigned id into its
      // package:type/entry form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Failure is a thrown exception rather than a null return, so callers never receive a partly
      // bound instance.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
