/*
 * Turns the dialog_cp_accept_other layout into an object holding typed references to seven child
 * views: two avatars, two marquee nicknames, an icon, a title and a confirm button. Inflation and
 * binding are split. The inflate overloads create the view tree and optionally attach it, then
 * pass the root to bind. bind resolves each child id and either returns a fully populated binding
 * or throws naming the first id it could not find. No instance can exist with a missing child, so
 * the public fields need no null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogCpAcceptOtherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PiuCircleImageView mAvatar;

    @NonNull
    public final PiuPrimaryButton mConfirm;

    @NonNull
    public final PiuImageView mIcon;

    @NonNull
    public final MarqueeTextView mNickname;

    @NonNull
    public final PiuCircleImageView mTargetAvatar;

    @NonNull
    public final MarqueeTextView mTargetNickname;

    @NonNull
    public final AppCompatTextView mTitle;

    private DialogCpAcceptOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull PiuCircleImageView mAvatar, @NonNull PiuPrimaryButton mConfirm,
            @NonNull PiuImageView mIcon, @NonNull MarqueeTextView mNickname,
            @NonNull PiuCircleImageView mTargetAvatar, @NonNull MarqueeTextView mTargetNickname,
            @NonNull AppCompatTextView mTitle) {
        // The constructor is private, so bind is the only place that supplies these values, and
        // each one has already been checked as non-null there.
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
    public static DialogCpAcceptOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with no parent and no attachment; the caller decides where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCpAcceptOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the dialog's own root,
        // which bind needs for its cast. Attachment, when asked for, happens through addView,
        // which throws if parent is null.
        View root = inflater.inflate(R.layout.dialog_cp_accept_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCpAcceptOtherBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // The seven lookups run in alphabetical id order from mAvatar to mTitle, and the first
        // null breaks out of this block.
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
            PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mNickname;
            MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mTargetAvatar;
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

            // This runs only after every lookup returned a view. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new DialogCpAcceptOtherBinding((ConstraintLayout) rootView, mAvatar, mConfirm,
                    mIcon, mNickname, mTargetAvatar, mTargetNickname, mTitle);
        }
        // Example: with mAvatar, mConfirm and mIcon found but mNickname missing, id equals
        // R.id.mNickname. The thrown message then reads "Missing required view with ID: " followed
        // by that id's package:id/mNickname name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
