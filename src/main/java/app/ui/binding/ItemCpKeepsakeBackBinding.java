/*
 * Binds the item_cp_keepsake_back layout to typed references for its icon, nested keepsake layout
 * and price text, with a plain ConstraintLayout as root. Callers either go through one of the two
 * inflate overloads, which end in bind, or call bind on an existing view. bind checks the three
 * children in a fixed order and either returns the holder or throws on the first one that is
 * absent.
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

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemCpKeepsakeBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mIcon;

  @NonNull
  public final BLConstraintLayout mKeepsakeLayout;

  @NonNull
  public final AppCompatTextView mPrice;

  private ItemCpKeepsakeBackBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mIcon,
      @NonNull BLConstraintLayout mKeepsakeLayout, @NonNull AppCompatTextView mPrice) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mKeepsakeLayout = mKeepsakeLayout;
    this.mPrice = mPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpKeepsakeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters, since attachment is forced off.
   * When attachToParent is true the root is added here, which requires parent to be non-null.
   */
  @NonNull
  public static ItemCpKeepsakeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cp_keepsake_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpKeepsakeBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Children are checked in the order mIcon, mKeepsakeLayout, mPrice. If only mPrice is absent,
    // the first two lookups succeed and the error names mPrice.
    missingId: {
      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mKeepsakeLayout;
      BLConstraintLayout mKeepsakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mKeepsakeLayout == null) {
        break missingId;
      }

      id = R.id.mPrice;
      AppCompatTextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      // Unlike the children, the root is not searched for but cast, so a layout rooted in
      // something other than a ConstraintLayout fails here.
      return new ItemCpKeepsakeBackBinding((ConstraintLayout) rootView, mIcon, mKeepsakeLayout, mPrice);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
