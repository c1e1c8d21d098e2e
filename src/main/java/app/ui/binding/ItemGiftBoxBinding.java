/*
 * Gives typed, final references to the seven child views of the item_gift_box layout, among them a
 * PiuImageView and BLConstraintLayout and BLTextView views. The inflate overloads create the
 * layout and pass the root to bind. bind finds each child in declaration order and hands all of
 * them to the private constructor. A missing child stops the lookups and raises a
 * NullPointerException naming its id, so a binding is never partly filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemGiftBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mDiamond;

  @NonNull
  public final AppCompatImageView mDiamondIcon;

  @NonNull
  public final PiuImageView mGiftImage;

  /**
   * mGiftImageLayout is a plain ConstraintLayout while mLayout is a BLConstraintLayout; bind finds
   * both by searching from the root, not from each other.
   */
  @NonNull
  public final ConstraintLayout mGiftImageLayout;

  @NonNull
  public final AppCompatTextView mGiftName;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLTextView mUnreadTotal;

  /**
   * mDiamond and mGiftName are both AppCompatTextView, so swapping them at the call in bind would
   * compile but attach each name to the other view.
   */
  private ItemGiftBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mDiamond, @NonNull AppCompatImageView mDiamondIcon,
      @NonNull PiuImageView mGiftImage, @NonNull ConstraintLayout mGiftImageLayout,
      @NonNull AppCompatTextView mGiftName, @NonNull BLConstraintLayout mLayout,
      @NonNull BLTextView mUnreadTotal) {
    this.rootView = rootView;
    this.mDiamond = mDiamond;
    this.mDiamondIcon = mDiamondIcon;
    this.mGiftImage = mGiftImage;
    this.mGiftImageLayout = mGiftImageLayout;
    this.mGiftName = mGiftName;
    this.mLayout = mLayout;
    this.mUnreadTotal = mUnreadTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached; with attachToParent
    // true, parent is required and receives the view in the next step.
    View root = inflater.inflate(R.layout.item_gift_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBoxBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress. If mGiftName is missing, the first four lookups have
    // passed, id is R.id.mGiftName, and mLayout and mUnreadTotal are never searched for.
    missingId: {
      id = R.id.mDiamond;
      AppCompatTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mDiamond == null) {
        break missingId;
      }

      id = R.id.mDiamondIcon;
      AppCompatImageView mDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondIcon == null) {
        break missingId;
      }

      id = R.id.mGiftImage;
      PiuImageView mGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (mGiftImage == null) {
        break missingId;
      }

      id = R.id.mGiftImageLayout;
      ConstraintLayout mGiftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGiftImageLayout == null) {
        break missingId;
      }

      id = R.id.mGiftName;
      AppCompatTextView mGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mGiftName == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mUnreadTotal;
      BLTextView mUnreadTotal = ViewBindings.findChildViewById(rootView, id);
      if (mUnreadTotal == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type makes this cast throw.
      return new ItemGiftBoxBinding((ConstraintLayout) rootView, mDiamond, mDiamondIcon, mGiftImage,
          mGiftImageLayout, mGiftName, mLayout, mUnreadTotal);
    }
    // The name is resolved through the root's resources, so the message carries the full
    // package:id/name form of the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
