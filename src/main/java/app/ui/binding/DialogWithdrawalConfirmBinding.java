/*
 * Holds typed references to the children of the withdrawal confirmation dialog layout: cancel and
 * confirm controls, a text view, an icon, a name view and a list. inflate produces the tree and
 * passes its root to bind. bind resolves the six children by id in a fixed order and stops at the
 * first absent one, throwing with that id's resource name. Instances are built only through bind,
 * since the constructor is private.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

import app.viewbinding.RootProvider;

/**
 * @noinspection unused
 */
@SuppressWarnings("unused")
public final class DialogWithdrawalConfirmBinding implements RootProvider {

  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  @NonNull
  public final AppCompatTextView mCrystal;

  @NonNull
  public final PiuImageView mIcon;

  @NonNull
  public final MarqueeTextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogWithdrawalConfirmBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView mCancel, @NonNull PiuPrimaryButton mConfirm,
      @NonNull AppCompatTextView mCrystal, @NonNull PiuImageView mIcon,
      @NonNull MarqueeTextView mName, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mCrystal = mCrystal;
    this.mIcon = mIcon;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root that bind expects;
    // attachment, when asked for, is done afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdrawal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalConfirmBinding bind(@NonNull View view) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mCancel;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no child has the id, which triggers the break.
      BLTextView mCancel = ViewBindings.findChildViewById(view, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(view, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mCrystal;
      AppCompatTextView mCrystal = ViewBindings.findChildViewById(view, id);
      if (mCrystal == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(view, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(view, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast happens here, after the
      // children are found, so a wrong root type shows up as ClassCastException rather than the
      // missing-view message.
      return new DialogWithdrawalConfirmBinding((BLConstraintLayout) view, mCancel, mConfirm,
          mCrystal, mIcon, mName, mRecyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
