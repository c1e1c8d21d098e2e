/*
 * Gives typed access to the red envelope goods item: an image, an inner BLConstraintLayout and a
 * price text, all children of a ConstraintLayout root. Both inflate overloads end in bind, which
 * finds each child or throws with the name of the first missing one.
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

public final class ItemRedEnvelopeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mImage;

  /**
   * A separate child found by its own id, unlike in layouts that reuse the root, so getRoot() and
   * mLayout are different views here.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLTextView mPrice;

  private ItemRedEnvelopeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mImage, @NonNull BLConstraintLayout mLayout,
      @NonNull BLTextView mPrice) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mPrice = mPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a manual addView after inflation; when it is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_red_envelope_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run mImage, mLayout, mPrice; a missing mLayout stops the search before mPrice is
    // tried.
    missingId: {
      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mPrice;
      BLTextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass of it; otherwise the cast throws
      // ClassCastException here.
      return new ItemRedEnvelopeGoodsBinding((ConstraintLayout) rootView, mImage, mLayout, mPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
