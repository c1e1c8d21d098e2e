/*
 * Wraps an inflated update-version dialog layout, whose root is a BLConstraintLayout, and exposes
 * five views as public final fields: cancel text, a confirm button, content, tips and title texts.
 * The inflate methods create the layout and call bind. bind finds each view by ID in that order.
 * It either returns a binding with every field non-null or throws a NullPointerException naming
 * the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class UpdateVersionDialogBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, cast to BLConstraintLayout.
     */
    private final BLConstraintLayout rootView;

    public final BLTextView mCancel;
    public final PiuPrimaryButton mConfirm;
    public final AppCompatTextView mContent;
    public final AppCompatTextView mTips;
    public final AppCompatTextView mTitle;

    private UpdateVersionDialogBinding(
            BLConstraintLayout rootView, BLTextView mCancel, PiuPrimaryButton mConfirm,
            AppCompatTextView mContent, AppCompatTextView mTips,
            AppCompatTextView mTitle
    ) {
        this.rootView = rootView;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
        this.mContent = mContent;
        this.mTips = mTips;
        this.mTitle = mTitle;
    }

    public static UpdateVersionDialogBinding bind(@NonNull View view) {
        int id;
        // Each lookup sets id before searching, so breaking out leaves id naming the first missing
        // view; for example, an absent mContent stops the search before mTips and mTitle are
        // tried.
        missingId: {
            id = R.id.mCancel;
            BLTextView mCancel = ViewBindings.findChildViewById(view, id);
            if (mCancel == null) break missingId;

            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(view, id);
            if (mConfirm == null) break missingId;

            id = R.id.mContent;
            AppCompatTextView mContent = ViewBindings.findChildViewById(view, id);
            if (mContent == null) break missingId;

            id = R.id.mTips;
            AppCompatTextView mTips = ViewBindings.findChildViewById(view, id);
            if (mTips == null) break missingId;

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
            if (mTitle == null) break missingId;

            // Three fields share the AppCompatTextView type, so their argument order here must
            // match the constructor's, or content, tips and title end up swapped without a compile
            // error.
            return new UpdateVersionDialogBinding((BLConstraintLayout) view, mCancel, mConfirm, mContent, mTips, mTitle );
        }
        // Converts the integer ID to its resource name so the exception message identifies the
        // missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // false makes inflate return the dialog layout itself instead of root, while root still
        // supplies layout parameters; addView attaches it only when attachToRoot is true, so that
        // case needs a non-null root.
        View view = inflater.inflate(R.layout.dialog_update_version, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull @Override public BLConstraintLayout getRoot() { return rootView; }
}
