/*
 * Inflates the noble screen's activity layout and binds nine required children, among them back
 * and help icons, a tab strip, a ViewPager2 and a group of open-related views. Control runs from
 * inflate to bind: inflate builds the view tree and optionally attaches it, then bind checks each
 * id in declaration order before building the holder with the root cast to ConstraintLayout. Any
 * absent id stops binding with a NullPointerException that names that id, so a returned instance
 * always has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class NobleActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final AppCompatImageView mHelp;

  public final AppCompatTextView mOpen;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references all together
   * rather than holding children itself.
   */
  public final Group mOpenGroup;

  public final PiuImageView mOpenImage;

  /**
   * A ConstraintLayout found below the root by id. It is a separate view from rootView, which is
   * what getRoot returns.
   */
  public final ConstraintLayout mRootLayout;

  public final TabLayout mTabLayout;

  public final AppCompatTextView mTitle;

  public final ViewPager2 mViewPager2;

  private NobleActivityBinding(ConstraintLayout rootView, AppCompatImageView mBack,
      AppCompatImageView mHelp, AppCompatTextView mOpen, Group mOpenGroup,
      PiuImageView mOpenImage, ConstraintLayout mRootLayout, TabLayout mTabLayout,
      AppCompatTextView mTitle, ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mHelp = mHelp;
    this.mOpen = mOpen;
    this.mOpenGroup = mOpenGroup;
    this.mOpenImage = mOpenImage;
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
  public static NobleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NobleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent,
    // while the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NobleActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so each of these ids
    // must be on a child view. A layout missing mTabLayout passes six checks and exits at the
    // seventh, reporting mTabLayout even if mViewPager2 is also absent.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mOpen;
      AppCompatTextView mOpen = ViewBindings.findChildViewById(rootView, id);
      if (mOpen == null) {
        break missingId;
      }

      id = R.id.mOpenGroup;
      Group mOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (mOpenGroup == null) {
        break missingId;
      }

      id = R.id.mOpenImage;
      PiuImageView mOpenImage = ViewBindings.findChildViewById(rootView, id);
      if (mOpenImage == null) {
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

      return new NobleActivityBinding((ConstraintLayout) rootView, mBack, mHelp, mOpen, mOpenGroup,
          mOpenImage, mRootLayout, mTabLayout, mTitle, mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
