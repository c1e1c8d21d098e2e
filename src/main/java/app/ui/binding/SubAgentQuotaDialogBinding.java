/*
 * Wraps a dialog layout made of an editable amount field inside a container, a balance text with
 * its icon, a title with an icon, and cancel and confirm controls. inflate builds the layout and
 * hands its root to bind; bind looks up all eight children and calls the private constructor only
 * after every lookup succeeds, so no field of a returned instance is null. The binding holds
 * references only and adds no behaviour to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class SubAgentQuotaDialogBinding implements ViewBinding {
    private final BLConstraintLayout rootView;

    /**
     * The only editable view this binding exposes; bind checks only that the id exists under
     * rootView, not where it sits relative to mAmountLayout.
     */
    public final AppCompatEditText mAmount;

    public final BLLinearLayout mAmountLayout;

    public final AppCompatTextView mBalance;

    public final AppCompatImageView mBalanceIcon;

    public final BLTextView mCancel;

    public final PiuPrimaryButton mConfirm;

    public final AppCompatImageView mIcon;

    public final AppCompatTextView mTitle;

    /**
     * Private so that only bind creates instances, after every argument has passed its null check.
     */
    private SubAgentQuotaDialogBinding(BLConstraintLayout rootView, AppCompatEditText mAmount,
            BLLinearLayout mAmountLayout, AppCompatTextView mBalance,
            AppCompatImageView mBalanceIcon, BLTextView mCancel, PiuPrimaryButton mConfirm,
            AppCompatImageView mIcon, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAmount = mAmount;
        this.mAmountLayout = mAmountLayout;
        this.mBalance = mBalance;
        this.mBalanceIcon = mBalanceIcon;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
        this.mIcon = mIcon;
        this.mTitle = mTitle;
    }

    /**
     * Resolves the eight ids in declaration order and breaks out at the first null, leaving later
     * ids unsearched; rootView must be a BLConstraintLayout or the cast in the return throws
     * ClassCastException.
     */
    public static SubAgentQuotaDialogBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mAmount;
            AppCompatEditText mAmount = ViewBindings.findChildViewById(rootView, id);
            if (mAmount == null) {
                break missingId;
            }

            id = R.id.mAmountLayout;
            BLLinearLayout mAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (mAmountLayout == null) {
                break missingId;
            }

            id = R.id.mBalance;
            AppCompatTextView mBalance = ViewBindings.findChildViewById(rootView, id);
            if (mBalance == null) {
                break missingId;
            }

            id = R.id.mBalanceIcon;
            AppCompatImageView mBalanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (mBalanceIcon == null) {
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

            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new SubAgentQuotaDialogBinding((BLConstraintLayout) rootView, mAmount, mAmountLayout, mBalance, mBalanceIcon, mCancel, mConfirm, mIcon, mTitle);
        }
        // Example: if only mTitle is missing, the seven earlier lookups succeed, id equals
        // R.id.mTitle, and the message names mTitle in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SubAgentQuotaDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubAgentQuotaDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the dialog root, not parent, comes back for bind; parent is still
        // used for layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sub_agent_quota_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }
}
