/*
 * Binds the dialog_payment_channel layout, whose root is a BLConstraintLayout, to three required
 * children: a LinearLayoutCompat, a PiuPrimaryButton and an AppCompatTextView. Both inflate
 * overloads pass the inflated root to bind. bind finds the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has all
 * three fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class PaymentChannelDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat mContentLayout;

  @NonNull
  public final PiuPrimaryButton mSubmit;

  @NonNull
  public final AppCompatTextView mTitle;

  private PaymentChannelDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayoutCompat mContentLayout, @NonNull PiuPrimaryButton mSubmit,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.mSubmit = mSubmit;
    this.mTitle = mTitle;
  }

  /**
   * The return type is narrowed to BLConstraintLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added afterward, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChannelDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // mContentLayout is checked first, so if several children are absent the exception reports
      // this id.
      id = R.id.mContentLayout;
      LinearLayoutCompat mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      PiuPrimaryButton mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // With all three children found, the root is cast to BLConstraintLayout; binding a view of
      // another type fails here with ClassCastException.
      return new PaymentChannelDialogBinding((BLConstraintLayout) rootView, mContentLayout, mSubmit,
          mTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
