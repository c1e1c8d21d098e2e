/*
 * Binds the backpack dress-up dialog layout: a ConstraintLayout root and fourteen required
 * descendants, covering nested layouts, image views, two buttons of the same type and several text
 * views. inflate builds the tree from R.layout.dialog_backpack_dress and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind resolves every ID in a fixed order and either
 * returns a complete holder or throws a NullPointerException naming the first ID it could not
 * find. The holder only keeps references; it sets no listeners and changes no view state.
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
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeGradientStrokeTextView;

/**
 * 背包装扮弹窗（R.layout.dialog_backpack_dress）
 */
public final class BackpackDressBinding implements RootProvider {

    /**
     * Private, so callers reach the root only through getRoot. It is the same view object that was
     * given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested layout found by ID, so it is a different object from rootView even though the types
     * match, as is mEmptyLayout.
     */
    @NonNull
    public final ConstraintLayout mAnimationLayout;

    @NonNull
    public final PiuImageView mBadgeImage;

    @NonNull
    public final BLView mBg;

    @NonNull
    public final BLConstraintLayout mContentLayout;

    @NonNull
    public final BLConstraintLayout mDialogLayout;

    /**
     * mDressUp and mUse share the PiuPrimaryButton type, so only their IDs in the layout tell them
     * apart.
     */
    @NonNull
    public final PiuPrimaryButton mDressUp;

    @NonNull
    public final ConstraintLayout mEmptyLayout;

    @NonNull
    public final AppCompatTextView mName;

    @NonNull
    public final AppCompatImageView mPlayIcon;

    @NonNull
    public final SeeGradientStrokeTextView mRenewal;

    @NonNull
    public final PiuPrimaryButton mUse;

    @NonNull
    public final AppCompatTextView mValidity;

    @NonNull
    public final AppCompatTextView mValidityTips;

    @NonNull
    public final BLTextView mWearing;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already null-checked every argument.
     */
    private BackpackDressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mAnimationLayout,
            @NonNull PiuImageView mBadgeImage, @NonNull BLView mBg, @NonNull BLConstraintLayout mContentLayout,
            @NonNull BLConstraintLayout mDialogLayout, @NonNull PiuPrimaryButton mDressUp,
            @NonNull ConstraintLayout mEmptyLayout, @NonNull AppCompatTextView mName,
            @NonNull AppCompatImageView mPlayIcon, @NonNull SeeGradientStrokeTextView mRenewal,
            @NonNull PiuPrimaryButton mUse, @NonNull AppCompatTextView mValidity,
            @NonNull AppCompatTextView mValidityTips, @NonNull BLTextView mWearing) {
        this.rootView = rootView;
        this.mAnimationLayout = mAnimationLayout;
        this.mBadgeImage = mBadgeImage;
        this.mBg = mBg;
        this.mContentLayout = mContentLayout;
        this.mDialogLayout = mDialogLayout;
        this.mDressUp = mDressUp;
        this.mEmptyLayout = mEmptyLayout;
        this.mName = mName;
        this.mPlayIcon = mPlayIcon;
        this.mRenewal = mRenewal;
        this.mUse = mUse;
        this.mValidity = mValidity;
        this.mValidityTips = mValidityTips;
        this.mWearing = mWearing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackpackDressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent: the root is created without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackpackDressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach disabled gives the root the parent's layout params
        // but still returns the root, which bind needs.
        View root = inflater.inflate(R.layout.dialog_backpack_dress, parent, false);
        if (attachToParent) {
            // Manual attach. This dereferences parent, so attachToParent true with a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackpackDressBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one sets id first, so a break leaves id at the ID
        // that failed. For example, if mRenewal is absent, the nine lookups before it succeed, id
        // equals R.id.mRenewal at the break, and mUse through mWearing are never searched.
        missingId: {
            id = R.id.mAnimationLayout;
            // findChildViewById searches below the root and returns null when no descendant has
            // the ID. If a view with that ID exists but has another type, the cast throws
            // ClassCastException instead.
            ConstraintLayout mAnimationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mAnimationLayout == null) {
                break missingId;
            }

            id = R.id.mBadgeImage;
            PiuImageView mBadgeImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mBadgeImage == null) {
                break missingId;
            }

            id = R.id.mBg;
            BLView mBg = (BLView) ViewBindings.findChildViewById(rootView, id);
            if (mBg == null) {
                break missingId;
            }

            id = R.id.mContentLayout;
            BLConstraintLayout mContentLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mContentLayout == null) {
                break missingId;
            }

            id = R.id.mDialogLayout;
            BLConstraintLayout mDialogLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mDialogLayout == null) {
                break missingId;
            }

            id = R.id.mDressUp;
            PiuPrimaryButton mDressUp = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (mDressUp == null) {
                break missingId;
            }

            id = R.id.mEmptyLayout;
            ConstraintLayout mEmptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mEmptyLayout == null) {
                break missingId;
            }

            id = R.id.mName;
            AppCompatTextView mName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            id = R.id.mPlayIcon;
            AppCompatImageView mPlayIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mPlayIcon == null) {
                break missingId;
            }

            id = R.id.mRenewal;
            SeeGradientStrokeTextView mRenewal = (SeeGradientStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (mRenewal == null) {
                break missingId;
            }

            id = R.id.mUse;
            PiuPrimaryButton mUse = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (mUse == null) {
                break missingId;
            }

            id = R.id.mValidity;
            AppCompatTextView mValidity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mValidity == null) {
                break missingId;
            }

            id = R.id.mValidityTips;
            AppCompatTextView mValidityTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mValidityTips == null) {
                break missingId;
            }

            id = R.id.mWearing;
            BLTextView mWearing = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mWearing == null) {
                break missingId;
            }

            // The root cast happens only after all fourteen lookups succeed, so a root that is not
            // a ConstraintLayout fails here with ClassCastException.
            return new BackpackDressBinding((ConstraintLayout) rootView, mAnimationLayout, mBadgeImage, mBg,
                    mContentLayout, mDialogLayout, mDressUp, mEmptyLayout, mName, mPlayIcon, mRenewal, mUse,
                    mValidity, mValidityTips, mWearing);
        }
        // This is reached only through a break, so id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
