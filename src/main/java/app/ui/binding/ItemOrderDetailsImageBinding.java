/*
 * Binds the item_order_details_image layout to three typed children: an image, a placeholder image
 * and a title, plus its ConstraintLayout root. inflate builds the tree and defers to bind, which
 * requires all three and throws at the first one it cannot find. Once constructed, the instance
 * keeps the same view references for its lifetime.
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

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemOrderDetailsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mImage;

  /**
   * A separate child from mImage; both are required, so the layout must contain both for bind to
   * succeed.
   */
  @NonNull
  public final BLImageView mPlaceholderImg;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemOrderDetailsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mImage, @NonNull BLImageView mPlaceholderImg,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mPlaceholderImg = mPlaceholderImg;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, and its XML layout
    // attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // Checks run mImage, mPlaceholderImg, then mTitle. Example: if mImage exists but
    // mPlaceholderImg does not, id is R.id.mPlaceholderImg at the break, and mTitle is skipped.
    missingId: {
      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mPlaceholderImg;
      BLImageView mPlaceholderImg = ViewBindings.findChildViewById(rootView, id);
      if (mPlaceholderImg == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only with all three children present; a root of another type throws a
      // ClassCastException here.
      return new ItemOrderDetailsImageBinding((ConstraintLayout) rootView, mImage, mPlaceholderImg,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
