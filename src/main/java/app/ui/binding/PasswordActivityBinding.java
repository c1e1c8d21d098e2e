/*
 * Gives a screen with three password inputs, their titles, show-password toggles, a tips text,
 * back and change controls typed access to its views under a ConstraintLayout root. Callers obtain
 * an instance through inflate or bind. Both paths end in bind, which looks up fourteen children in
 * declaration order and builds the binding only when every one exists. The first missing child
 * stops the search and is reported by resource name in a NullPointerException.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class PasswordActivityBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the view to set as the screen content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mAgainEye;

  @NonNull
  public final BLEditText mAgainPassword;

  @NonNull
  public final AppCompatTextView mAgainPasswordTitle;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLTextView mChange;

  @NonNull
  public final BLImageView mEye;

  @NonNull
  public final BLImageView mOriginalEye;

  @NonNull
  public final BLEditText mOriginalPassword;

  @NonNull
  public final ConstraintLayout mOriginalPasswordLayout;

  @NonNull
  public final AppCompatTextView mOriginalPasswordTitle;

  @NonNull
  public final BLEditText mPassword;

  @NonNull
  public final AppCompatTextView mPasswordTips;

  @NonNull
  public final AppCompatTextView mPasswordTitle;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private so that bind, after checking every reference for null, is the only code that creates
   * instances; it stores the fourteen references as given.
   */
  private PasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView mAgainEye, @NonNull BLEditText mAgainPassword,
      @NonNull AppCompatTextView mAgainPasswordTitle, @NonNull AppCompatImageView mBack,
      @NonNull BLTextView mChange, @NonNull BLImageView mEye, @NonNull BLImageView mOriginalEye,
      @NonNull BLEditText mOriginalPassword, @NonNull ConstraintLayout mOriginalPasswordLayout,
      @NonNull AppCompatTextView mOriginalPasswordTitle, @NonNull BLEditText mPassword,
      @NonNull AppCompatTextView mPasswordTips, @NonNull AppCompatTextView mPasswordTitle,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAgainEye = mAgainEye;
    this.mAgainPassword = mAgainPassword;
    this.mAgainPasswordTitle = mAgainPasswordTitle;
    this.mBack = mBack;
    this.mChange = mChange;
    this.mEye = mEye;
    this.mOriginalEye = mOriginalEye;
    this.mOriginalPassword = mOriginalPassword;
    this.mOriginalPasswordLayout = mOriginalPasswordLayout;
    this.mOriginalPasswordTitle = mOriginalPasswordTitle;
    this.mPassword = mPassword;
    this.mPasswordTips = mPasswordTips;
    this.mPasswordTitle = mPasswordTitle;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its root layout params are not taken from the
    // layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping every later lookup.
    // Example: if the first seven views are found but mOriginalPassword is not, id holds the
    // mOriginalPassword id when the loop of checks ends, and the six views after it are never
    // searched for.
    missingId: {
      id = R.id.mAgainEye;
      // The generic result type is fixed by the variable, so a view of a different class under
      // this id throws ClassCastException at this assignment instead of breaking to the
      // missing-view path.
      BLImageView mAgainEye = ViewBindings.findChildViewById(rootView, id);
      if (mAgainEye == null) {
        break missingId;
      }

      id = R.id.mAgainPassword;
      BLEditText mAgainPassword = ViewBindings.findChildViewById(rootView, id);
      if (mAgainPassword == null) {
        break missingId;
      }

      id = R.id.mAgainPasswordTitle;
      AppCompatTextView mAgainPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAgainPasswordTitle == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mChange;
      BLTextView mChange = ViewBindings.findChildViewById(rootView, id);
      if (mChange == null) {
        break missingId;
      }

      id = R.id.mEye;
      BLImageView mEye = ViewBindings.findChildViewById(rootView, id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mOriginalEye;
      BLImageView mOriginalEye = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalEye == null) {
        break missingId;
      }

      id = R.id.mOriginalPassword;
      BLEditText mOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalPassword == null) {
        break missingId;
      }

      id = R.id.mOriginalPasswordLayout;
      // This child is itself a ConstraintLayout inside the root, so its own children, such as the
      // original-password field, are still found from the root.
      ConstraintLayout mOriginalPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalPasswordLayout == null) {
        break missingId;
      }

      id = R.id.mOriginalPasswordTitle;
      AppCompatTextView mOriginalPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalPasswordTitle == null) {
        break missingId;
      }

      id = R.id.mPassword;
      BLEditText mPassword = ViewBindings.findChildViewById(rootView, id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPasswordTips;
      AppCompatTextView mPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordTips == null) {
        break missingId;
      }

      id = R.id.mPasswordTitle;
      AppCompatTextView mPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded, and the root must be a ConstraintLayout or
      // this cast throws.
      return new PasswordActivityBinding((ConstraintLayout) rootView, mAgainEye, mAgainPassword,
          mAgainPasswordTitle, mBack, mChange, mEye, mOriginalEye, mOriginalPassword,
          mOriginalPasswordLayout, mOriginalPasswordTitle, mPassword, mPasswordTips,
          mPasswordTitle, mTitle);
    }
    // Resolving the name needs the id to exist in the app's resources; an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
