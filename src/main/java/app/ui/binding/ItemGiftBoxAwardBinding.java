/*
 * Binds the item_gift_box_award layout to typed fields for an image, a tips text and the root
 * constraint layout, which doubles as mLayout. The inflate overloads inflate the layout and call
 * bind. bind looks up two children in order and builds the binding only if both are found,
 * otherwise throwing with the first missing id's name.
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

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemGiftBoxAwardBinding implements ViewBinding {
  /**
   * The fields carry no nullness annotations, but bind only reaches the constructor with every
   * view non-null.
   */
  private final ConstraintLayout rootView;

  public final PiuImageView mImage;

  public final ConstraintLayout mLayout;

  public final BLTextView mTips;

  private ItemGiftBoxAwardBinding(ConstraintLayout rootView, PiuImageView mImage,
      ConstraintLayout mLayout, BLTextView mTips) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mTips = mTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBoxAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBoxAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_box_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBoxAwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // The root view itself is the mLayout view.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mTips;
      BLTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      // mLayout is passed as both rootView and mLayout. Since it is rootView cast, getRoot and
      // mLayout return the same view.
      return new ItemGiftBoxAwardBinding(mLayout, mImage, mLayout, mTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
