/*
 * Holds an item_chat_group_admin_avatar view: a ConstraintLayout root with one looked-up avatar
 * child. The inflate overloads inflate the layout and pass its root to bind. bind checks for the
 * avatar and reuses the root as mLayout. rootView and mLayout are therefore always the same
 * object, and the only way to fail is an absent mAvatar.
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

/**
 * 群管理头像
 */
public final class ItemChatGroupAdminAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuCircleImageView mAvatar;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  private ItemChatGroupAdminAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull ConstraintLayout mLayout) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mLayout = mLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupAdminAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view whose root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupAdminAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater builds matching layout params without attaching; addView below
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_group_admin_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupAdminAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // There is no lookup, so this step cannot fail; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      return new ItemChatGroupAdminAvatarBinding((ConstraintLayout) rootView, mAvatar, mLayout);
    }
    // Only mAvatar can be absent here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
