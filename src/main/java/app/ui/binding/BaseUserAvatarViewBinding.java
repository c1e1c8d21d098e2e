/*
 * Binds the widget_base_user_avatar_view layout's avatar image and sex icon to typed fields.
 * Unlike a detached inflate, this inflate adds the layout's views straight into the given parent
 * and binds that parent as the root, so a parent is required.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class BaseUserAvatarViewBinding implements RootProvider {
  @NonNull
  private final View rootView;

  @NonNull
  public final PiuImageView mUserAvatar;

  @NonNull
  public final AppCompatImageView mUserSex;

  private BaseUserAvatarViewBinding(@NonNull View rootView, @NonNull PiuImageView mUserAvatar,
      @NonNull AppCompatImageView mUserSex) {
    this.rootView = rootView;
    this.mUserAvatar = mUserAvatar;
    this.mUserSex = mUserSex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so a null parent is rejected with the
    // message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent, which is why bind receives
    // parent rather than the inflater's return value.
    inflater.inflate(R.layout.widget_base_user_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseUserAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // When a child is missing, id still holds that child's id, and its resource name goes into the
    // exception.
    missingId: {
      id = R.id.mUserAvatar;
      PiuImageView mUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mUserAvatar == null) {
        break missingId;
      }

      id = R.id.mUserSex;
      AppCompatImageView mUserSex = ViewBindings.findChildViewById(rootView, id);
      if (mUserSex == null) {
        break missingId;
      }

      return new BaseUserAvatarViewBinding(rootView, mUserAvatar, mUserSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
