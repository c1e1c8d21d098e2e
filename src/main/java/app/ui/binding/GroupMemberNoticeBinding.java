/*
 * Wraps the views of the item_group_member_notice layout so callers get typed references instead
 * of repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child id in turn and passes the results to the private constructor. The root
 * itself is exposed twice, as getRoot and as mLayout. If any id cannot be found, bind throws with
 * that id's resource name instead of returning a partial binding, and the references never change
 * after construction.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * Holds ten public view references plus the root; mLayout and getRoot refer to the same object.
 */
public final class GroupMemberNoticeBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final PiuPrimaryButton mAgree;

    @NonNull
    public final BLTextView mAgreeTips;

    @NonNull
    public final BaseUserAvatarView mAvatar;

    @NonNull
    public final SeeTagCountryLayout mCountry;

    @NonNull
    public final AppCompatTextView mDesc;

    @NonNull
    public final BLTextView mIgnore;

    /**
     * This is not a child lookup: bind fills it with the cast root view, so changes made through
     * mLayout affect the same view getRoot returns.
     */
    @NonNull
    public final BLConstraintLayout mLayout;

    @NonNull
    public final SeeTagLevelLayout mLevel;

    @NonNull
    public final BLTextView mNickname;

    @NonNull
    public final ConstraintLayout mOperate;

    /**
     * Private, so it is only reached through bind, which has already checked every argument for
     * null before calling.
     */
    private GroupMemberNoticeBinding(@NonNull BLConstraintLayout rootView,
            @NonNull PiuPrimaryButton mAgree, @NonNull BLTextView mAgreeTips,
            @NonNull BaseUserAvatarView mAvatar, @NonNull SeeTagCountryLayout mCountry,
            @NonNull AppCompatTextView mDesc, @NonNull BLTextView mIgnore,
            @NonNull BLConstraintLayout mLayout, @NonNull SeeTagLevelLayout mLevel,
            @NonNull BLTextView mNickname, @NonNull ConstraintLayout mOperate) {
        this.rootView = rootView;
        this.mAgree = mAgree;
        this.mAgreeTips = mAgreeTips;
        this.mAvatar = mAvatar;
        this.mCountry = mCountry;
        this.mDesc = mDesc;
        this.mIgnore = mIgnore;
        this.mLayout = mLayout;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
        this.mOperate = mOperate;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMemberNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached;
        // the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMemberNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without adding the view; inflating with true would return parent instead of the
        // item root, so the add is done separately below.
        View root = inflater.inflate(R.layout.item_group_member_notice, parent, false);
        // parent must be non-null when attachToParent is true, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMemberNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes its id before the lookup, so after a break the id variable names the
        // failed view; the block cannot complete normally because its last statement returns.
        missingId: {
            id = R.id.mAgree;
            PiuPrimaryButton mAgree = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (mAgree == null) {
                break missingId;
            }

            id = R.id.mAgreeTips;
            BLTextView mAgreeTips = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mAgreeTips == null) {
                break missingId;
            }

            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mCountry;
            SeeTagCountryLayout mCountry = (SeeTagCountryLayout) ViewBindings.findChildViewById(rootView, id);
            if (mCountry == null) {
                break missingId;
            }

            id = R.id.mDesc;
            AppCompatTextView mDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            id = R.id.mIgnore;
            BLTextView mIgnore = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mIgnore == null) {
                break missingId;
            }

            // The root is cast here, before mLevel, mNickname and mOperate are looked up, so a
            // root that is not a BLConstraintLayout fails with ClassCastException even if a later
            // id is absent.
            BLConstraintLayout view = (BLConstraintLayout) rootView;

            id = R.id.mLevel;
            SeeTagLevelLayout mLevel = (SeeTagLevelLayout) ViewBindings.findChildViewById(rootView, id);
            if (mLevel == null) {
                break missingId;
            }

            id = R.id.mNickname;
            BLTextView mNickname = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mOperate;
            ConstraintLayout mOperate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mOperate == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as mLayout.
            return new GroupMemberNoticeBinding((BLConstraintLayout) rootView, mAgree, mAgreeTips,
                    mAvatar, mCountry, mDesc, mIgnore, view, mLevel, mNickname, mOperate);
        }
        // getResourceName gives the full package:id/entry form, so a layout lacking mDesc produces
        // a message ending in id/mDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
