/*
 * Wraps the dialog_room_live_manage_user layout, whose root is a BLConstraintLayout, and exposes
 * three child views as non-null fields. The inflate overloads feed the inflated root into bind,
 * which resolves every child by id before calling the private constructor, so no partly filled
 * binding can exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

/**
 * ViewBinding implementation for R.layout.dialog_room_live_manage_user.
 */
public final class LiveManageUserBinding implements RootProvider {
  /** The root view of this layout. */
  private final BLConstraintLayout rootView;

  /** The view with ID mBack. */
  @NonNull
  public final AppCompatImageView mBack;

  /** The view with ID mTabLayout. */
  @NonNull
  public final TabLayout mTabLayout;

  /** The view with ID mViewPager2. */
  @NonNull
  public final ViewPager2 mViewPager2;

  private LiveManageUserBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  /**
   * Returns the same view that was passed to bind, already cast to BLConstraintLayout there.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveManageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveManageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_live_manage_user, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; with a null parent this throws
      // NullPointerException, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveManageUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order mBack, mTabLayout, mViewPager2; if several views are missing, only
    // the first in that order is named in the exception.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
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

      return new LiveManageUserBinding((BLConstraintLayout) rootView, mBack, mTabLayout,
          mViewPager2);
    }
    // getResourceName throws Resources.NotFoundException if id is not known to these resources, in
    // which case that exception is raised instead of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
