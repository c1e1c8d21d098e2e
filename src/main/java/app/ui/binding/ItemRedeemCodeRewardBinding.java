/*
 * Binds the item_redeem_code_reward layout: a BLConstraintLayout root and three required children,
 * a PiuImageView, a nested BLConstraintLayout and a MarqueeTextView. inflate creates the view and
 * calls bind, which checks each child in turn and builds the binding only if all are present.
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
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class ItemRedeemCodeRewardBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Unlike rootView, mLayout is a separate view found by ID below the root.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final MarqueeTextView mName;

  private ItemRedeemCodeRewardBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuImageView mImage, @NonNull BLConstraintLayout mLayout,
      @NonNull MarqueeTextView mName) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mName = mName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemCodeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemCodeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root that bind casts. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_redeem_code_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemCodeRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mImage;
      // A view of another type under this ID throws ClassCastException here, before the null check
      // is reached.
      PiuImageView mImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mName;
      MarqueeTextView mName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The root cast fails if the layout's
      // top element is not a BLConstraintLayout.
      return new ItemRedeemCodeRewardBinding((BLConstraintLayout) rootView, mImage, mLayout, mName);
    }
    // getResourceName yields the package:id/name form, so a missing mName is reported with a
    // message ending in ":id/mName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
