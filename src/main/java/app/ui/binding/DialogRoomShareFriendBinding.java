/*
 * Binds the room share dialog layout, whose root is a BLConstraintLayout rather than a plain
 * ConstraintLayout. It exposes nine required widgets, including two separate RecyclerViews, a
 * PageRefreshLayout and a PiuCommonSearchLayout. Construction runs through inflate into bind,
 * which resolves every id below the root in a fixed order and throws on the first one it cannot
 * find. getRoot returns the root with its BLConstraintLayout type, so callers get that type
 * without a cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

/**
 * 布局 dialog_room_share_friend 的视图绑定
 */
public final class DialogRoomShareFriendBinding implements RootProvider {
    /**
     * Typed as BLConstraintLayout so getRoot can return that narrower type. bind casts the root to
     * it, so a different root type fails there.
     */
    private final BLConstraintLayout rootView;

    public final AppCompatImageView mArrow;

    public final ConstraintLayout mCreateGroup;

    /**
     * One of two RecyclerViews in this binding. They are told apart only by id, so swapping the
     * ids in the layout would silently swap these fields.
     */
    public final RecyclerView mFriendList;

    public final BLImageView mIcon;

    public final RecyclerView mMenuList;

    public final PageRefreshLayout mPageRefreshLayout;

    public final PiuCommonSearchLayout mSearchLayout;

    public final AppCompatTextView mTips;

    public final AppCompatTextView mTitle;

    /**
     * Stores the nine references and the root exactly as bind resolved them.
     */
    private DialogRoomShareFriendBinding(BLConstraintLayout rootView,
            AppCompatImageView mArrow, ConstraintLayout mCreateGroup,
            RecyclerView mFriendList, BLImageView mIcon, RecyclerView mMenuList,
            PageRefreshLayout mPageRefreshLayout, PiuCommonSearchLayout mSearchLayout,
            AppCompatTextView mTips, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mArrow = mArrow;
        this.mCreateGroup = mCreateGroup;
        this.mFriendList = mFriendList;
        this.mIcon = mIcon;
        this.mMenuList = mMenuList;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mSearchLayout = mSearchLayout;
        this.mTips = mTips;
        this.mTitle = mTitle;
    }

    /**
     * Runs nine lookups, each breaking out of the labeled block on null. Example: a tree
     * containing everything except mTips gets through the first seven checks and then throws
     * naming mTips.
     */
    public static DialogRoomShareFriendBinding bind(View view) {
        int viewId;
        missingId: {
            viewId = R.id.mArrow;
            // Searches only the root's descendants. If the same id occurs twice, the copy under
            // the earliest direct child of the root is returned.
            AppCompatImageView mArrow = ViewBindings.findChildViewById(view, viewId);
            if (mArrow == null) break missingId;

            viewId = R.id.mCreateGroup;
            ConstraintLayout mCreateGroup = ViewBindings.findChildViewById(view, viewId);
            if (mCreateGroup == null) break missingId;

            viewId = R.id.mFriendList;
            RecyclerView mFriendList = ViewBindings.findChildViewById(view, viewId);
            if (mFriendList == null) break missingId;

            viewId = R.id.mIcon;
            // An id that exists but belongs to a view that is not a BLImageView throws
            // ClassCastException here instead of producing the missing-view message.
            BLImageView mIcon = ViewBindings.findChildViewById(view, viewId);
            if (mIcon == null) break missingId;

            viewId = R.id.mMenuList;
            RecyclerView mMenuList = ViewBindings.findChildViewById(view, viewId);
            if (mMenuList == null) break missingId;

            viewId = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(view, viewId);
            if (mPageRefreshLayout == null) break missingId;

            viewId = R.id.mSearchLayout;
            PiuCommonSearchLayout mSearchLayout = ViewBindings.findChildViewById(view, viewId);
            if (mSearchLayout == null) break missingId;

            viewId = R.id.mTips;
            AppCompatTextView mTips = ViewBindings.findChildViewById(view, viewId);
            if (mTips == null) break missingId;

            viewId = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(view, viewId);
            if (mTitle == null) break missingId;

            // The root is cast, not searched for, so the outermost element of
            // dialog_room_share_friend must be a BLConstraintLayout.
            return new DialogRoomShareFriendBinding((BLConstraintLayout) view, mArrow, mCreateGroup,
                    mFriendList, mIcon, mMenuList, mPageRefreshLayout, mSearchLayout, mTips, mTitle);
        }
        // viewId is set before each lookup, so at this point it names the lookup that returned
        // null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(viewId)));
    }

    public static DialogRoomShareFriendBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, leaving the root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static DialogRoomShareFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only, because attachToRoot is false. Attaching is done
        // by the explicit addView, which needs a non-null parent when attachToParent is true, and
        // it happens before bind checks the ids.
        View root = inflater.inflate(R.layout.dialog_room_share_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }
}
