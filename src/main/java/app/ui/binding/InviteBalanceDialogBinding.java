/*
 * Gives typed access to the views of the dialog_invite_balance layout: an amount input inside its
 * own layout, cancel and confirm controls, and a title. The inflate overloads only produce the
 * root view. bind finds the five children by id, stops at the first one absent and reports it by
 * resource name, and otherwise wraps them together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class InviteBalanceDialogBinding implements RootProvider {
    /**
     * Typed as BLConstraintLayout, so bind requires the layout root to be that class, and getRoot
     * returns it with that type.
     */
    private final BLConstraintLayout rootView;

    public final AppCompatEditText mAmount;

    public final BLLinearLayout mAmountLayout;

    public final BLTextView mCancel;

    public final PiuPrimaryButton mConfirm;

    public final AppCompatTextView mTitle;

    private InviteBalanceDialogBinding(BLConstraintLayout rootView, AppCompatEditText mAmount,
            BLLinearLayout mAmountLayout, BLTextView mCancel, PiuPrimaryButton mConfirm,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAmount = mAmount;
        this.mAmountLayout = mAmountLayout;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
        this.mTitle = mTitle;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static InviteBalanceDialogBinding inflate(LayoutInflater inflater) {
        // Shortcut for inflating detached from any parent.
        return inflate(inflater, null, false);
    }

    public static InviteBalanceDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent while not attaching still gives root its layout params from the
        // parent. The optional addView then attaches it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_invite_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteBalanceDialogBinding bind(View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported below.
        int id;
        // Lookups run in field order mAmount, mAmountLayout, mCancel, mConfirm, mTitle. When two
        // are missing only the earlier one is reported, e.g. mCancel rather than mTitle.
        missingId: {
            id = R.id.mAmount;
            AppCompatEditText mAmount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (mAmount == null) {
                break missingId;
            }

            id = R.id.mAmountLayout;
            BLLinearLayout mAmountLayout = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mAmountLayout == null) {
                break missingId;
            }

            id = R.id.mCancel;
            BLTextView mCancel = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mCancel == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated or passed view is not a
            // BLConstraintLayout.
            return new InviteBalanceDialogBinding((BLConstraintLayout) rootView, mAmount, mAmountLayout, mCancel, mConfirm, mTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
