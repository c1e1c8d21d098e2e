/*
 * Binds the item_cp_house_per layout, whose root is a BLConstraintLayout, exposing its icon and
 * marquee name views as typed fields. inflate builds the tree and hands it to bind, which looks up
 * both children, casts the root and returns the holder. If a child cannot be found, bind throws
 * NullPointerException naming the first one missing.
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

public final class ItemCpHousePerBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuImageView mIcon;

  @NonNull
  public final MarqueeTextView mName;

  private ItemCpHousePerBinding(@NonNull BLConstraintLayout rootView, @NonNull PiuImageView mIcon,
      @NonNull MarqueeTextView mName) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mName = mName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpHousePerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so parent only supplies layout
   * parameters. The view is added afterwards if requested, which needs a non-null parent.
   */
  @NonNull
  public static ItemCpHousePerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cp_house_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpHousePerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If mIcon is present but mName is absent, id ends as R.id.mName and the message carries that
    // resource's full name.
    missingId: {
      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCpHousePerBinding((BLConstraintLayout) rootView, mIcon, mName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
