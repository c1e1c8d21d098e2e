/*
 * Binds item_room_connect_menu: a BLImageView icon, the root exposed again as mLayout, and an
 * AppCompatTextView title. bind searches for mIcon and then mTitle. mLayout is the cast root, so
 * only those two ids can appear in the missing-view message. A root that is not a ConstraintLayout
 * fails with ClassCastException instead.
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

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class ItemRoomConnectMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mIcon;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemRoomConnectMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView mIcon, @NonNull ConstraintLayout mLayout,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomConnectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomConnectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_room_connect_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomConnectMenuBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mIcon;
      BLImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // No search: findChildViewById looks only below rootView, so the root itself is cast. id
      // keeps R.id.mIcon but no break follows.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Both searched children were found, and the root fills both the root slot and mLayout.
      return new ItemRoomConnectMenuBinding((ConstraintLayout) rootView, mIcon, mLayout, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
