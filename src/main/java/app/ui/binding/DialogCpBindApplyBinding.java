/*
 * Gives typed access to the eighteen child views of the dialog_cp_bind_apply layout. Each child is
 * held in a public final field, and the root is a private ConstraintLayout. Both inflate overloads
 * build the tree from that layout and hand its root to bind. bind looks up every child by id in a
 * fixed order and throws as soon as one is absent; otherwise it calls the private constructor,
 * which nothing else calls. An instance keeps references to views and no other state, and nothing
 * here sets text, images or visibility.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;

/**
 * <p> DialogCpBindApplyBinding </p>
 */

public final class DialogCpBindApplyBinding implements ViewBinding {
    /**
     * Holds exactly the view passed to bind, after a cast to ConstraintLayout; being private,
     * outside code reaches it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * mAgree, like mReject and mResult below, is a ConstraintLayout Group, so changing its
     * visibility shows or hides every view it references together rather than a single view.
     */
    @NonNull
    public final Group mAgree;
    @NonNull
    public final PiuCircleImageView mAvatar;
    @NonNull
    public final AppCompatImageView mCancel;
    @NonNull
    public final BLTextView mCancelText;
    @NonNull
    public final AppCompatImageView mConfirm;
    @NonNull
    public final BLTextView mConfirmText;

    @NonNull
    public final AppCompatImageView mIcon;
    @NonNull
    public final AppCompatTextView mIntimacy;
    @NonNull
    public final PiuImageView mKeepsakeIcon;
    @NonNull
    public final MarqueeTextView mNickname;
    @NonNull
    public final Group mReject;
    @NonNull
    public final Group mResult;
    @NonNull
    public final AppCompatImageView mResultBg;
    @NonNull
    public final BLTextView mResultText;
    @NonNull
    public final PiuCircleImageView mTargetAvatar;
    @NonNull
    public final MarqueeTextView mTargetNickname;
    @NonNull
    public final AppCompatTextView mTips;

