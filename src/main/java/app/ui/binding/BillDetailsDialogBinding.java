/*
 * Holds typed references to the views of the dialog_bill_details layout, so callers can reach them
 * without repeated id lookups. Either inflate overload creates the view tree from the layout
 * resource and passes its root to bind. bind is also the entry point for a tree that was inflated
 * elsewhere. bind resolves each required child by id in a fixed order and builds the instance only
 * when all twenty-one are found; otherwise it throws, naming the first missing id. Every field is
 * final and is set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagCountryLayout;

/**
 * View binding for the dialog_bill_details layout.
 *
 * @see BillDetailsDialogBinding#inflate(android.view.LayoutInflater)
 * @see BillDetailsDialogBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see BillDetailsDialogBinding#bind(android.view.View)
 * @see BillDetailsDialogBinding#getRoot()
 *
 */
public final class BillDetailsDialogBinding implements ViewBinding {

    /**
     * Root of the inflated tree, kept private and exposed through getRoot so that callers receive
     * it already typed as the layout's root class.
     */
    private final BLConstraintLayout rootView;
    /**
     * Every public view field is non-null once constructed, because bind throws before
     * construction if any lookup fails. Group fields such as this one are ConstraintLayout helpers
     * that reference other views, commonly to switch their visibility together, and are not drawn
     * themselves.
     */
    public final Group mAgent;

    public final AppCompatImageView mArrowIcon;

    public final PiuCircleImageView mAvatar;

    public final AppCompatImageView mBack;

    public final AppCompatTextView mChat;

    public final PiuPrimaryButton mConfirm;

    public final AppCompatTextView mConfirmTips;

    public final SeeTagCountryLayout mCountry;

    public final Group mDoubtGroup;

    public final ConstraintLayout mHeadLayout;

    public final PiuImageView mIcon;

    public final BLTextView mInDoubt;

    public final AppCompatTextView mLeftTips;

    public final MarqueeTextView mNickname;

    public final Group mOfficial;

    public final RecyclerView mRecyclerView;

    public final AppCompatTextView mRightTips;

    public final PiuImageView mSellerLevel;

    public final AppCompatTextView mSubTips;

    public final AppCompatTextView mTips;

    public final AppCompatTextView mTitle;

    /**
     * Private, so instances come only from bind, which ensures every argument was found; the
     * parameters follow the same order as the lookups in bind.
     */
    private BillDetailsDialogBinding(BLConstraintLayout rootView, Group mAgent,
            AppCompatImageView mArrowIcon, PiuCircleImageView mAvatar, AppCompatImageView mBack,
            AppCompatTextView mChat, PiuPrimaryButton mConfirm, AppCompatTextView mConfirmTips,
            SeeTagCountryLayout mCountry, Group mDoubtGroup, ConstraintLayout mHeadLayout,
            PiuImageView mIcon, BLTextView mInDoubt, AppCompatTextView mLeftTips,
            MarqueeTextView mNickname, Group mOfficial, RecyclerView mRecyclerView,
            AppCompatTextView mRightTips, PiuImageView mSellerLevel, AppCompatTextView mSubTips,
            AppCompatTextView mTips, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAgent = mAgent;
        this.mArrowIcon = mArrowIcon;
        this.mAvatar = mAvatar;
        this.mBack = mBack;
        this.mChat = mChat;
        this.mConfirm = mConfirm;
        this.mConfirmTips = mConfirmTips;
        this.mCountry = mCountry;
        this.mDoubtGroup = mDoubtGroup;
        this.mHeadLayout = mHeadLayout;
        this.mIcon = mIcon;
        this.mInDoubt = mInDoubt;
        this.mLeftTips = mLeftTips;
        this.mNickname = mNickname;
        this.mOfficial = mOfficial;
        this.mRecyclerView = mRecyclerView;
        this.mRightTips = mRightTips;
        this.mSellerLevel = mSellerLevel;
        this.mSubTips = mSubTips;
        this.mTips = mTips;
        this.mTitle = mTitle;
    }

