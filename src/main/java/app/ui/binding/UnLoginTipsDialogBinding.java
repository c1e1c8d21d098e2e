/*
 * Inflates dialog_un_login_tips, or binds a view already built from it, and exposes its close
 * image, content and title text views and login button with their exact types. inflate always ends
 * in bind, which checks each of the four children by id and then builds the instance. getRoot
 * returns the BLConstraintLayout root.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class UnLoginTipsDialogBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView mClose;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final PiuPrimaryButton mLogin;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   * mContent and mTitle share a type, so their order in the call must match these parameters.
   */
  private UnLoginTipsDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLImageView mClose, @NonNull AppCompatTextView mContent,
      @NonNull PiuPrimaryButton mLogin, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mContent = mContent;
    this.mLogin = mLogin;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnLoginTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnLoginTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog layout's root rather than the
    // parent. Attaching is done by hand afterwards, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_un_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnLoginTipsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The first failed lookup, in the order mClose, mContent, mLogin, mTitle, breaks out of the
    // block, and its id is the one named in the exception.
    missingId: {
      id = R.id.mClose;
      BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mLogin;
      PiuPrimaryButton mLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast to BLConstraintLayout runs last. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new UnLoginTipsDialogBinding((BLConstraintLayout) rootView, mClose, mContent, mLogin,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
