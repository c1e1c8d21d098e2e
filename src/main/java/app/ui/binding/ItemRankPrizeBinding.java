/*
 * Binds the item_rank_prize layout, a ConstraintLayout root holding two image views, mFrame and
 * mImage, and a name text. It implements RootProvider by returning that root from getRoot. inflate
 * builds the tree and calls bind, which looks the three children up in order and constructs the
 * binding only when all exist, otherwise throwing with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemRankPrizeBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mFrame;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final AppCompatTextView mName;

  private ItemRankPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mFrame,
      @NonNull PiuImageView mImage, @NonNull AppCompatTextView mName) {
    this.rootView = rootView;
    this.mFrame = mFrame;
    this.mImage = mImage;
    this.mName = mName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching; addView attaches on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_rank_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankPrizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mFrame and mImage share the PiuImageView type, so only their distinct ids keep them apart;
      // ids swapped in the layout would still bind without error.
      id = R.id.mFrame;
      PiuImageView mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      return new ItemRankPrizeBinding((ConstraintLayout) rootView, mFrame, mImage, mName);
    }
    // Example: if mFrame resolves and mImage does not, id is R.id.mImage here and mName is never
    // looked up; the message ends with id/mImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
