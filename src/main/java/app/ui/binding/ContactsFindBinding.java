/*
 * Builds and holds the views of the activity_contacts_find layout. The inflate methods create the
 * view tree and pass its root to bind, which looks up the back image, the tab strip and the pager
 * by id. Only bind calls the constructor, and only after all three views are found, so no instance
 * ever holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;

public final class ContactsFindBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final TabLayout mTabLayout;

  public final ViewPager2 mViewPager2;

  private ContactsFindBinding(ConstraintLayout rootView, AppCompatImageView mBack,
      TabLayout mTabLayout, ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  public static ContactsFindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactsFindBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but false lets the parent's layout params size the root without
    // attaching it, since attaching is done just below; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_contacts_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs only if the one before it succeeded. If mBack is found but mTabLayout is not,
   * the label block is left with id set to R.id.mTabLayout, and that is the name the exception
   * reports.
   */
  public static ContactsFindBinding bind(View rootView) {
    // id keeps the view being looked up, so the error names the first missing one.
    int id;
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

      return new ContactsFindBinding((ConstraintLayout) rootView, mBack, mTabLayout, mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
