/*
 * Inflates or wraps the item_rank_other_help layout and holds two text views, a BLTextView diamond
 * and two PiuImageView icons in public final fields. bind resolves mContent, mDiamond,
 * mDiamondIcon, mIcon and mTitle by id, in that order. It returns a holder only when every one is
 * found; otherwise it throws a NullPointerException naming the first absent id. getRoot() returns
 * the ConstraintLayout root.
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
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemRankOtherHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final BLTextView mDiamond;

  @NonNull
  public final PiuImageView mDiamondIcon;

  @NonNull
  public final PiuImageView mIcon;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private, and bind is its only caller, so a constructed instance has all five children
   * non-null.
   */
  private ItemRankOtherHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mContent, @NonNull BLTextView mDiamond,
      @NonNull PiuImageView mDiamondIcon, @NonNull PiuImageView mIcon,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mDiamond = mDiamond;
    this.mDiamondIcon = mDiamondIcon;
    this.mIcon = mIcon;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankOtherHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankOtherHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_other_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankOtherHelpBinding bind(@NonNull View rootView) {
    // Lookup order decides the error: with mDiamond and mIcon both missing, the break happens at
    // mDiamond and that name is reported.
    int id;
    missingId: {
      id = R.id.mContent;
      AppCompatTextView mContent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mDiamond;
      BLTextView mDiamond =
          (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mDiamond == null) {
        break missingId;
      }

      // mDiamondIcon and mIcon share the PiuImageView type, so only their ids keep them apart. If
      // the ids were swapped in the layout, the views would bind to the wrong fields without any
      // error.
      id = R.id.mDiamondIcon;
      PiuImageView mDiamondIcon =
          (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mDiamondIcon == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon =
          (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemRankOtherHelpBinding((ConstraintLayout) rootView, mContent, mDiamond,
          mDiamondIcon, mIcon, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
