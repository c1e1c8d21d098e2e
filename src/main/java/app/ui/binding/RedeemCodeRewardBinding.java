/*
 * Gives typed access to the dialog_redeem_code_reward layout: a BLConstraintLayout root holding a
 * PiuPrimaryButton, a RecyclerView and an AppCompatTextView. Every path into the class ends in
 * bind. bind looks the three children up in a fixed order and stops at the first absent one, so a
 * binding is either complete or not created at all.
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

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class RedeemCodeRewardBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final PiuPrimaryButton mConfirm;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final AppCompatTextView mTitle;

    private RedeemCodeRewardBinding(@NonNull BLConstraintLayout rootView,
            @NonNull PiuPrimaryButton mConfirm, @NonNull RecyclerView mRecyclerView,
            @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mConfirm = mConfirm;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemCodeRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, inflate has no container to build layout params against, so the
        // root's XML layout width and height are ignored until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedeemCodeRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_redeem_code_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemCodeRewardBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search. When mConfirm and mRecyclerView are found but mTitle
        // is not, id equals R.id.mTitle at the break, and the exception reports that view.
        missingId: {
            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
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

            return new RedeemCodeRewardBinding((BLConstraintLayout) rootView, mConfirm,
                    mRecyclerView, mTitle);
        }
        // getResourceName converts the numeric ID into its full resource name for the message.
        // Throwing instead of returning null means no caller ever receives a binding with a null
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
