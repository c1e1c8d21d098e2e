/*
 * Wraps an inflated item_filter_normal layout whose root ConstraintLayout holds a single required
 * SeeFilterLayout, mFilter. inflate builds the tree and passes it to bind, which checks for that
 * child and is the only route to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.SeeFilterLayout;

public final class ItemFilterNormalBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final SeeFilterLayout mFilter;

  private ItemFilterNormalBinding(ConstraintLayout rootView, SeeFilterLayout mFilter) {
    this.rootView = rootView;
    this.mFilter = mFilter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With only one child there is no labeled block. A missing mFilter throws at once with its
   * resource name, and a root that is not a ConstraintLayout throws ClassCastException at the
   * cast.
   */
  public static ItemFilterNormalBinding bind(View rootView) {
    int id = R.id.mFilter;
    SeeFilterLayout mFilter = ViewBindings.findChildViewById(rootView, id);
    if (mFilter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFilterNormalBinding((ConstraintLayout) rootView, mFilter);
  }

  public static ItemFilterNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterNormalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
