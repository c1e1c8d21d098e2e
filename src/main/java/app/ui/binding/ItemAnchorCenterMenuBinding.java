/*
 * Binds item_anchor_center_menu, a LinearLayoutCompat root holding an icon and a title. The root
 * is also exposed as mLayout, so getRoot and mLayout return the same view. The inflate overloads
 * inflate the layout and pass its root to bind, which resolves the two children by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class ItemAnchorCenterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLImageView mIcon;

  @NonNull
  public final LinearLayoutCompat mLayout;

  @NonNull
  public final MarqueeTextView mTitle;

  private ItemAnchorCenterMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLImageView mIcon, @NonNull LinearLayoutCompat mLayout,
      @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item's own root; addView attaches it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorCenterMenuBinding bind(@NonNull View rootView) {
    int id;
    // Steps run in this order: icon lookup, root cast, title lookup. A missing mIcon therefore
    // throws NullPointerException before the root's type is ever checked.
    missingId: {
      id = R.id.mIcon;
      BLImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // mLayout needs no lookup because it is the root. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat, and since it runs before the mTitle lookup, a wrong root
      // type is reported instead of a missing title.
      LinearLayoutCompat mLayout = (LinearLayoutCompat) rootView;

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemAnchorCenterMenuBinding((LinearLayoutCompat) rootView, mIcon, mLayout, mTitle);
    }
    // Reached only from a failed mIcon or mTitle lookup; id holds whichever of the two was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
