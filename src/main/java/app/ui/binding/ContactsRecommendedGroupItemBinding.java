/*
 * Binds the recommended group list item layout R.layout.item_contacts_recommended_group to typed
 * view fields. inflate builds the tree, and bind resolves the children by id before calling the
 * private constructor. mLayout is not searched like the other fields; it is the root view itself,
 * so mLayout and getRoot return the same object. A missing child aborts binding with an exception,
 * so a constructed binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * 推荐社群
 */
public final class ContactsRecommendedGroupItemBinding implements ViewBinding {
    /**
     * Top-level layout view, shared with mLayout; a root that is not a BLConstraintLayout fails
     * the cast inside bind.
     */
    private final BLConstraintLayout rootView;

    public final PiuCircleImageView mAvatar;
    public final AppCompatTextView mDesc;
    public final PiuPrimaryButton mJoin;
    /**
     * Always the same instance as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    public final BLConstraintLayout mLayout;
    public final BLTextView mNickname;
    public final ConstraintLayout mOperateLayout;

    private ContactsRecommendedGroupItemBinding(BLConstraintLayout rootView,
            PiuCircleImageView mAvatar, AppCompatTextView mDesc, PiuPrimaryButton mJoin,
            BLConstraintLayout mLayout, BLTextView mNickname, ConstraintLayout mOperateLayout) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mDesc = mDesc;
        this.mJoin = mJoin;
        this.mLayout = mLayout;
        this.mNickname = mNickname;
        this.mOperateLayout = mOperateLayout;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static ContactsRecommendedGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is never attached by the inflater itself; when attachToParent is true it is added
     * with addView, which needs a non-null parent.
     */
    public static ContactsRecommendedGroupItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contacts_recommended_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in the order shown, and the first missing one stops the search. Its id
     * is left in id for the error message.
     */
    public static ContactsRecommendedGroupItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mAvatar;
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mDesc;
            AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            id = R.id.mJoin;
            PiuPrimaryButton mJoin = ViewBindings.findChildViewById(rootView, id);
            if (mJoin == null) {
                break missingId;
            }

            // The root is cast rather than searched, because findChildViewById looks only below
            // the given view and never matches the view itself. A root of another type throws
            // ClassCastException here, before mNickname is searched.
            BLConstraintLayout blConstraintLayout = (BLConstraintLayout) rootView;

            id = R.id.mNickname;
            BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mOperateLayout;
            ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mOperateLayout == null) {
                break missingId;
            }

            return new ContactsRecommendedGroupItemBinding((BLConstraintLayout) rootView, mAvatar, mDesc,
                    mJoin, blConstraintLayout, mNickname, mOperateLayout);
        }
        // Builds the message from the resource name of the last id tried, which is the first view
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
