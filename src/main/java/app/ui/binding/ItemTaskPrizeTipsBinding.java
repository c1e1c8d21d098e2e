/*
 * Gives typed access to the item_task_prize_tips layout: an icon, an inner BLConstraintLayout and
 * a title under a ConstraintLayout root. bind resolves the three children by id in that order and
 * throws, naming the first absent one. inflate creates the layout and calls bind, and getRoot
 * implements RootProvider.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

public final class ItemTaskPrizeTipsBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final PiuImageView mIcon;

  public final BLConstraintLayout mLayout;

  public final AppCompatTextView mTitle;

  private ItemTaskPrizeTipsBinding(ConstraintLayout rootView, PiuImageView mIcon,
      BLConstraintLayout mLayout, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  public static ItemTaskPrizeTipsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mIcon;
      // The explicit casts are checked at runtime, so a view that has this id but another type
      // throws ClassCastException instead of being bound.
      PiuImageView mIcon = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemTaskPrizeTipsBinding((ConstraintLayout) rootView, mIcon, mLayout, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTaskPrizeTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskPrizeTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. addView attaches it only
    // on request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.item_task_prize_tips, parent, false);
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
