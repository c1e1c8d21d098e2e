/*
 * Wraps the item_public_chat_btn_welcome layout, whose root is a ConstraintLayout, and exposes
 * four of its child views as public fields: a button container, the tip text inside it, an icon
 * and a message text. Callers either use inflate, which inflates the layout and hands its root to
 * bind, or call bind on a view they inflated themselves. bind looks up every child id before
 * constructing, so an instance exists only when all four views were found; otherwise it throws an
 * exception naming the first id it could not find.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemPublicChatBtnWelcomeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it so the whole row
   * can be added to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout mButton;

  @NonNull
  public final BLTextView mButtonTip;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final AppCompatTextView mMessage;

  private ItemPublicChatBtnWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout mButton, @NonNull BLTextView mButtonTip,
      @NonNull AppCompatImageView mIcon, @NonNull AppCompatTextView mMessage) {
    this.rootView = rootView;
    this.mButton = mButton;
    this.mButtonTip = mButtonTip;
    this.mIcon = mIcon;
    this.mMessage = mMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicChatBtnWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatBtnWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the view; addView below attaches only on request, and with attachToParent
    // true parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_public_chat_btn_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicChatBtnWelcomeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      id = R.id.mButton;
      BLLinearLayout mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.mButtonTip;
      BLTextView mButtonTip = ViewBindings.findChildViewById(rootView, id);
      if (mButtonTip == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mMessage;
      AppCompatTextView mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      return new ItemPublicChatBtnWelcomeBinding((ConstraintLayout) rootView, mButton, mButtonTip,
          mIcon, mMessage);
    }
    // Example: if mButton and mButtonTip resolve but mIcon does not, id still holds R.id.mIcon, so
    // the message ends with id/mIcon even when mMessage is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
