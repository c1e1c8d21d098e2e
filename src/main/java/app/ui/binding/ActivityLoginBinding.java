/*
 * Binds the views of the activity_login layout to typed final fields, so callers can reach them
 * without doing their own id lookups. Both inflate methods pass the inflated tree to bind. bind
 * looks up each required view beneath the root in field order. It then either builds the binding
 * or throws an exception naming the first id it could not find. Instances hold only these view
 * references, each set once in the private constructor.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCheckBox;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the view passed to bind and the one getRoot returns; bind casts it to ConstraintLayout
   * only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mAccount;

  @NonNull
  public final PiuCheckBox mAgree;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLConstraintLayout mFackbook;

  @NonNull
  public final BLConstraintLayout mGoogle;

  @NonNull
  public final AppCompatTextView mOr;

  @NonNull
  public final BLImageView mPhone;

  /**
   * This view is found among the root's descendants, because lookups never return the root itself,
   * so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final AppCompatTextView mTips;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView mAccount,
      @NonNull PiuCheckBox mAgree, @NonNull AppCompatImageView mBack,
      @NonNull BLConstraintLayout mFackbook, @NonNull BLConstraintLayout mGoogle,
      @NonNull AppCompatTextView mOr, @NonNull BLImageView mPhone,
      @NonNull ConstraintLayout mRootLayout, @NonNull AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mAccount = mAccount;
    this.mAgree = mAgree;
    this.mBack = mBack;
    this.mFackbook = mFackbook;
    this.mGoogle = mGoogle;
    this.mOr = mOr;
    this.mPhone = mPhone;
    this.mRootLayout = mRootLayout;
    this.mTips = mTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root's layout
    // attributes while attachment stays with the check below; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that failed; for
    // example, if mAccount and mAgree are found but mBack is not, id equals R.id.mBack when the
    // message is built.
    missingId: {
      id = R.id.mAccount;
      BLImageView mAccount = ViewBindings.findChildViewById(rootView, id);
      if (mAccount == null) {
        break missingId;
      }

      id = R.id.mAgree;
      PiuCheckBox mAgree = ViewBindings.findChildViewById(rootView, id);
      if (mAgree == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mFackbook;
      BLConstraintLayout mFackbook = ViewBindings.findChildViewById(rootView, id);
      if (mFackbook == null) {
        break missingId;
      }

      id = R.id.mGoogle;
      BLConstraintLayout mGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mGoogle == null) {
        break missingId;
      }

      id = R.id.mOr;
      AppCompatTextView mOr = ViewBindings.findChildViewById(rootView, id);
      if (mOr == null) {
        break missingId;
      }

      id = R.id.mPhone;
      BLImageView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned views; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, mAccount, mAgree, mBack,
          mFackbook, mGoogle, mOr, mPhone, mRootLayout, mTips);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
