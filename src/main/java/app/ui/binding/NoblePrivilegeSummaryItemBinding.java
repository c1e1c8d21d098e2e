/*
 * Gives typed access to the thirteen required child views of the item_noble_privilege_summary
 * layout, including its images, icons, texts and two guidelines. Inflation through either inflate
 * overload ends in bind, which looks up each child by id in field order. bind builds the binding
 * only when all children are present; otherwise it reports the first missing id in a
 * NullPointerException. References are final and set once by the private constructor, so each
 * instance stays tied to one inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * View binding for the item_noble_privilege_summary layout.
 *
 * @see NoblePrivilegeSummaryItemBinding#inflate(android.view.LayoutInflater)
 * @see NoblePrivilegeSummaryItemBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see NoblePrivilegeSummaryItemBinding#bind(android.view.View)
 * @see NoblePrivilegeSummaryItemBinding#getRoot()
 *
 */
public final class NoblePrivilegeSummaryItemBinding implements ViewBinding {

    /**
     * Root of this tree, returned by getRoot as a ConstraintLayout; unlike mContentLayout, it is
     * not typed as BLConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final PiuImageView mBackImage;

    /**
     * Typed as plain View, so any view class in the layout with this id satisfies the lookup; only
     * View methods are available without a cast.
     */
    public final View mBackLayout;

    public final BLConstraintLayout mContentLayout;

    public final AppCompatTextView mDesc;

    public final View mEmptyLayout;

    /**
     * Guidelines are invisible positioning helpers of ConstraintLayout, but they are still
     * required: removing one from the layout makes bind throw.
     */
    public final Guideline mGuideline;

    public final Guideline mGuideline2;

    public final PiuImageView mImage;

    public final PiuImageView mLeftIcon;

    public final PiuImageView mLockIcon;

    public final PiuImageView mRightIcon;

    public final AppCompatTextView mTips;

    public final AppCompatTextView mTitle;

    /**
     * Only bind calls this, and only after every argument was found non-null.
     */
    private NoblePrivilegeSummaryItemBinding(ConstraintLayout rootView, PiuImageView mBackImage,
            View mBackLayout, BLConstraintLayout mContentLayout, AppCompatTextView mDesc,
            View mEmptyLayout, Guideline mGuideline, Guideline mGuideline2, PiuImageView mImage,
            PiuImageView mLeftIcon, PiuImageView mLockIcon, PiuImageView mRightIcon,
            AppCompatTextView mTips, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBackImage = mBackImage;
        this.mBackLayout = mBackLayout;
        this.mContentLayout = mContentLayout;
        this.mDesc = mDesc;
        this.mEmptyLayout = mEmptyLayout;
        this.mGuideline = mGuideline;
        this.mGuideline2 = mGuideline2;
        this.mImage = mImage;
        this.mLeftIcon = mLeftIcon;
        this.mLockIcon = mLockIcon;
        this.mRightIcon = mRightIcon;
        this.mTips = mTips;
        this.mTitle = mTitle;
    }

    /**
     * Returns the root with its concrete type, for callers that need ConstraintLayout methods.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater the LayoutInflater to use.
     *
     * @return the corresponding NoblePrivilegeSummaryItemBinding.
     */
    @NonNull
    public static NoblePrivilegeSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the inflater does
        // not apply the root's own layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater the LayoutInflater to use.
     * @param parent   the parent ViewGroup.
     * @param attachToParent  whether this should be attached to the parent ViewGroup.
     *
     * @return the corresponding NoblePrivilegeSummaryItemBinding.
     */
    @NonNull
    public static NoblePrivilegeSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so that root stays the item view rather than the
        // parent, which inflate returns when it attaches by itself.
        View root = inflater.inflate(R.layout.item_noble_privilege_summary, parent, false);
        // A null parent combined with attachToParent set to true fails at addView, so callers must
        // supply a parent when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return NoblePrivilegeSummaryItemBinding.bind(root);
    }

    /**
     * Binds an existing view hierarchy to the corresponding layout.
     */
    @NonNull
    public static NoblePrivilegeSummaryItemBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the error path below reports the first
        // missing view.
        int id;
        missingId: {
            id = R.id.mBackImage;
            PiuImageView mBackImage = ViewBindings.findChildViewById(rootView, id);
        if (mBackImage == null) {
                break missingId;
            }

            id = R.id.mBackLayout;
            // Fields typed as plain View are required too; a null result breaks out like any other
            // lookup.
            View mBackLayout = ViewBindings.findChildViewById(rootView, id);
        if (mBackLayout == null) {
                break missingId;
            }

            id = R.id.mContentLayout;
            BLConstraintLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
        if (mContentLayout == null) {
                break missingId;
            }

            id = R.id.mDesc;
            AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
        if (mDesc == null) {
                break missingId;
            }

            id = R.id.mEmptyLayout;
            View mEmptyLayout = ViewBindings.findChildViewById(rootView, id);
        if (mEmptyLayout == null) {
                break missingId;
            }

            id = R.id.mGuideline;
            Guideline mGuideline = ViewBindings.findChildViewById(rootView, id);
        if (mGuideline == null) {
                break missingId;
            }

            id = R.id.mGuideline2;
            Guideline mGuideline2 = ViewBindings.findChildViewById(rootView, id);
        if (mGuideline2 == null) {
                break missingId;
            }

            id = R.id.mImage;
            PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
        if (mImage == null) {
                break missingId;
            }

            id = R.id.mLeftIcon;
            PiuImageView mLeftIcon = ViewBindings.findChildViewById(rootView, id);
        if (mLeftIcon == null) {
                break missingId;
            }

            id = R.id.mLockIcon;
            PiuImageView mLockIcon = ViewBindings.findChildViewById(rootView, id);
        if (mLockIcon == null) {
                break missingId;
            }

            id = R.id.mRightIcon;
            PiuImageView mRightIcon = ViewBindings.findChildViewById(rootView, id);
        if (mRightIcon == null) {
                break missingId;
            }

            id = R.id.mTips;
            AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
        if (mTips == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
        if (mTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, and that
            // happens only after every lookup has succeeded.
            return new NoblePrivilegeSummaryItemBinding((ConstraintLayout) rootView, mBackImage,
                    mBackLayout, mContentLayout, mDesc, mEmptyLayout, mGuideline, mGuideline2,
                    mImage, mLeftIcon, mLockIcon, mRightIcon, mTips, mTitle);
        }
        // Converts the numeric id into its resource name for the message. For example, if
        // mLockIcon is absent, the lookups for mRightIcon, mTips and mTitle never run, and the
        // reported name ends in id/mLockIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
