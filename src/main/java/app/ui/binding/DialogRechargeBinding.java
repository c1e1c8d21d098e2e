/*
 * Binds the recharge dialog layout to typed fields for its close icon, paged refresh container,
 * recharge button, list and title. inflate creates the tree from dialog_recharge, and bind
 * resolves the five children in the order declared before the private constructor stores them. A
 * missing child ends bind with an exception instead of a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * 充值
 */
public final class DialogRechargeBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object that was inflated or passed to bind, cast to
   * BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView mClose;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final PiuPrimaryButton mRecharge;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogRechargeBinding(@NonNull BLConstraintLayout rootView, @NonNull BLImageView mClose,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull PiuPrimaryButton mRecharge,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecharge = mRecharge;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_width and layout_height attributes are not
    // turned into layout params, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child; when attachToParent is true and the
      // parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mClose;
      BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecharge;
      PiuPrimaryButton mRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mRecharge == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogRechargeBinding((BLConstraintLayout) rootView, mClose, mPageRefreshLayout,
          mRecharge, mRecyclerView, mTitle);
    }
    // Only a break reaches this line, so id holds whichever lookup failed first. For example, if
    // both mClose and mTitle are absent, the message names mClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
