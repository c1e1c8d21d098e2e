/*
 * Binds the item_gift_wall layout to five typed child views under a ConstraintLayout root.
 * Instances are built only by bind, which the inflate overloads call after creating the tree. bind
 * fills each field by id lookup and throws, naming the id, at the first view it cannot find.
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

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemGiftWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mCount;

  @NonNull
  public final AppCompatTextView mDesc;

  /**
   * Held as BLView, so the view with this id must be that type or a subtype; otherwise the
   * assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final BLView mGiftBg;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemGiftWallBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView mCount,
      @NonNull AppCompatTextView mDesc, @NonNull BLView mGiftBg, @NonNull PiuImageView mImage,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCount = mCount;
    this.mDesc = mDesc;
    this.mGiftBg = mGiftBg;
    this.mImage = mImage;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is not added to any parent and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attach is false; bind needs that root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order mCount, mDesc, mGiftBg, mImage, mTitle. If mImage is missing, id is
    // R.id.mImage at the break and mTitle is skipped.
    missingId: {
      id = R.id.mCount;
      BLTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mGiftBg;
      BLView mGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (mGiftBg == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root element is a ConstraintLayout.
      return new ItemGiftWallBinding((ConstraintLayout) rootView, mCount, mDesc, mGiftBg, mImage,
          mTitle);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
