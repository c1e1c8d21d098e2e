/*
 * Binds the country, level and nickname views of widget_base_user_info_view, which is inflated
 * directly into a caller-supplied parent. Unlike the other bindings, inflate takes a required
 * parent, adds the layout's children to it, and binds the parent itself. The root that getRoot
 * returns is therefore that parent view, kept only as a plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class UserInfoViewBinding implements RootProvider {
  private final View rootView;

  public final PiuImageView mUserCountry;

  public final PiuImageView mUserLevel;

  public final AppCompatTextView mUserNickname;

  private UserInfoViewBinding(View rootView, PiuImageView mUserCountry, PiuImageView mUserLevel,
      AppCompatTextView mUserNickname) {
    this.rootView = rootView;
    this.mUserCountry = mUserCountry;
    this.mUserLevel = mUserLevel;
    this.mUserNickname = mUserNickname;
  }

  @NonNull
  public static UserInfoViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.mUserCountry;
      PiuImageView mUserCountry = ViewBindings.findChildViewById(view, id);
      if (mUserCountry == null) {
        break missingId;
      }

      id = R.id.mUserLevel;
      PiuImageView mUserLevel = ViewBindings.findChildViewById(view, id);
      if (mUserLevel == null) {
        break missingId;
      }

      id = R.id.mUserNickname;
      AppCompatTextView mUserNickname = ViewBindings.findChildViewById(view, id);
      if (mUserNickname == null) {
        break missingId;
      }

      return new UserInfoViewBinding(view, mUserCountry, mUserLevel, mUserNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException named "parent" before
    // inflation starts. Without it, the inflated views would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated content to parent, so the children become
    // descendants of parent and the lookups in bind find them there.
    inflater.inflate(R.layout.widget_base_user_info_view, parent);
    // parent, not the inflated result, is bound, so rootView ends up as the caller's ViewGroup and
    // bind needs no cast.
    return bind(parent);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
