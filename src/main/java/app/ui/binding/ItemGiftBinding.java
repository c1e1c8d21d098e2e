/*
 * Binds the item_gift layout, a ConstraintLayout root with twelve required child views, to public
 * final fields. A binding comes from bind, either called directly on an existing view or reached
 * through an inflate overload. bind looks up the children one at a time in field order and stops
 * at the first missing one with an exception that names it. The fields are fixed once the binding
 * is built and keep pointing at the same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCount;

  @NonNull
  public final AppCompatTextView mDiamond;

  @NonNull
  public final AppCompatImageView mDiamondIcon;

  @NonNull
  public final PiuImageView mGiftImage;

  @NonNull
  public final ConstraintLayout mGiftImageLayout;

  @NonNull
  public final AppCompatImageView mGiftMusic;

  @NonNull
  public final AppCompatTextView mGiftName;

  @NonNull
  public final LinearLayoutCompat mGiftNameLayout;

  /**
   * Found by a child search, so it is a view nested under the root and distinct from rootView.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatImageView mLucky;

  @NonNull
  public final AppCompatImageView mNew;

  @NonNull
  public final BLTextView mUnreadTotal;

  /**
   * Takes the root plus twelve views, in the same order that bind finds them; only bind calls it.
   */
  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mCount,
      @NonNull AppCompatTextView mDiamond, @NonNull AppCompatImageView mDiamondIcon,
      @NonNull PiuImageView mGiftImage, @NonNull ConstraintLayout mGiftImageLayout,
      @NonNull AppCompatImageView mGiftMusic, @NonNull AppCompatTextView mGiftName,
      @NonNull LinearLayoutCompat mGiftNameLayout, @NonNull BLConstraintLayout mLayout,
      @NonNull AppCompatImageView mLucky, @NonNull AppCompatImageView mNew,
      @NonNull BLTextView mUnreadTotal) {
    this.rootView = rootView;
    this.mCount = mCount;
    this.mDiamond = mDiamond;
    this.mDiamondIcon = mDiamondIcon;
    this.mGiftImage = mGiftImage;
    this.mGiftImageLayout = mGiftImageLayout;
    this.mGiftMusic = mGiftMusic;
    this.mGiftName = mGiftName;
    this.mGiftNameLayout = mGiftNameLayout;
    this.mLayout = mLayout;
    this.mLucky = mLucky;
    this.mNew = mNew;
    this.mUnreadTotal = mUnreadTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so it returns a detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attachment stays
    // false so that the returned view is the item root, not parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    // The root is attached by hand after inflating; when attachToParent is true, parent must not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Wraps the new tree, and throws if the layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so at a break id names exactly the view that
    // failed. For example, if the first eight are found and mLayout is missing, the exception
    // names mLayout, and mLucky, mNew and mUnreadTotal are never looked up.
    missingId: {
      id = R.id.mCount;
      ConstraintLayout mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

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

      id = R.id.mGiftMusic;
      AppCompatImageView mGiftMusic = ViewBindings.findChildViewById(rootView, id);
      if (mGiftMusic == null) {
        break missingId;
      }

      id = R.id.mGiftName;
      AppCompatTextView mGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mGiftName == null) {
        break missingId;
      }

      id = R.id.mGiftNameLayout;
      LinearLayoutCompat mGiftNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGiftNameLayout == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLucky;
      AppCompatImageView mLucky = ViewBindings.findChildViewById(rootView, id);
      if (mLucky == null) {
        break missingId;
      }

      id = R.id.mNew;
      AppCompatImageView mNew = ViewBindings.findChildViewById(rootView, id);
      if (mNew == null) {
        break missingId;
      }

      id = R.id.mUnreadTotal;
      BLTextView mUnreadTotal = ViewBindings.findChildViewById(rootView, id);
      if (mUnreadTotal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGiftBinding((ConstraintLayout) rootView, mCount, mDiamond, mDiamondIcon,
          mGiftImage, mGiftImageLayout, mGiftMusic, mGiftName, mGiftNameLayout, mLayout, mLucky,
          mNew, mUnreadTotal);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
