/*
 * Inflates the guild kick-out dialog layout and binds its title, content text, cancel view and
 * confirm button to typed final fields. Both inflate overloads end in bind. bind either returns an
 * instance with all four children resolved or throws, naming the first id it did not find.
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

public final class GuildKickOutDialogBinding implements ViewBinding {

  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final AppCompatTextView mTitle;

  private GuildKickOutDialogBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView mCancel,
      @NonNull PiuPrimaryButton mConfirm, @NonNull AppCompatTextView mContent,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mContent = mContent;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildKickOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildKickOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true. The parent
    // still supplies the layout params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_guild_kick_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildKickOutDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks go cancel, confirm, content, then title. If both content and title are absent,
      // only mContent is reported, because the break leaves id at R.id.mContent.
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

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast after the four lookups, so a root that is not a BLConstraintLayout fails
      // here with ClassCastException rather than the missing-view message.
      return new GuildKickOutDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm,
          mContent, mTitle);
    }
    // The resource name has the form package:id/entry, which lets the message point at the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
