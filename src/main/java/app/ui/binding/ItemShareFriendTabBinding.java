/*
 * Binds the item_share_friend_tab layout, whose one required child is the mTab text view, under a
 * ConstraintLayout root. inflate creates the tree detached and adds it to the parent only on
 * request. bind either wraps the tree or throws a NullPointerException naming mTab.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemShareFriendTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BLTextView mTab;

  private ItemShareFriendTabBinding(ConstraintLayout rootView, BLTextView mTab) {
    this.rootView = rootView;
    this.mTab = mTab;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemShareFriendTabBinding bind(View rootView) {
    int id;
    // With a single lookup, a break here always means R.id.mTab was not found.
    missingId: {
      id = R.id.mTab;
      BLTextView mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // Casts the root, so any root other than a ConstraintLayout throws ClassCastException.
      return new ItemShareFriendTabBinding((ConstraintLayout) rootView, mTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemShareFriendTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareFriendTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent; false here keeps the returned view the item
    // root.
    View root = inflater.inflate(R.layout.item_share_friend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
