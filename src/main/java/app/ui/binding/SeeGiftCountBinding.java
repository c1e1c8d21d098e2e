/*
 * Binds the views of the see_gift_count layout: an arrow image, a BLTextView and a text view, all
 * under a BLConstraintLayout root. Both inflate overloads route through bind. bind checks the
 * three required children in a fixed order and throws a NullPointerException naming the first
 * absent id. The private constructor is reached only when every view was found, so the public
 * final fields are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class SeeGiftCountBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mGiftCountArrow;

  @NonNull
  public final BLTextView mGiftCountGive;

  @NonNull
  public final AppCompatTextView mGiftCountText;

  private SeeGiftCountBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mGiftCountArrow, @NonNull BLTextView mGiftCountGive,
      @NonNull AppCompatTextView mGiftCountText) {
    this.rootView = rootView;
    this.mGiftCountArrow = mGiftCountArrow;
    this.mGiftCountGive = mGiftCountGive;
    this.mGiftCountText = mGiftCountText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it, since
    // attachToRoot is false. Attaching happens below, and it fails at addView when attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.see_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeGiftCountBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If mGiftCountArrow exists but
      // mGiftCountGive does not, id is R.id.mGiftCountGive at the break, and the message shows its
      // resource name.
      id = R.id.mGiftCountArrow;
      AppCompatImageView mGiftCountArrow = ViewBindings.findChildViewById(rootView, id);
      if (mGiftCountArrow == null) {
        break missingId;
      }

      id = R.id.mGiftCountGive;
      BLTextView mGiftCountGive = ViewBindings.findChildViewById(rootView, id);
      if (mGiftCountGive == null) {
        break missingId;
      }

      id = R.id.mGiftCountText;
      AppCompatTextView mGiftCountText = ViewBindings.findChildViewById(rootView, id);
      if (mGiftCountText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a BLConstraintLayout; any other View type throws
      // ClassCastException.
      return new SeeGiftCountBinding((BLConstraintLayout) rootView, mGiftCountArrow, mGiftCountGive,
          mGiftCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
