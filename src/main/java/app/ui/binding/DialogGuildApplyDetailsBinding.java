/*
 * Binds the dialog_guild_apply_details layout to thirteen typed child references. These include an
 * avatar, nickname, signature, level layout, apply time, description, tips, title, back and arrow
 * images, and cancel and confirm controls. The root and the mMemberLayout child are both
 * BLConstraintLayout views. The inflate overloads create the tree and hand its root to bind. bind
 * looks up each id in a fixed order and builds the binding only when every one is present, so
 * callers can use the fields without null checks. The first id that is not found ends binding with
 * an exception naming it.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class DialogGuildApplyDetailsBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView mApplyTime;

    @NonNull
    public final BLImageView mArrow;

    /**
     * The type is BaseUserAvatarView, and a child with the mAvatar id of any other type fails when
     * it is assigned in bind.
     */
    @NonNull
    public final BaseUserAvatarView mAvatar;

    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final BLTextView mCancel;

    @NonNull
    public final PiuPrimaryButton mConfirm;

    @NonNull
    public final AppCompatTextView mDesc;

    @NonNull
    public final SeeTagLevelLayout mLevel;

    /**
     * This is a child distinct from rootView, because bind searches only inside the root for each
     * id.
     */
    @NonNull
    public final BLConstraintLayout mMemberLayout;

    /**
     * mNickname and mSignature are BLTextView while mApplyTime, mDesc, mTips and mTitle are
     * AppCompatTextView; the layout must match each declared type.
     */
    @NonNull
    public final BLTextView mNickname;

    @NonNull
    public final BLTextView mSignature;

    @NonNull
    public final AppCompatTextView mTips;

    @NonNull
    public final AppCompatTextView mTitle;

    /**
     * The constructor is private, so instances come only from bind, and each argument has been
     * checked as non-null there.
     */
    private DialogGuildApplyDetailsBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatTextView mApplyTime, @NonNull BLImageView mArrow,
            @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatImageView mBack,
            @NonNull BLTextView mCancel, @NonNull PiuPrimaryButton mConfirm,
            @NonNull AppCompatTextView mDesc, @NonNull SeeTagLevelLayout mLevel,
            @NonNull BLConstraintLayout mMemberLayout, @NonNull BLTextView mNickname,
            @NonNull BLTextView mSignature, @NonNull AppCompatTextView mTips,
            @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mApplyTime = mApplyTime;
        this.mArrow = mArrow;
        this.mAvatar = mAvatar;
        this.mBack = mBack;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
        this.mDesc = mDesc;
        this.mLevel = mLevel;
        this.mMemberLayout = mMemberLayout;
        this.mNickname = mNickname;
        this.mSignature = mSignature;
        this.mTips = mTips;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuildApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuildApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but attachment stays
        // false here. The returned view is therefore the BLConstraintLayout root and not the
        // parent. When attachToParent is true, addView is called on parent, which must be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_guild_apply_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuildApplyDetailsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Thirteen lookups run from mApplyTime to mTitle in alphabetical order. Each search covers
        // rootView's children, and the first null leaves the block.
        missingId: {
            id = R.id.mApplyTime;
            AppCompatTextView mApplyTime = ViewBindings.findChildViewById(rootView, id);
            if (mApplyTime == null) {
                break missingId;
            }

            id = R.id.mArrow;
            BLImageView mArrow = ViewBindings.findChildViewById(rootView, id);
            if (mArrow == null) {
                break missingId;
            }

            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mCancel;
            BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
            if (mCancel == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mDesc;
            AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            id = R.id.mLevel;
            SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
            if (mLevel == null) {
                break missingId;
            }

            id = R.id.mMemberLayout;
            BLConstraintLayout mMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMemberLayout == null) {
                break missingId;
            }

            id = R.id.mNickname;
            BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mSignature;
            BLTextView mSignature = ViewBindings.findChildViewById(rootView, id);
            if (mSignature == null) {
                break missingId;
            }

            id = R.id.mTips;
            AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
            if (mTips == null) {
                break missingId;
            }

            // mTitle is checked last, so it is reported only when every other id was found. For
            // example, a layout missing both mApplyTime and mTitle reports mApplyTime.
            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // This is reached only when all thirteen lookups succeeded; the cast throws
            // ClassCastException if the root is not a BLConstraintLayout.
            return new DialogGuildApplyDetailsBinding((BLConstraintLayout) rootView, mApplyTime,
                    mArrow, mAvatar, mBack, mCancel, mConfirm, mDesc, mLevel, mMemberLayout,
                    mNickname, mSignature, mTips, mTitle);
        }
        // Because id still holds the last id tried, the message names exactly the child that was
        // not found, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