    /**
     * Overrides the ViewBinding method with a narrower return type, so callers need no cast to use
     * features specific to the root class.
     */
    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater the LayoutInflater to use.
     *
     * @return the corresponding BillDetailsDialogBinding.
     */
    @NonNull
    public static BillDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater does not turn the root's own layout_ attributes
        // into layout parameters; use the three-argument overload when the root will be placed
        // into a known container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater the LayoutInflater to use.
     * @param parent   the parent ViewGroup.
     * @param attachToParent  whether this should be attached to the parent ViewGroup.
     *
     * @return the corresponding BillDetailsDialogBinding.
     */
    @NonNull
    public static BillDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach set to false, so the root still gets layout
        // parameters generated from the parent's type. When inflate attaches by itself it returns
        // the parent instead, so attaching manually below keeps root as the inflated view.
        View root = inflater.inflate(R.layout.dialog_bill_details, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws while the root is already added
        // to parent.
        return BillDetailsDialogBinding.bind(root);
    }

    /**
     * Binds an existing view hierarchy to the corresponding layout.
     */
    @NonNull
    public static BillDetailsDialogBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so that when a break leaves the labeled block it still
        // holds the id of the first view that was not found.
        int id;
        // Breaking out of this block skips the return and falls through to the error path. Lookups
        // run in the order shown and stop at the first failure; for example, if mConfirm is
        // absent, the lookups from mConfirmTips onward never run.
        missingId: {
            id = R.id.mAgent;
            // findChildViewById searches the root's descendants, not the root itself. It returns
            // null when rootView is not a ViewGroup, which makes this first check fail and report
            // mAgent.
            Group mAgent = ViewBindings.findChildViewById(rootView, id);
        if (mAgent == null) {
                break missingId;
            }

            id = R.id.mArrowIcon;
            AppCompatImageView mArrowIcon = ViewBindings.findChildViewById(rootView, id);
        if (mArrowIcon == null) {
                break missingId;
            }

            id = R.id.mAvatar;
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
        if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
        if (mBack == null) {
                break missingId;
            }

            id = R.id.mChat;
            AppCompatTextView mChat = ViewBindings.findChildViewById(rootView, id);
        if (mChat == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
        if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mConfirmTips;
            AppCompatTextView mConfirmTips = ViewBindings.findChildViewById(rootView, id);
        if (mConfirmTips == null) {
                break missingId;
            }

            id = R.id.mCountry;
            SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
        if (mCountry == null) {
                break missingId;
            }

            id = R.id.mDoubtGroup;
            Group mDoubtGroup = ViewBindings.findChildViewById(rootView, id);
        if (mDoubtGroup == null) {
                break missingId;
            }

            id = R.id.mHeadLayout;
            ConstraintLayout mHeadLayout = ViewBindings.findChildViewById(rootView, id);
        if (mHeadLayout == null) {
                break missingId;
            }

            id = R.id.mIcon;
            PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
        if (mIcon == null) {
                break missingId;
            }

            id = R.id.mInDoubt;
            BLTextView mInDoubt = ViewBindings.findChildViewById(rootView, id);
        if (mInDoubt == null) {
                break missingId;
            }

            id = R.id.mLeftTips;
            AppCompatTextView mLeftTips = ViewBindings.findChildViewById(rootView, id);
        if (mLeftTips == null) {
                break missingId;
            }

            id = R.id.mNickname;
            MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
        if (mNickname == null) {
                break missingId;
            }

            id = R.id.mOfficial;
            Group mOfficial = ViewBindings.findChildViewById(rootView, id);
        if (mOfficial == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRightTips;
            AppCompatTextView mRightTips = ViewBindings.findChildViewById(rootView, id);
        if (mRightTips == null) {
                break missingId;
            }

            id = R.id.mSellerLevel;
            PiuImageView mSellerLevel = ViewBindings.findChildViewById(rootView, id);
        if (mSellerLevel == null) {
                break missingId;
            }

            id = R.id.mSubTips;
            AppCompatTextView mSubTips = ViewBindings.findChildViewById(rootView, id);
        if (mSubTips == null) {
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

            // The cast requires the layout's root element to be a BLConstraintLayout. A root of
            // another type whose children are all present still throws ClassCastException here.
            return new BillDetailsDialogBinding((BLConstraintLayout) rootView, mAgent, mArrowIcon,
                    mAvatar, mBack, mChat, mConfirm, mConfirmTips, mCountry, mDoubtGroup,
                    mHeadLayout, mIcon, mInDoubt, mLeftTips, mNickname, mOfficial, mRecyclerView,
                    mRightTips, mSellerLevel, mSubTips, mTips, mTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // in package:type/entry form; for example, a missing mTitle yields a name ending in
        // id/mTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never a partially filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
