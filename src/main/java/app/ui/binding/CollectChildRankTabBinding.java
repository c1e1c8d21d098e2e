/*
 * Holds typed references to the piu_collect_child_rank_tab_layout views, whose root
 * ConstraintLayout is itself exposed as mSeeTabRankLayout. Only the title text view is searched
 * for, and bind fails if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class CollectChildRankTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout mSeeTabRankLayout;

  public final AppCompatTextView mSeeTabRankTitle;

  private CollectChildRankTabBinding(ConstraintLayout rootView, ConstraintLayout mSeeTabRankLayout,
      AppCompatTextView mSeeTabRankTitle) {
    this.rootView = rootView;
    this.mSeeTabRankLayout = mSeeTabRankLayout;
    this.mSeeTabRankTitle = mSeeTabRankTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CollectChildRankTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  public static CollectChildRankTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.piu_collect_child_rank_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollectChildRankTabBinding bind(View rootView) {
    // The root is cast directly rather than looked up by ID, so mSeeTabRankLayout and getRoot()
    // return the same object.
    ConstraintLayout mSeeTabRankLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mSeeTabRankTitle;
      AppCompatTextView mSeeTabRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSeeTabRankTitle == null) {
        break missingId;
      }

      return new CollectChildRankTabBinding((ConstraintLayout) rootView, mSeeTabRankLayout,
          mSeeTabRankTitle);
    }
    // Reached only when the title lookup breaks out of the block, so id still holds
    // R.id.mSeeTabRankTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
