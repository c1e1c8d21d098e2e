/*
 * Inflates or binds the medal item layout and exposes its image, outer layout, tips text and title
 * as final fields. bind finds three children and reuses the root itself as mLayout. It throws with
 * the resource name of the first child not found.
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
import com.calmedor.live.widget.PiuImageView;

public final class ItemMedalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PiuImageView mImage;

  /**
   * Holds the same object as rootView, so mLayout and getRoot() always return one view.
   */
  public final ConstraintLayout mLayout;

  public final AppCompatTextView mTips;

  public final AppCompatTextView mTitle;

  private ItemMedalBinding(ConstraintLayout rootView, PiuImageView mImage,
      ConstraintLayout mLayout, AppCompatTextView mTips, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mTips = mTips;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMedalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMedalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMedalBinding bind(View rootView) {
    // The first required child that is not found ends the lookup and is reported by its id.
    int id;
    missingId: {
      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // mLayout is the root rather than a child. findChildViewById skips the view it starts from,
      // so a view carrying the root's own id can only be bound by casting rootView. This step
      // leaves id unchanged, so a later break still reports an id that was actually searched for.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView is cast twice here, once for the root field and once above for mLayout. Both
      // casts need the same ConstraintLayout type.
      return new ItemMedalBinding((ConstraintLayout) rootView, mImage, mLayout, mTips, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
