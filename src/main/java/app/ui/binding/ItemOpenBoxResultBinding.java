/*
 * Binds the item_open_box_result layout, whose only required child is mAward, to a typed holder.
 * inflate builds the tree and hands it to bind, which throws a NullPointerException naming
 * mAward's resource if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.modules.gift.widget.PiuBoxAward;

public final class ItemOpenBoxResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PiuBoxAward mAward;

  private ItemOpenBoxResultBinding(ConstraintLayout rootView, PiuBoxAward mAward) {
    this.rootView = rootView;
    this.mAward = mAward;
  }

  public static ItemOpenBoxResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mAward;
      // Searches the root's descendants, not the root itself, so the layout root cannot stand in
      // for mAward.
      PiuBoxAward mAward = ViewBindings.findChildViewById(rootView, id);
      if (mAward == null) {
        break missingId;
      }

      return new ItemOpenBoxResultBinding((ConstraintLayout) rootView, mAward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemOpenBoxResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOpenBoxResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the layout root is returned. Attaching afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_open_box_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
