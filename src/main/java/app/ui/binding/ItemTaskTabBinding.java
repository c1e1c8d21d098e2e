/*
 * Gives typed access to one tab item's views, a selection marker and a name label, on a
 * ConstraintLayout root. The inflate overloads build R.layout.item_task_tab and pass the root to
 * bind, which finds both children or throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.calmedor.live.R;

public final class ItemTaskTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView mSelectedTab;

  @NonNull
  public final AppCompatTextView mTabName;

  private ItemTaskTabBinding(@NonNull ConstraintLayout rootView, @NonNull BLView mSelectedTab,
      @NonNull AppCompatTextView mTabName) {
    this.rootView = rootView;
    this.mSelectedTab = mSelectedTab;
    this.mTabName = mTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached, and its layout_ attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // mSelectedTab is searched first, so if both children are missing the message names
      // R.id.mSelectedTab.
      id = R.id.mSelectedTab;
      BLView mSelectedTab = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedTab == null) {
        break missingId;
      }

      id = R.id.mTabName;
      AppCompatTextView mTabName = ViewBindings.findChildViewById(rootView, id);
      if (mTabName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Both children have been found by this point.
      return new ItemTaskTabBinding((ConstraintLayout) rootView, mSelectedTab, mTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
