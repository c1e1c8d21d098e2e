/*
 * Binds the dialog_room_live_manage_admin layout, whose root is a BLConstraintLayout, to final
 * fields for a back button, tab bar, title and ViewPager2. The inflate overloads build the view
 * tree and pass it to bind. bind finds the four children by id in a fixed order. It either returns
 * a complete binding or throws, naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class LiveManageAdminDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  private LiveManageAdminDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull TabLayout mTabLayout,
      @NonNull AppCompatTextView mTitle, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveManageAdminDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveManageAdminDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the optional attach happens below, so bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_room_live_manage_admin, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveManageAdminDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id naming that view; only the path where all four are
    // present reaches the return.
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

      // The root is cast to BLConstraintLayout, so a root of another type throws
      // ClassCastException here, after the four lookups have passed.
      return new LiveManageAdminDialogBinding((BLConstraintLayout) rootView, mBack, mTabLayout,
          mTitle, mViewPager2);
    }
    // Example: with mTabLayout absent, the mBack lookup succeeds and the second lookup breaks with
    // id equal to R.id.mTabLayout, so the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
