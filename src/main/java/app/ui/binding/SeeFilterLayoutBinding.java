/*
 * Binds a filter layout that holds one title view found below the root, plus the root itself under
 * the name mSeeTabLayout. inflate builds the tree and calls bind, and bind throws if the title is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;

public final class SeeFilterLayoutBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final AppCompatTextView mSeeFilterTitle;

  /**
   * Same object as rootView, because bind assigns the root here rather than finding a child.
   */
  public final ConstraintLayout mSeeTabLayout;

  private SeeFilterLayoutBinding(ConstraintLayout rootView, AppCompatTextView mSeeFilterTitle,
      ConstraintLayout mSeeTabLayout) {
    this.rootView = rootView;
    this.mSeeFilterTitle = mSeeFilterTitle;
    this.mSeeTabLayout = mSeeTabLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SeeFilterLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SeeFilterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by the addView below, so the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.see_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SeeFilterLayoutBinding bind(View rootView) {
    // The required child is looked up; if missing, its ID is reported.
    int id;
    // Only the title is searched for, so a thrown exception always names mSeeFilterTitle.
    missingId: {
      id = R.id.mSeeFilterTitle;
      AppCompatTextView mSeeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSeeFilterTitle == null) {
        break missingId;
      }

      // The cast comes after the title check, so a missing title is reported before any root type
      // mismatch, which then throws ClassCastException.
      ConstraintLayout mSeeTabLayout = (ConstraintLayout) rootView;

      // Both ConstraintLayout arguments refer to the root view.
      return new SeeFilterLayoutBinding((ConstraintLayout) rootView, mSeeFilterTitle,
          mSeeTabLayout);
    }
    // Gives the readable resource name for the missing title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