    @NonNull
    public final MarqueeTextView mTitle;


    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is a real
     * child view. It just stores them. Several parameters share a type, so swapping two arguments
     * in the call would still compile and fill the wrong field; the argument order must match the
     * parameter order.
     */
    private DialogCpBindApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Group mAgree,
                             @NonNull PiuCircleImageView mAvatar, @NonNull AppCompatImageView mCancel,
                             @NonNull BLTextView mCancelText, @NonNull AppCompatImageView mConfirm,
                             @NonNull BLTextView mConfirmText, @NonNull AppCompatImageView mIcon,
                             @NonNull AppCompatTextView mIntimacy, @NonNull PiuImageView mKeepsakeIcon,
                             @NonNull MarqueeTextView mNickname, @NonNull Group mReject,
                             @NonNull Group mResult, @NonNull AppCompatImageView mResultBg,
                             @NonNull BLTextView mResultText, @NonNull PiuCircleImageView mTargetAvatar,
                             @NonNull MarqueeTextView mTargetNickname, @NonNull AppCompatTextView mTips,
                             @NonNull MarqueeTextView mTitle) {
        this.rootView = rootView;
        this.mAgree = mAgree;
        this.mAvatar = mAvatar;
        this.mCancel = mCancel;
        this.mCancelText = mCancelText;
        this.mConfirm = mConfirm;
        this.mConfirmText = mConfirmText;
        this.mIcon = mIcon;
        this.mIntimacy = mIntimacy;
        this.mKeepsakeIcon = mKeepsakeIcon;
        this.mNickname = mNickname;
        this.mReject = mReject;
        this.mResult = mResult;
        this.mResultBg = mResultBg;
        this.mResultText = mResultText;
        this.mTargetAvatar = mTargetAvatar;
        this.mTargetNickname = mTargetNickname;
        this.mTips = mTips;
        this.mTitle = mTitle;
    }

    /**
     * Returns the same root on every call; after the one-argument inflate that root has no parent
     * until the caller attaches it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCpBindApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent LayoutInflater builds no layout params for the root, so the width and
        // height written on the layout's root are dropped, and the container that later receives
        // the view decides its params.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException. When it is false, a non-null parent still supplies layout params for
     * the root without becoming its parent.
     */
    @NonNull
    public static DialogCpBindApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. With true it would return the parent, and bind would then search and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.dialog_cp_bind_apply, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation and before bind; bind searches only below root, so
            // the parent's other children never affect the lookups.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that is already built, not only one from inflate, provided its root is a
     * ConstraintLayout holding all eighteen ids. Each call repeats every lookup and returns a new
     * binding.
     */
    @NonNull
    public static DialogCpBindApplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // No statement breaks to this label. Control leaves the block either through the return
        // inside it or by falling out when a lookup returns null, and only the second path reaches
        // the throw below.
        missingId:
        {
            id = R.id.mAgree;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when rootView is not a ViewGroup. In that case this first
            // lookup fails and the error names mAgree.
            Group mAgree = ViewBindings.findChildViewById(rootView, id);
            if (mAgree != null) {
                id = R.id.mAvatar;
                PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
                if (mAvatar != null) {
                    id = R.id.mCancel;
                    AppCompatImageView mCancel = ViewBindings.findChildViewById(rootView, id);
                    if (mCancel != null) {
                        id = R.id.mCancelText;
                        BLTextView mCancelText = ViewBindings.findChildViewById(rootView, id);
                        if (mCancelText != null) {
                            id = R.id.mConfirm;
                            AppCompatImageView mConfirm = ViewBindings.findChildViewById(rootView, id);
                            if (mConfirm != null) {
                                id = R.id.mConfirmText;
                                BLTextView mConfirmText = ViewBindings.findChildViewById(rootView, id);
                                if (mConfirmText != null) {
                                    id = R.id.mIcon;
                                    AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (mIcon != null) {
                                        id = R.id.mIntimacy;
                                        // Worked order: if every view up to mIcon is found but
                                        // mIntimacy is absent, seven lookups succeed and the
                                        // eighth returns null. The ten remaining ids are never
                                        // searched, and the error names mIntimacy even if later
                                        // views are absent too.
                                        AppCompatTextView mIntimacy = ViewBindings.findChildViewById(rootView, id);
                                        if (mIntimacy != null) {
                                            id = R.id.mKeepsakeIcon;
                                            PiuImageView mKeepsakeIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (mKeepsakeIcon != null) {
                                                id = R.id.mNickname;
                                                MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
                                                if (mNickname != null) {
                                                    id = R.id.mReject;
                                                    Group mReject = ViewBindings.findChildViewById(rootView, id);
                                                    if (mReject != null) {
                                                        id = R.id.mResult;
                                                        Group mResult = ViewBindings.findChildViewById(rootView, id);
                                                        if (mResult != null) {
                                                            id = R.id.mResultBg;
                                                            AppCompatImageView mResultBg = ViewBindings.findChildViewById(rootView, id);
                                                            if (mResultBg != null) {
                                                                id = R.id.mResultText;
                                                                BLTextView mResultText = ViewBindings.findChildViewById(rootView, id);
                                                                if (mResultText != null) {
                                                                    id = R.id.mTargetAvatar;
                                                                    PiuCircleImageView mTargetAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (mTargetAvatar != null) {
                                                                        id = R.id.mTargetNickname;
                                                                        MarqueeTextView mTargetNickname = ViewBindings.findChildViewById(rootView, id);
                                                                        if (mTargetNickname != null) {
                                                                            id = R.id.mTips;
                                                                            AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
                                                                            if (mTips != null) {
                                                                                id = R.id.mTitle;
                                                                                MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                if (mTitle != null) {
                                                                                    // The cast runs only after all eighteen lookups
                                                                                    // succeed, so a root of another class throws
                                                                                    // ClassCastException here rather than the
                                                                                    // missing-view error.
                                                                                    return new DialogCpBindApplyBinding((ConstraintLayout) rootView, mAgree, mAvatar, mCancel,
                                                                                            mCancelText, mConfirm, mConfirmText, mIcon, mIntimacy, mKeepsakeIcon,
                                                                                            mNickname, mReject, mResult, mResultBg, mResultText, mTargetAvatar,
                                                                                            mTargetNickname, mTips, mTitle);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, and getResourceName turns it into its
        // package:type/entry form; in the case above the name ends with id/mIntimacy.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so removing or renaming one of these
        // views in the layout without changing this class makes every bind of it fail at run time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
