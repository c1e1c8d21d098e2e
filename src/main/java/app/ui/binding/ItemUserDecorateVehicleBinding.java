/*
 * Binds the item_user_decorate_vehicle layout into one object with two PiuImageViews, a Guideline,
 * a MarqueeTextView and the root ConstraintLayout. inflate produces the tree and passes its root
 * to bind. bind looks up four children by id in a fixed order and throws a NullPointerException
 * naming the first missing one. mLayout is not looked up; it is the root itself, so the holder
 * reaches that view through both getRoot and mLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class ItemUserDecorateVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景
   */
  @NonNull
  public final PiuImageView mBgImage;

  @NonNull
  public final Guideline mGuideline;

  @NonNull
  public final PiuImageView mImage;

  /**
   * The same object as rootView, so changes made through either one affect the same view.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  /**
   * 名字
   */
  @NonNull
  public final MarqueeTextView mName;

  private ItemUserDecorateVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mBgImage, @NonNull Guideline mGuideline, @NonNull PiuImageView mImage,
      @NonNull ConstraintLayout mLayout, @NonNull MarqueeTextView mName) {
    this.rootView = rootView;
    this.mBgImage = mBgImage;
    this.mGuideline = mGuideline;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mName = mName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDecorateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDecorateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_decorate_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDecorateVehicleBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.mBgImage;
      PiuImageView mBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      // A Guideline is also a view, so it is found and checked like the others even though it
      // draws nothing.
      id = R.id.mGuideline;
      Guideline mGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // No id lookup here: mLayout takes the root itself, so this step can never break out. id
      // still holds mImage's id until mName is tried.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      return new ItemUserDecorateVehicleBinding((ConstraintLayout) rootView, mBgImage, mGuideline,
          mImage, mLayout, mName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
