/*
 * Binds the item_room_menu_common layout: an icon and a title text inside a ConstraintLayout root,
 * which is also exposed as mLayout. inflate leads to bind. bind looks up the two children in order
 * and throws a NullPointerException that names the first one it cannot find. Otherwise it returns
 * a holder whose public fields give direct access to those views.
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

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class RoomMenuCommonBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mIcon;

  /**
   * Holds the same object as rootView, since bind takes both from the root.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private RoomMenuCommonBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView mIcon,
      @NonNull ConstraintLayout mLayout, @NonNull AppCompatTextView mTitle) {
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
  public static RoomMenuCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMenuCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root even though attachToRoot is false.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_room_menu_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMenuCommonBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.mIcon;
      BLImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // The root itself serves as mLayout. findChildViewById searches only descendants, so a cast
      // is used instead of a lookup, and id keeps R.id.mIcon until the next assignment.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Both constructor slots get the same root cast. A root of any other type than
      // ConstraintLayout throws ClassCastException at the earlier cast.
      return new RoomMenuCommonBinding((ConstraintLayout) rootView, mIcon, mLayout, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
