/*
 * Gives typed access to the views of the fragment_live_user_list layout: a TabLayout and a
 * ViewPager2, plus a bottom ConstraintLayout, a BLImageView, an AppCompatImageView and a
 * BLTextView. inflate loads the layout and forwards its root to bind, which resolves all six
 * children by id beneath that root. An instance is built only when each lookup succeeds. The first
 * failure ends the search and is reported as a NullPointerException carrying the resource name of
 * the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class FragmentLiveUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mBgNoble;

  @NonNull
  public final ConstraintLayout mBottomLayout;

  @NonNull
  public final AppCompatImageView mNobleCrownIcon;

  @NonNull
  public final BLTextView mOpen;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  private FragmentLiveUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView mBgNoble, @NonNull ConstraintLayout mBottomLayout,
      @NonNull AppCompatImageView mNobleCrownIcon, @NonNull BLTextView mOpen,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBgNoble = mBgNoble;
    this.mBottomLayout = mBottomLayout;
    this.mNobleCrownIcon = mNobleCrownIcon;
    this.mOpen = mOpen;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params for
    // that container, while the explicit addView below decides attaching. attachToParent true with
    // a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_live_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveUserListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in field-name order, so a layout lacking both mOpen and mViewPager2 reports
      // mOpen.
      id = R.id.mBgNoble;
      BLImageView mBgNoble = ViewBindings.findChildViewById(rootView, id);
      if (mBgNoble == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      ConstraintLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mNobleCrownIcon;
      AppCompatImageView mNobleCrownIcon = ViewBindings.findChildViewById(rootView, id);
      if (mNobleCrownIcon == null) {
        break missingId;
      }

      id = R.id.mOpen;
      BLTextView mOpen = ViewBindings.findChildViewById(rootView, id);
      if (mOpen == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentLiveUserListBinding((ConstraintLayout) rootView, mBgNoble, mBottomLayout,
          mNobleCrownIcon, mOpen, mTabLayout, mViewPager2);
    }
    // id is the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
