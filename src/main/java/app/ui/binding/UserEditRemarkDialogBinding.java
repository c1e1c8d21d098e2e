/*
 * Binds the dialog_user_edit_remark layout to five typed child views plus its BLConstraintLayout
 * root. Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which resolves mBack, mCountTips, mRemark, mSave
 * and mTitle in that order. A binding is created only once every one of them is found, so its
 * fields are never null; otherwise bind throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

/**
 * The root is reachable only through getRoot; no public field repeats it.
 */
public final class UserEditRemarkDialogBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final AppCompatTextView mCountTips;

    @NonNull
    public final BLEditText mRemark;

    @NonNull
    public final BLTextView mSave;

    @NonNull
    public final AppCompatTextView mTitle;

    private UserEditRemarkDialogBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mCountTips,
            @NonNull BLEditText mRemark, @NonNull BLTextView mSave,
            @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mCountTips = mCountTips;
        this.mRemark = mRemark;
        this.mSave = mSave;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEditRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back detached and without parent layout params, so the caller decides
        // where it is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEditRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root rather than parent, so bind always
        // receives the view it expects.
        View root = inflater.inflate(R.layout.dialog_user_edit_remark, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEditRemarkDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order matters only for the error: when several ids are absent, the one reported
        // is the earliest in this sequence, so mBack is reported before mSave.
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mCountTips;
            AppCompatTextView mCountTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mCountTips == null) {
                break missingId;
            }

            id = R.id.mRemark;
            BLEditText mRemark = (BLEditText) ViewBindings.findChildViewById(rootView, id);
            if (mRemark == null) {
                break missingId;
            }

            id = R.id.mSave;
            BLTextView mSave = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSave == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a wrongly typed root
            // surfaces as ClassCastException rather than as a missing-view error.
            return new UserEditRemarkDialogBinding((BLConstraintLayout) rootView, mBack,
                    mCountTips, mRemark, mSave, mTitle);
        }
        // id still holds the last value assigned before the break, which is the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
