/*
 * Binds the fragment_main_home layout and holds typed references to its nine required child views,
 * among them a TabLayout, a ViewPager2 and a Banner with its containing layout. Instances come
 * only from bind, called directly or through inflate, which inflates the layout and then delegates
 * to bind. bind resolves every view before construction, so each public field is non-null once a
 * binding exists. A missing view aborts with an exception instead of producing a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;
import com.youth.banner.Banner;

import app.viewbinding.RootProvider;

public final class MainHomeFragmentBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final ConstraintLayout mCloseMinBanner;

  public final FrameLayout mHomeLayout;

  public final Banner mMinBanner;

  public final ConstraintLayout mMinBannerLayout;

  public final AppCompatImageView mRank;

  public final AppCompatImageView mSearch;

  /**
   * Typed as a plain View, so its lookup applies no cast and accepts any view type with this id.
   */
  public final View mStatusBar;

  public final TabLayout mTabLayout;

  public final ViewPager2 mViewPager2;

  private MainHomeFragmentBinding(ConstraintLayout rootView, ConstraintLayout mCloseMinBanner,
      FrameLayout mHomeLayout, Banner mMinBanner, ConstraintLayout mMinBannerLayout,
      AppCompatImageView mRank, AppCompatImageView mSearch, View mStatusBar, TabLayout mTabLayout,
      ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mCloseMinBanner = mCloseMinBanner;
    this.mHomeLayout = mHomeLayout;
    this.mMinBanner = mMinBanner;
    this.mMinBannerLayout = mMinBannerLayout;
    this.mRank = mRank;
    this.mSearch = mSearch;
    this.mStatusBar = mStatusBar;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  /**
   * Performs the lookups in field order and stops at the first null. id always holds the id of the
   * lookup just attempted, so the message after the labelled block names that view. If, say,
   * mStatusBar is absent, the mTabLayout and mViewPager2 lookups never run.
   */
  public static MainHomeFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mCloseMinBanner;
      ConstraintLayout mCloseMinBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mCloseMinBanner == null) {
        break missingId;
      }

      id = R.id.mHomeLayout;
      FrameLayout mHomeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mHomeLayout == null) {
        break missingId;
      }

      id = R.id.mMinBanner;
      Banner mMinBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (mMinBanner == null) {
        break missingId;
      }

      id = R.id.mMinBannerLayout;
      ConstraintLayout mMinBannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mMinBannerLayout == null) {
        break missingId;
      }

      id = R.id.mRank;
      AppCompatImageView mRank = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mRank == null) {
        break missingId;
      }

      id = R.id.mSearch;
      AppCompatImageView mSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mStatusBar;
      View mStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBar == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      return new MainHomeFragmentBinding((ConstraintLayout) rootView, mCloseMinBanner, mHomeLayout,
          mMinBanner, mMinBannerLayout, mRank, mSearch, mStatusBar, mTabLayout, mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  public static MainHomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only informs the layout parameters the inflater creates; attaching
   * is done separately with addView, so bind gets the layout root. Setting attachToParent to true
   * with a null parent throws at addView.
   */
  public static MainHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
