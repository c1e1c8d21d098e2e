/*
 * Binds the item_wallet_withdrawal_method layout under a BLConstraintLayout root and gives typed
 * access to its three required children. bind looks them up by id and throws a
 * NullPointerException naming the first missing one. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class WalletWithdrawalMethodBinding implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final PiuImageView mIcon;
    /**
     * A BLConstraintLayout found beneath the root, so it is a different object from rootView even
     * though both share a type.
     */
    public final BLConstraintLayout mLayout;
    public final AppCompatTextView mTitle;

    private WalletWithdrawalMethodBinding(BLConstraintLayout rootView, PiuImageView mIcon, BLConstraintLayout mLayout, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mTitle = mTitle;
    }

    /**
     * Order is mIcon, mLayout, mTitle. For example, with mIcon present and mLayout absent, id is
     * left at R.id.mLayout and mTitle is never searched, so the message names mLayout.
     */
    public static WalletWithdrawalMethodBinding bind(View rootView) {
        int id = R.id.mIcon;
        PiuImageView piuImageView = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
        if (piuImageView != null) {
            id = R.id.mLayout;
            BLConstraintLayout bLConstraintLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bLConstraintLayout != null) {
                id = R.id.mTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatTextView != null) {
                    return new WalletWithdrawalMethodBinding((BLConstraintLayout) rootView, piuImageView, bLConstraintLayout, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WalletWithdrawalMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletWithdrawalMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.item_wallet_withdrawal_method, parent, false);
        // parent must be non-null when attachToParent is true. It is added before bind runs, so a
        // failed bind leaves the view attached.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }
}
