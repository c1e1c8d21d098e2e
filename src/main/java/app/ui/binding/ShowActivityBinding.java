/*
 * Holds typed references to the views of the activity_show layout: mBack, mHeaderBg, mTitle, an
 * inner ConstraintLayout, and a PageRefreshLayout alongside a RecyclerView. inflate creates the
 * tree and passes its root to bind. bind looks up all six children by id and throws, naming the
 * first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ShowActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final PiuImageView mHeaderBg;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  /**
   * Found by id inside the root: ViewBindings.findChildViewById searches the root's children, not
   * the root itself, so this is a different ConstraintLayout from the one getRoot returns.
   */
  public final ConstraintLayout mRootLayout;

  public final AppCompatTextView mTitle;

  private ShowActivityBinding(ConstraintLayout rootView, AppCompatImageView mBack,
      PiuImageView mHeaderBg, PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView,
      ConstraintLayout mRootLayout, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mHeaderBg = mHeaderBg;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRootLayout = mRootLayout;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShowActivityBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ShowActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as the final cast requires, and must contain every listed
   * id; there is no partial binding, since any missing view ends in the throw below.
   */
  public static ShowActivityBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing view is reported before a
      // wrong root type would be.
      return new ShowActivityBinding((ConstraintLayout) rootView, mBack, mHeaderBg,
          mPageRefreshLayout, mRecyclerView, mRootLayout, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
