/*
 * Turns the dialog_live_invite_up_mic layout into a holder of typed view references. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up four child views by id in
 * a fixed order and builds the holder only when all of them are found; otherwise it throws and
 * names the first id it could not find. The constructor is private, so every instance comes from
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class DialogLiveInviteUpMicBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  @NonNull
  public final AppCompatTextView mContent;

  private DialogLiveInviteUpMicBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull BLTextView mCancel,
      @NonNull PiuPrimaryButton mConfirm, @NonNull AppCompatTextView mContent) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mContent = mContent;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInviteUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInviteUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the parent only supplies layout params.
    // The addView below does the attaching, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_live_invite_up_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInviteUpMicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A break from this block skips the return and lands on the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCancel;
      BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      return new DialogLiveInviteUpMicBinding((BLConstraintLayout) rootView, mAvatar, mCancel,
          mConfirm, mContent);
    }
    // Example: if mCancel is absent, the search stops with id = R.id.mCancel. mConfirm and
    // mContent are never looked up, and the message ends with mCancel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
