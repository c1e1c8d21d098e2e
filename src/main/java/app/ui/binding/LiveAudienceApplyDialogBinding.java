/*
 * Binds the views of dialog_live_audience_apply: a BLConstraintLayout root and twelve required
 * child views. These include two RecyclerViews, a nested BLConstraintLayout, and views from the
 * app's own widget package. inflate creates the view tree, optionally adds it to a parent, then
 * hands it to bind. bind checks each of the twelve ids in turn and returns a fully populated
 * instance or throws before any instance exists. Fields are final and public, so callers read
 * views directly from the binding after it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class LiveAudienceApplyDialogBinding implements RootProvider {

    /**
     * The same view object that bind received, typed as BLConstraintLayout after the cast in bind.
     */
    private final BLConstraintLayout rootView;

    /*
     * @id R.id.mAvatar
     */
    public final BaseUserAvatarView mAvatar;

    /*
     * @id R.id.mCancel
     */
    public final AppCompatTextView mCancel;

    /*
     * @id R.id.mDesc
     */
    public final AppCompatTextView mDesc;

    /*
     * @id R.id.mLevel
     */
    public final SeeTagLevelLayout mLevel;

    /*
     * @id R.id.mNickname
     */
    public final BLTextView mNickname;

    /*
     * @id R.id.mRecyclerView
     */
    public final RecyclerView mRecyclerView;

    /*
     * @id R.id.mRob
     */
    public final PiuPrimaryButton mRob;

    /*
     * @id R.id.mSelfLayout
     */
    public final BLConstraintLayout mSelfLayout;

    /*
     * @id R.id.mSort
     */
    public final AppCompatTextView mSort;

    /*
     * @id R.id.mTabLayout
     */
    public final RecyclerView mTabLayout;

    /*
     * @id R.id.mTips
     */
    public final AppCompatTextView mTips;

    /*
     * @id R.id.mWaitingDuration
     */
    public final AppCompatTextView mWaitingDuration;

    /**
     * Takes all twelve child views in the same order as the field declarations and the lookups in
     * bind; only bind invokes it.
     */
    private LiveAudienceApplyDialogBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
                                           AppCompatTextView mCancel, AppCompatTextView mDesc,
                                           SeeTagLevelLayout mLevel, BLTextView mNickname,
                                           RecyclerView mRecyclerView, PiuPrimaryButton mRob,
                                           BLConstraintLayout mSelfLayout, AppCompatTextView mSort,
                                           RecyclerView mTabLayout, AppCompatTextView mTips,
                                           AppCompatTextView mWaitingDuration) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mCancel = mCancel;
        this.mDesc = mDesc;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
        this.mRecyclerView = mRecyclerView;
        this.mRob = mRob;
        this.mSelfLayout = mSelfLayout;
        this.mSort = mSort;
        this.mTabLayout = mTabLayout;
        this.mTips = mTips;
        this.mWaitingDuration = mWaitingDuration;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveAudienceApplyDialogBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static LiveAudienceApplyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent but with false keeps the parent's layout params without
        // attaching; addView below performs the attach only when asked.
        View root = inflater.inflate(R.layout.dialog_live_audience_apply, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does not inflate anything; it only searches the given tree, so it can also bind a view
     * inflated elsewhere from the same layout.
     */
    public static LiveAudienceApplyDialogBinding bind(View rootView) {
        // Holds the id currently being searched, so the code after the labeled block knows which
        // view was missing.
        int id;
        missingId: {
            id = R.id.mAvatar;
            // findChildViewById searches only descendants of rootView, not rootView itself. A
            // rootView that is not a ViewGroup finds nothing, so this first lookup breaks out.
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mCancel;
            AppCompatTextView mCancel = ViewBindings.findChildViewById(rootView, id);
            if (mCancel == null) {
                break missingId;
            }

            id = R.id.mDesc;
            AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            id = R.id.mLevel;
            // The generic lookup casts the found view to SeeTagLevelLayout at this assignment; a
            // view of another type with this id throws ClassCastException.
            SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
            if (mLevel == null) {
                break missingId;
            }

            id = R.id.mNickname;
            BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRob;
            PiuPrimaryButton mRob = ViewBindings.findChildViewById(rootView, id);
            if (mRob == null) {
                break missingId;
            }

            id = R.id.mSelfLayout;
            // A BLConstraintLayout child found anywhere under rootView; nesting depth does not
            // matter because each search covers the whole subtree.
            BLConstraintLayout mSelfLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSelfLayout == null) {
                break missingId;
            }

            id = R.id.mSort;
            AppCompatTextView mSort = ViewBindings.findChildViewById(rootView, id);
            if (mSort == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            // Declared as RecyclerView, so the view behind this id must be a RecyclerView or a
            // subclass of it for the cast to pass.
            RecyclerView mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mTips;
            AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
            if (mTips == null) {
                break missingId;
            }

            id = R.id.mWaitingDuration;
            // The last of twelve checks; if several ids are missing, only the first in this order
            // is reported.
            AppCompatTextView mWaitingDuration = ViewBindings.findChildViewById(rootView, id);
            if (mWaitingDuration == null) {
                break missingId;
            }

            // Reached only when all twelve views are non-null; the root cast can still throw
            // ClassCastException if the layout's root is another type.
            return new LiveAudienceApplyDialogBinding((BLConstraintLayout) rootView, mAvatar,
                    mCancel, mDesc, mLevel, mNickname, mRecyclerView, mRob, mSelfLayout, mSort,
                    mTabLayout, mTips, mWaitingDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For a layout lacking only mTips, id is R.id.mTips and the message ends in ":id/mTips".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
