/*
 * Binds the dialog_room_live_manage layout, whose root is a BLConstraintLayout, to typed final
 * fields for twelve required descendants. These are six text views, two PiuCellLayout rows, a
 * PageRefreshLayout, a RecyclerView, an empty-admin ConstraintLayout and a BLLinearLayout. Both
 * inflate overloads end in bind, which is also the entry point for a tree inflated elsewhere. bind
 * looks the children up in a fixed order and either returns a binding with every field set or
 * throws, so a caller never receives a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCellLayout;

public final class DialogRoomLiveManageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with its concrete type, so callers can use
     * BLConstraintLayout members without a cast.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView mAdd;

    @NonNull
    public final ConstraintLayout mEmptyAdminLayout;

    @NonNull
    public final AppCompatTextView mEmptyAdminSubTips;

    @NonNull
    public final AppCompatTextView mEmptyAdminTips;

    @NonNull
    public final PiuCellLayout mIntro;

    @NonNull
    public final PiuCellLayout mManageUser;

    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    @NonNull
    public final AppCompatTextView mRecord;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final BLLinearLayout mSettingLayout;

    @NonNull
    public final AppCompatTextView mSubTitle;

    @NonNull
    public final AppCompatTextView mTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null; the parameter order matches the lookup order there.
     */
    private DialogRoomLiveManageBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatTextView mAdd, @NonNull ConstraintLayout mEmptyAdminLayout,
            @NonNull AppCompatTextView mEmptyAdminSubTips,
            @NonNull AppCompatTextView mEmptyAdminTips, @NonNull PiuCellLayout mIntro,
            @NonNull PiuCellLayout mManageUser, @NonNull PageRefreshLayout mPageRefreshLayout,
            @NonNull AppCompatTextView mRecord, @NonNull RecyclerView mRecyclerView,
            @NonNull BLLinearLayout mSettingLayout, @NonNull AppCompatTextView mSubTitle,
            @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAdd = mAdd;
        this.mEmptyAdminLayout = mEmptyAdminLayout;
        this.mEmptyAdminSubTips = mEmptyAdminSubTips;
        this.mEmptyAdminTips = mEmptyAdminTips;
        this.mIntro = mIntro;
        this.mManageUser = mManageUser;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecord = mRecord;
        this.mRecyclerView = mRecyclerView;
        this.mSettingLayout = mSettingLayout;
        this.mSubTitle = mSubTitle;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no container: the root gets no layout parameters from a parent and is
     * not attached anywhere.
     */
    @NonNull
    public static DialogRoomLiveManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout parameters. Attachment is done here with
     * addView when attachToParent is true, so a null parent is only valid when attachToParent is
     * false.
     */
    @NonNull
    public static DialogRoomLiveManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching afterwards keeps a single path for both cases, and bind
        // always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_room_live_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomLiveManageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in declaration order and stop at the first null. For example, if both
        // mRecord and mTitle are absent, the block breaks at mRecord, so the message names only
        // mRecord; once that is fixed, the next run reports mTitle.
        missingId: {
            id = R.id.mAdd;
            AppCompatTextView mAdd = ViewBindings.findChildViewById(rootView, id);
            if (mAdd == null) {
                break missingId;
            }

            id = R.id.mEmptyAdminLayout;
            ConstraintLayout mEmptyAdminLayout = ViewBindings.findChildViewById(rootView, id);
            if (mEmptyAdminLayout == null) {
                break missingId;
            }

            id = R.id.mEmptyAdminSubTips;
            AppCompatTextView mEmptyAdminSubTips = ViewBindings.findChildViewById(rootView, id);
            if (mEmptyAdminSubTips == null) {
                break missingId;
            }

            id = R.id.mEmptyAdminTips;
            AppCompatTextView mEmptyAdminTips = ViewBindings.findChildViewById(rootView, id);
            if (mEmptyAdminTips == null) {
                break missingId;
            }

            id = R.id.mIntro;
            PiuCellLayout mIntro = ViewBindings.findChildViewById(rootView, id);
            if (mIntro == null) {
                break missingId;
            }

            id = R.id.mManageUser;
            PiuCellLayout mManageUser = ViewBindings.findChildViewById(rootView, id);
            if (mManageUser == null) {
                break missingId;
            }

            // PageRefreshLayout and RecyclerView are each searched from the root independently;
            // bind checks only that each exists somewhere beneath it, not how the two are nested.
            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRecord;
            AppCompatTextView mRecord = ViewBindings.findChildViewById(rootView, id);
            if (mRecord == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSettingLayout;
            BLLinearLayout mSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSettingLayout == null) {
                break missingId;
            }

            id = R.id.mSubTitle;
            AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (mSubTitle == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast then requires the layout
            // root to be a BLConstraintLayout; any other root type fails with ClassCastException.
            return new DialogRoomLiveManageBinding((BLConstraintLayout) rootView, mAdd,
                    mEmptyAdminLayout, mEmptyAdminSubTips, mEmptyAdminTips, mIntro, mManageUser,
                    mPageRefreshLayout, mRecord, mRecyclerView, mSettingLayout, mSubTitle, mTitle);
        }
        // Runs only after a break. getResourceName turns the numeric id into the package:id/name
        // form, so the message points at the exact entry that failed rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
