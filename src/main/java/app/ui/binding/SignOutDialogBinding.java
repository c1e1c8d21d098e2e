/*
 * Provides typed access to the dialog_sign_out layout's cancel and confirm controls, its content
 * and title texts, and an icon. bind walks the five ids in order and throws NullPointerException
 * with the first absent id's resource name. Otherwise it wraps them with the root, which must be a
 * BLConstraintLayout. The inflate overloads feed bind with a freshly inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class SignOutDialogBinding implements RootProvider {
    private final BLConstraintLayout rootView;

    public final BLTextView mCancel;

    public final PiuPrimaryButton mConfirm;

    public final AppCompatTextView mContent;

    public final AppCompatImageView mIcon;

    public final AppCompatTextView mTitle;

    /**
     * Private, so every instance passes through the null checks in bind first.
     */
    private SignOutDialogBinding(BLConstraintLayout rootView, BLTextView mCancel,
            PiuPrimaryButton mConfirm, AppCompatTextView mContent, AppCompatImageView mIcon,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
        this.mContent = mContent;
        this.mIcon = mIcon;
        this.mTitle = mTitle;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static SignOutDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    public static SignOutDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignOutDialogBinding bind(View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported below.
        int id;
        // Only the first missing view is reported. If both mContent and mIcon are absent, the
        // lookups stop at mContent and mIcon is never looked up.
        missingId: {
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

            id = R.id.mContent;
            AppCompatTextView mContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mIcon;
            AppCompatImageView mIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups returned views; the root cast throws
            // ClassCastException for any other root class.
            return new SignOutDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm, mContent, mIcon, mTitle);
        }
        // getResourceName maps the stored id back to its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
