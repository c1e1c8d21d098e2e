/*
 * Binds item_mic_bg, a ConstraintLayout root with two required children: a PiuImageView and a
 * BLView. bind searches for them in that order and builds the binding only when both exist.
 * Otherwise it throws with the resource name of the first one missing.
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

import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemMicBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final BLView mPlaceholderImg;

  /**
   * Called only from bind, after both children were found, so neither argument is null.
   */
  private ItemMicBgBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mImage,
      @NonNull BLView mPlaceholderImg) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mPlaceholderImg = mPlaceholderImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_mic_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicBgBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If mImage is found but mPlaceholderImg is not, id has already moved to R.id.mPlaceholderImg,
    // so the message names that view.
    missingId: {
      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mPlaceholderImg;
      BLView mPlaceholderImg = ViewBindings.findChildViewById(rootView, id);
      if (mPlaceholderImg == null) {
        break missingId;
      }

      // Both lookups passed, so both fields are non-null here.
      return new ItemMicBgBinding((ConstraintLayout) rootView, mImage, mPlaceholderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
