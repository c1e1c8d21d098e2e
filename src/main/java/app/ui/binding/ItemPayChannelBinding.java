/*
 * Holds the views of the item_pay_channel layout: mIcon, mSelectedIcon and mTitle, plus an inner
 * mLayout container, all beneath a BLConstraintLayout root. inflate creates the tree and delegates
 * to bind. bind requires all four children and stops at the first missing one with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemPayChannelBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final PiuImageView mIcon;

  /**
   * Unlike the root, this is found by id among the root's descendants, so it is a separate
   * BLConstraintLayout nested inside rootView.
   */
  public final BLConstraintLayout mLayout;

  public final AppCompatImageView mSelectedIcon;

  public final BLTextView mTitle;

  private ItemPayChannelBinding(BLConstraintLayout rootView, PiuImageView mIcon,
      BLConstraintLayout mLayout, AppCompatImageView mSelectedIcon, BLTextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mSelectedIcon = mSelectedIcon;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPayChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPayChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPayChannelBinding bind(View rootView) {
    // id keeps the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mSelectedIcon;
      AppCompatImageView mSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedIcon == null) {
        break missingId;
      }

      id = R.id.mTitle;
      BLTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a BLConstraintLayout.
      return new ItemPayChannelBinding((BLConstraintLayout) rootView, mIcon, mLayout, mSelectedIcon,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
