/*
 * Binds the live salary fragment layout and holds its help icon, tab strip and pager as typed
 * fields. inflate creates the tree from fragment_live_salary, and bind checks that all three
 * children exist before constructing the binding. This class does not connect the tab strip to the
 * pager.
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
import com.calmedor.live.R;

public final class FragmentLiveSalaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mHelp;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  private FragmentLiveSalaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mHelp, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mHelp = mHelp;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when a parent is given. For a fragment's onCreateView,
    // pass the container with attachToParent false, since the fragment manager adds the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_live_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSalaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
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

      // All three lookups succeeded here; the pager and tab layout are separate children, each
      // found on its own under the root.
      return new FragmentLiveSalaryBinding((ConstraintLayout) rootView, mHelp, mTabLayout,
          mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
