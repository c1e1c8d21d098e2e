/*
 * Binds the text views of the room pass change dialog layout under a BLLinearLayout root. bind
 * finds each child by id in declaration order and either returns the filled holder or throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate the layout and
 * route its root through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;

public final class PassChangeDialogBinding implements RootProvider {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView mCancel;

  @NonNull
  public final AppCompatTextView mChange;

  @NonNull
  public final AppCompatTextView mUnlock;

  private PassChangeDialogBinding(@NonNull BLLinearLayout rootView, @NonNull AppCompatTextView mCancel,
      @NonNull AppCompatTextView mChange, @NonNull AppCompatTextView mUnlock) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mChange = mChange;
    this.mUnlock = mUnlock;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassChangeDialogBinding bind(@NonNull View view) {
    int id;
    // A break here skips the constructor, so callers never receive a binding with a null field,
    // and id keeps the value of the lookup that failed for the message below.
    missingId: {
      id = R.id.mCancel;
      AppCompatTextView mCancel = ViewBindings.findChildViewById(view, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mChange;
      AppCompatTextView mChange = ViewBindings.findChildViewById(view, id);
      if (mChange == null) {
        break missingId;
      }

      id = R.id.mUnlock;
      AppCompatTextView mUnlock = ViewBindings.findChildViewById(view, id);
      if (mUnlock == null) {
        break missingId;
      }

      // Requires the root view to be a BLLinearLayout; any other root type fails at this cast.
      return new PassChangeDialogBinding((BLLinearLayout) view, mCancel, mChange, mUnlock);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static PassChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_room_pass_change, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
