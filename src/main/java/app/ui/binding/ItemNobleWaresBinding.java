/*
 * Wraps a view tree inflated from item_noble_wares and exposes its image and title children as
 * fields. The inflate methods create the tree and delegate to bind. bind requires both children,
 * checking mImage before mTitle, and throws a NullPointerException with the resource name of the
 * first absent one.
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

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemNobleWaresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemNobleWaresBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mImage,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleWaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleWaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. The optional addView
    // attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_noble_wares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleWaresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      // The root is cast rather than searched for, since findChildViewById only looks below the
      // given view. Any other root type throws ClassCastException.
      return new ItemNobleWaresBinding((ConstraintLayout) rootView, mImage, mTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
