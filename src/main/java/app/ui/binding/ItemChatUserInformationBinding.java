/*
 * Binds an item_chat_user_information view: a ConstraintLayout root with an icon image and a tips
 * text. The inflate overloads inflate the layout and pass the root to bind. bind looks up the icon
 * and then the tips by id and builds the binding only when both exist. Otherwise it throws naming
 * whichever of the two was checked first and absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class ItemChatUserInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by id in bind and never null once the binding exists.
   */
  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final AppCompatTextView mTips;

  private ItemChatUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIcon, @NonNull AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mTips = mTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater pick layout params; attachment is done below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The icon is checked before the tips, so if both are absent the error names mIcon.
      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout.
      return new ItemChatUserInformationBinding((ConstraintLayout) rootView, mIcon, mTips);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
