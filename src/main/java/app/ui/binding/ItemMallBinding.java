/*
 * Wraps the item_mall layout: bind collects the badge image, background, image, name and price
 * views by id under a BLConstraintLayout root, and the inflate methods create that tree and hand
 * it to bind. Each field is set once in the private constructor, which only bind calls. A built
 * instance therefore has every view, or it was never created; a missing child ends binding with an
 * exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.IconTextView;
import com.calmedor.live.widget.PiuImageView;

public final class ItemMallBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuImageView mBadgeImage;

  @NonNull
  public final BLView mBg;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Refers to the root view itself, so this field and getRoot() are the same instance.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLTextView mName;

  @NonNull
  public final IconTextView mPrice;

  private ItemMallBinding(@NonNull BLConstraintLayout rootView, @NonNull PiuImageView mBadgeImage,
      @NonNull BLView mBg, @NonNull PiuImageView mImage, @NonNull BLConstraintLayout mLayout,
      @NonNull BLTextView mName, @NonNull IconTextView mPrice) {
    this.rootView = rootView;
    this.mBadgeImage = mBadgeImage;
    this.mBg = mBg;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mName = mName;
    this.mPrice = mPrice;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root for bind. A given parent's layout
    // parameters are still applied, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.item_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the code after the block can report which view
    // was absent. For example, if mBg is missing, id still equals R.id.mBg when the break exits.
    missingId: {
      id = R.id.mBadgeImage;
      PiuImageView mBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (mBadgeImage == null) {
        break missingId;
      }

      id = R.id.mBg;
      BLView mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, so this step never breaks.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mName;
      BLTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPrice;
      IconTextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      return new ItemMallBinding((BLConstraintLayout) rootView, mBadgeImage, mBg, mImage, mLayout,
          mName, mPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
