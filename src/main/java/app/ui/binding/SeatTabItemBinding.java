/*
 * Binds a seat tab item layout to an icon and a title found beneath its root BLConstraintLayout,
 * which also serves as the mPiuSeatNumLayout field. inflate builds the item from the layout
 * resource and calls bind, which looks up the two children and throws an error naming the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class SeatTabItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mPiuSeatNumIcon;

  @NonNull
  public final BLConstraintLayout mPiuSeatNumLayout;

  @NonNull
  public final BLTextView mPiuSeatNumTitle;

  private SeatTabItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mPiuSeatNumIcon,
      @NonNull BLConstraintLayout mPiuSeatNumLayout, @NonNull BLTextView mPiuSeatNumTitle) {
    this.rootView = rootView;
    this.mPiuSeatNumIcon = mPiuSeatNumIcon;
    this.mPiuSeatNumLayout = mPiuSeatNumLayout;
    this.mPiuSeatNumTitle = mPiuSeatNumTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the item is added to parent right after, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_seat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatTabItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.mPiuSeatNumIcon;
      AppCompatImageView mPiuSeatNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPiuSeatNumIcon == null) {
        break missingId;
      }

      // The layout field is the root itself, so no lookup or id update happens here. The cast
      // fails with ClassCastException if the root is some other type, and getRoot and
      // mPiuSeatNumLayout return the same object.
      BLConstraintLayout mPiuSeatNumLayout = (BLConstraintLayout) rootView;

      // id moves from the icon's id to the title's only at this point, so a missing title is
      // reported by its own name.
      id = R.id.mPiuSeatNumTitle;
      BLTextView mPiuSeatNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPiuSeatNumTitle == null) {
        break missingId;
      }

      return new SeatTabItemBinding((BLConstraintLayout) rootView, mPiuSeatNumIcon,
          mPiuSeatNumLayout, mPiuSeatNumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
