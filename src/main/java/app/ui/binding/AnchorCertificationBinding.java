/*
 * Holds typed references to the views of the dialog_anchor_certification layout: a
 * BLConstraintLayout root, one PiuPrimaryButton, a ConstraintLayout and four
 * PiuCertificationLayout children. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or they call bind directly on a root that was inflated elsewhere.
 * bind resolves every child by id before it constructs the object, so a returned binding has all
 * six public view fields set. getRoot hands back the same root that was bound.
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

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.modules.anchor.widget.PiuCertificationLayout;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class AnchorCertificationBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mCer;

  @NonNull
  public final ConstraintLayout mClose;

  @NonNull
  public final PiuCertificationLayout mFaceAuth;

  @NonNull
  public final PiuCertificationLayout mLevel;

  @NonNull
  public final PiuCertificationLayout mPassword;

  @NonNull
  public final PiuCertificationLayout mPhone;

  private AnchorCertificationBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuPrimaryButton mCer, @NonNull ConstraintLayout mClose,
      @NonNull PiuCertificationLayout mFaceAuth, @NonNull PiuCertificationLayout mLevel,
      @NonNull PiuCertificationLayout mPassword, @NonNull PiuCertificationLayout mPhone) {
    this.rootView = rootView;
    this.mCer = mCer;
    this.mClose = mClose;
    this.mFaceAuth = mFaceAuth;
    this.mLevel = mLevel;
    this.mPassword = mPassword;
    this.mPhone = mPhone;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflated layout root comes back here rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_anchor_certification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mCer;
      PiuPrimaryButton mCer = ViewBindings.findChildViewById(rootView, id);
      if (mCer == null) {
        break missingId;
      }

      id = R.id.mClose;
      ConstraintLayout mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mFaceAuth;
      PiuCertificationLayout mFaceAuth = ViewBindings.findChildViewById(rootView, id);
      if (mFaceAuth == null) {
        break missingId;
      }

      id = R.id.mLevel;
      PiuCertificationLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mPassword;
      PiuCertificationLayout mPassword = ViewBindings.findChildViewById(rootView, id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPhone;
      PiuCertificationLayout mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a
      // BLConstraintLayout fails here with ClassCastException.
      return new AnchorCertificationBinding((BLConstraintLayout) rootView, mCer, mClose, mFaceAuth,
          mLevel, mPassword, mPhone);
    }
    // Example: if mCer and mClose are found but mFaceAuth is not, id still holds R.id.mFaceAuth,
    // so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
