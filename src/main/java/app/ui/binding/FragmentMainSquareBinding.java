/*
 * Inflates or wraps the fragment_main_square layout and holds its live icon and text, the
 * mSendDynamic BLConstraintLayout, a TabLayout and a ViewPager2 in public final fields. bind
 * resolves these five children by id in declaration order. It builds the holder only after all
 * five are found, and otherwise throws with the first absent id. getRoot() returns the
 * ConstraintLayout root, whose descendants the fields point into.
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
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class FragmentMainSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mLiveIcon;

  @NonNull
  public final AppCompatTextView mLiveText;

  /**
   * Declared as BLConstraintLayout, so the view with this id must be that class or a subclass;
   * otherwise the cast in bind throws.
   */
  @NonNull
  public final BLConstraintLayout mSendDynamic;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  private FragmentMainSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mLiveIcon, @NonNull AppCompatTextView mLiveText,
      @NonNull BLConstraintLayout mSendDynamic, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mLiveIcon = mLiveIcon;
    this.mLiveText = mLiveText;
    this.mSendDynamic = mSendDynamic;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that attaching can be decided separately; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_main_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSquareBinding bind(@NonNull View rootView) {
    // The five lookups run in the order mLiveIcon, mLiveText, mSendDynamic, mTabLayout,
    // mViewPager2, and id is reassigned before each. A missing TabLayout is therefore reported as
    // mTabLayout even when mViewPager2 is missing too.
    int id;
    missingId: {
      id = R.id.mLiveIcon;
      AppCompatImageView mLiveIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mLiveIcon == null) {
        break missingId;
      }

      id = R.id.mLiveText;
      AppCompatTextView mLiveText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mLiveText == null) {
        break missingId;
      }

      id = R.id.mSendDynamic;
      BLConstraintLayout mSendDynamic =
          (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mSendDynamic == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // Each result is cast to its field's type. A view with the right id but a different class
      // throws ClassCastException rather than reaching the missing-id message.
      TabLayout mTabLayout =
          (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 =
          (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root class fails here after all
      // five children were found.
      return new FragmentMainSquareBinding((ConstraintLayout) rootView, mLiveIcon, mLiveText,
          mSendDynamic, mTabLayout, mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
