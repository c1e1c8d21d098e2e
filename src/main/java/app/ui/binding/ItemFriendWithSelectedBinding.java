/*
 * Binds the item_friend_with_selected layout, whose only required child is an avatar image, to a
 * typed holder with a ConstraintLayout root. inflate builds the tree and delegates to bind, which
 * looks up the avatar by id and throws with that id's resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

public final class ItemFriendWithSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuCircleImageView mAvatar;

  private ItemFriendWithSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendWithSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendWithSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the item's own root; when attachToParent is true this
    // method calls addView itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_with_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendWithSelectedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // Reached only after mAvatar was found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemFriendWithSelectedBinding((ConstraintLayout) rootView, mAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
