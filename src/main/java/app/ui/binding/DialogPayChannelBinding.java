/*
 * Gives typed access to the pay-channel dialog layout: a PiuPrimaryButton mPay, a RecyclerView and
 * a title text view under a BLConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind checks mPay, then mRecyclerView, then mTitle, and builds the object only when all
 * three are present; otherwise it throws, naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogPayChannelBinding implements RootProvider {

    private final BLConstraintLayout rootView;

    public final PiuPrimaryButton mPay;

    public final RecyclerView mRecyclerView;

    public final AppCompatTextView mTitle;

    /**
     * Reachable only from bind, so every field is non-null once an instance exists.
     */
    private DialogPayChannelBinding(BLConstraintLayout rootView, PiuPrimaryButton mPay,
            RecyclerView mRecyclerView, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mPay = mPay;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogPayChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPayChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pay_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPayChannelBinding bind(View rootView) {
        int id;
        // Because id is assigned before each search, a break leaves it holding the ID that failed.
        // If mRecyclerView were absent, the message would end in "id/mRecyclerView" and mTitle
        // would never be searched.
        missingId: {
            id = R.id.mPay;
            // A view under this ID that is not a PiuPrimaryButton throws ClassCastException here
            // instead of being reported as missing.
            PiuPrimaryButton mPay = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (mPay == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new DialogPayChannelBinding((BLConstraintLayout) rootView, mPay, mRecyclerView, mTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
