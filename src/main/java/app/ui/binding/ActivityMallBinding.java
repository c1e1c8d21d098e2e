/*
 * Gives typed, final references to the root and five child views of the activity_mall layout, so
 * callers never look them up by id themselves. Both inflate overloads create the layout and pass
 * its root to bind, which can also wrap a view inflated elsewhere. bind finds each child and then
 * calls the private constructor. If any child is absent, no binding is created and a
 * NullPointerException names the first missing id.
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
import com.calmedor.live.R;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatImageView mOpenBackpack;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  private ActivityMallBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatImageView mOpenBackpack, @NonNull TabLayout mTabLayout,
      @NonNull AppCompatTextView mTitle, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mOpenBackpack = mOpenBackpack;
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
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; adding happens
    // in the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out of this block leaves id on the
    // missing view; if mTabLayout is absent, the first two checks pass and the message names
    // R.id.mTabLayout.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mOpenBackpack;
      AppCompatImageView mOpenBackpack = ViewBindings.findChildViewById(rootView, id);
      if (mOpenBackpack == null) {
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

      // Requires the layout root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityMallBinding((ConstraintLayout) rootView, mBack, mOpenBackpack, mTabLayout,
          mTitle, mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
