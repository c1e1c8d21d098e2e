/*
 * Binds the dialog_cp_unbind_success layout: two circular avatars with marquee nicknames, an icon,
 * a title and a confirm button, all under a ConstraintLayout root. Inflation goes through the
 * inflate overloads into bind, or a caller hands an existing root straight to bind. bind resolves
 * seven ids in order and returns a binding with every field set. On the first absent id it throws
 * a NullPointerException carrying that id's resource name. The fields are final, so a binding
 * always refers to the views it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * Binding for {@code R.layout.dialog_cp_unbind_success}.
 */
public final class CpUnbindSuccessDialogBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    private final ConstraintLayout rootView;
    /**
     * Each pair of same-typed fields, mAvatar with mTargetAvatar and mNickname with
     * mTargetNickname, is told apart only by the resource id used in bind.
     */
    public final PiuCircleImageView mAvatar;
    public final PiuPrimaryButton mConfirm;
    public final AppCompatImageView mIcon;
    public final MarqueeTextView mNickname;
    public final PiuCircleImageView mTargetAvatar;
    public final MarqueeTextView mTargetNickname;
    public final AppCompatTextView mTitle;

    /**
     * Private and reached only from bind, so no field can be null.
     */
    private CpUnbindSuccessDialogBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar,
            PiuPrimaryButton mConfirm, AppCompatImageView mIcon, MarqueeTextView mNickname,
            PiuCircleImageView mTargetAvatar, MarqueeTextView mTargetNickname,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mConfirm = mConfirm;
        this.mIcon = mIcon;
        this.mNickname = mNickname;
        this.mTargetAvatar = mTargetAvatar;
        this.mTargetNickname = mTargetNickname;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpUnbindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no parent-derived layout params until the dialog attaches it.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("null")
    @NonNull
    public static CpUnbindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at inflation. When attachToParent is true the
        // parent is required, because the view is added to it explicitly afterwards.
        View root = inflater.inflate(R.layout.dialog_cp_unbind_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("null")
    @NonNull
    public static CpUnbindSuccessDialogBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run as mAvatar, mConfirm, mIcon, mNickname, mTargetAvatar,
        // mTargetNickname, mTitle. With mConfirm and mTitle both gone, the message names mConfirm.
        missingId: {
            id = R.id.mAvatar;
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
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

            id = R.id.mNickname;
            MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mTargetAvatar;
            // Uses the same type as mAvatar, so swapping the two ids in the layout would still
            // bind without error, with the fields pointing at each other's views.
            PiuCircleImageView mTargetAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mTargetAvatar == null) {
                break missingId;
            }

            id = R.id.mTargetNickname;
            MarqueeTextView mTargetNickname = ViewBindings.findChildViewById(rootView, id);
            if (mTargetNickname == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
            return new CpUnbindSuccessDialogBinding((ConstraintLayout) rootView, mAvatar, mConfirm,
                    mIcon, mNickname, mTargetAvatar, mTargetNickname, mTitle);
        }
        // Only a break reaches here, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
