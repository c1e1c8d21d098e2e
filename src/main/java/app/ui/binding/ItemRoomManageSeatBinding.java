/*
 * Binds the manage seat item layout: a seat icon, a seat title and the root itself, which fills
 * both rootView and mPiuSeatNumLayout. inflate builds the tree from item_room_manage_seat and
 * passes it to bind. bind finds the two child views by id and throws NullPointerException naming
 * the first one absent. getRoot satisfies RootProvider by returning the stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemRoomManageSeatBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mPiuSeatNumIcon;

  @NonNull
  public final BLConstraintLayout mPiuSeatNumLayout;

  @NonNull
  public final BLTextView mPiuSeatNumTitle;

  private ItemRoomManageSeatBinding(@NonNull BLConstraintLayout rootView,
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
  public static ItemRoomManageSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManageSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the item root, not parent, and parent only supplies
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_manage_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManageSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mPiuSeatNumIcon;
      AppCompatImageView mPiuSeatNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPiuSeatNumIcon == null) {
        break missingId;
      }

      // This is not looked up by id, since it is the root, so only two ids can ever be reported
      // missing. A root that is not a BLConstraintLayout throws ClassCastException here.
      BLConstraintLayout mPiuSeatNumLayout = (BLConstraintLayout) rootView;

      id = R.id.mPiuSeatNumTitle;
      BLTextView mPiuSeatNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPiuSeatNumTitle == null) {
        break missingId;
      }

      return new ItemRoomManageSeatBinding((BLConstraintLayout) rootView, mPiuSeatNumIcon,
          mPiuSeatNumLayout, mPiuSeatNumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
