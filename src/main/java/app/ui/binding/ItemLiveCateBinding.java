/*
 * Binds item_live_cate, a ConstraintLayout root with three required children: a PiuImageView icon,
 * a BLConstraintLayout and a BLTextView. Unlike the menu item bindings, mLayout here is looked up
 * as a child and is a different view from the root, so getRoot and mLayout are not
 * interchangeable. bind throws a NullPointerException naming the first of mIcon, mLayout or mName
 * that it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemLiveCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mIcon;

  /**
   * Found by id below the root, so it must be a BLConstraintLayout descendant, not the root
   * ConstraintLayout.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLTextView mName;

  private ItemLiveCateBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull BLTextView mName) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mName = mName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, shapes the layout params for the root; the view is attached only
    // through the addView below.
    View root = inflater.inflate(R.layout.item_live_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCateBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The order mIcon, mLayout, mName decides which id is reported when more than one is absent.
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

      id = R.id.mName;
      BLTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another class fails here with
      // ClassCastException.
      return new ItemLiveCateBinding((ConstraintLayout) rootView, mIcon, mLayout, mName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
