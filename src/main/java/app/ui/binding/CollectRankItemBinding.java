/*
 * Wraps the item_collect_cp_rank layout in typed references to its views. The static inflate
 * methods build the view tree and pass its root to bind. bind looks up eleven child views by id,
 * casts each to its declared class, and stores them in the final public fields of a new instance.
 * The root stays reachable only through getRoot. bind can also wrap a tree inflated elsewhere,
 * provided every required id is present under it. Because the references are final, one instance
 * always maps exactly one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.collect.widget.PiuStrokeTextView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class CollectRankItemBinding implements RootProvider {
    /**
     * Private and exposed only through getRoot. bind fills it by casting the view it was given, so
     * it is the same object the caller passed to bind.
     */
    private final BLConstraintLayout rootView;

    public final BaseUserAvatarView mEndAvatar;

    public final SeeTagCountryLayout mEndCountry;

    public final BLTextView mEndNickname;

    public final BLTextView mExp;

    public final AppCompatImageView mIcon;

    public final BLConstraintLayout mLayout;

    public final PiuStrokeTextView mSort;

    public final BLTextView mSortText;

    public final BaseUserAvatarView mStartAvatar;

    public final SeeTagCountryLayout mStartCountry;

    public final BLTextView mStartNickname;

    /**
     * Private, so instances only come from bind, which has already checked every view argument for
     * null before calling this.
     */
    private CollectRankItemBinding(BLConstraintLayout rootView, BaseUserAvatarView mEndAvatar,
            SeeTagCountryLayout mEndCountry, BLTextView mEndNickname, BLTextView mExp,
            AppCompatImageView mIcon, BLConstraintLayout mLayout, PiuStrokeTextView mSort, BLTextView mSortText,
            BaseUserAvatarView mStartAvatar, SeeTagCountryLayout mStartCountry, BLTextView mStartNickname) {
        this.rootView = rootView;
        this.mEndAvatar = mEndAvatar;
        this.mEndCountry = mEndCountry;
        this.mEndNickname = mEndNickname;
        this.mExp = mExp;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mSort = mSort;
        this.mSortText = mSortText;
        this.mStartAvatar = mStartAvatar;
        this.mStartCountry = mStartCountry;
        this.mStartNickname = mStartNickname;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so LayoutInflater ignores the layout params
     * declared on the layout's root.
     */
    public static CollectRankItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollectRankItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent, and bind needs that root. A non-null parent still supplies
        // layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_collect_cp_rank, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first miss. For a layout lacking both mExp and
     * mSort, the exception names mExp, and nothing after it is searched. A found view of the wrong
     * class throws ClassCastException at its cast. rootView itself must be a BLConstraintLayout,
     * or the final cast throws ClassCastException.
     */
    public static CollectRankItemBinding bind(View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.mEndAvatar;
            BaseUserAvatarView mEndAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (mEndAvatar == null) {
                break missingId;
            }

            id = R.id.mEndCountry;
            SeeTagCountryLayout mEndCountry = (SeeTagCountryLayout) ViewBindings.findChildViewById(rootView, id);
            if (mEndCountry == null) {
                break missingId;
            }

            id = R.id.mEndNickname;
            BLTextView mEndNickname = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mEndNickname == null) {
                break missingId;
            }

            id = R.id.mExp;
            BLTextView mExp = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mExp == null) {
                break missingId;
            }

            id = R.id.mIcon;
            AppCompatImageView mIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mLayout;
            BLConstraintLayout mLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mLayout == null) {
                break missingId;
            }

            id = R.id.mSort;
            PiuStrokeTextView mSort = (PiuStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSort == null) {
                break missingId;
            }

            id = R.id.mSortText;
            BLTextView mSortText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSortText == null) {
                break missingId;
            }

            id = R.id.mStartAvatar;
            BaseUserAvatarView mStartAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (mStartAvatar == null) {
                break missingId;
            }

            id = R.id.mStartCountry;
            SeeTagCountryLayout mStartCountry = (SeeTagCountryLayout) ViewBindings.findChildViewById(rootView, id);
            if (mStartCountry == null) {
                break missingId;
            }

            id = R.id.mStartNickname;
            BLTextView mStartNickname = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mStartNickname == null) {
                break missingId;
            }

            return new CollectRankItemBinding((BLConstraintLayout) rootView, mEndAvatar, mEndCountry,
                    mEndNickname, mExp, mIcon, mLayout, mSort, mSortText, mStartAvatar, mStartCountry,
                    mStartNickname);
        }
        // Reached only through a break, so id still holds the id whose lookup returned null.
        // getResourceName turns it into the full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
