/*
 * Binds the item_gift_mic_user layout to typed fields for a circular avatar, a position text, a
 * selection marker view and the root constraint layout, also kept as mLayout. The class implements
 * RootProvider instead of ViewBinding and supplies getRoot for it. Both inflate overloads inflate
 * the layout and call bind. bind resolves three children in order and either returns a complete
 * binding or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

public final class ItemGiftMicUserBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuCircleImageView mAvatar;

  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final BLTextView mPosition;

  @NonNull
  public final BLView mSelected;

  private ItemGiftMicUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull ConstraintLayout mLayout,
      @NonNull BLTextView mPosition, @NonNull BLView mSelected) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mLayout = mLayout;
    this.mPosition = mPosition;
    this.mSelected = mSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. It is attached by addView when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_gift_mic_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMicUserBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // The root is cast instead of being looked up, since the child search does not return
      // rootView itself. The cast throws if the root is not a ConstraintLayout.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mPosition;
      BLTextView mPosition = ViewBindings.findChildViewById(rootView, id);
      if (mPosition == null) {
        break missingId;
      }

      id = R.id.mSelected;
      BLView mSelected = ViewBindings.findChildViewById(rootView, id);
      if (mSelected == null) {
        break missingId;
      }

      // Reached only after mAvatar, mPosition and mSelected are all found. rootView and mLayout
      // are the same object.
      return new ItemGiftMicUserBinding((ConstraintLayout) rootView, mAvatar, mLayout, mPosition,
          mSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
