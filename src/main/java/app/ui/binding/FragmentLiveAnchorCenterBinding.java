/*
 * Binds the anchor center fragment layout, the largest here, with twelve required widgets under a
 * ConstraintLayout root. They include two RecyclerViews, three nested ConstraintLayout-based
 * sections and several custom views. inflate builds the tree and delegates to bind. bind checks
 * the ids in declaration order, throws naming the first missing one, and otherwise creates a
 * binding whose public final fields point into that tree. getRoot supplies the view a fragment
 * would return as its content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.anchor.widget.PiuBadgeLayout;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagLevelLayout;

/**
 * 布局 fragment_live_anchor_center 的视图绑定
 */
public final class FragmentLiveAnchorCenterBinding implements RootProvider {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is not one of the twelve looked-up
     * fields.
     */
    private final ConstraintLayout rootView;

    public final PiuCircleImageView mAvatar;

    /**
     * mDataList and mMenuList are both RecyclerViews and are separated only by their ids in the
     * layout.
     */
    public final RecyclerView mDataList;

    public final ConstraintLayout mGuild;

    public final AppCompatTextView mGuildTips;

    public final SeeTagLevelLayout mLevel;

    public final PiuImageView mLevelBadge;

    public final ConstraintLayout mLiveData;

    public final RecyclerView mMenuList;

    public final BLTextView mNickname;

    public final PiuBadgeLayout mRoleBadge;

    /**
     * A BLConstraintLayout, unlike mGuild and mLiveData, which are plain ConstraintLayouts. The
     * lookup throws ClassCastException if the layout's view with this id has a different type.
     */
    public final BLConstraintLayout mTodayLayout;

    public final AppCompatTextView mTodayTips;

    /**
     * Receives references already checked to be non-null. The argument order matches the order of
     * the checks in bind.
     */
    private FragmentLiveAnchorCenterBinding(ConstraintLayout rootView,
            PiuCircleImageView mAvatar, RecyclerView mDataList, ConstraintLayout mGuild,
            AppCompatTextView mGuildTips, SeeTagLevelLayout mLevel,
            PiuImageView mLevelBadge, ConstraintLayout mLiveData,
            RecyclerView mMenuList, BLTextView mNickname, PiuBadgeLayout mRoleBadge,
            BLConstraintLayout mTodayLayout, AppCompatTextView mTodayTips) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mDataList = mDataList;
        this.mGuild = mGuild;
        this.mGuildTips = mGuildTips;
        this.mLevel = mLevel;
        this.mLevelBadge = mLevelBadge;
        this.mLiveData = mLiveData;
        this.mMenuList = mMenuList;
        this.mNickname = mNickname;
        this.mRoleBadge = mRoleBadge;
        this.mTodayLayout = mTodayLayout;
        this.mTodayTips = mTodayTips;
    }

    /**
     * Performs twelve lookups, each followed by a break on null. Example: with mLevelBadge absent,
     * the first four succeed, the fifth fails, and the exception names mLevelBadge even if later
     * ids are missing too.
     */
    public static FragmentLiveAnchorCenterBinding bind(View view) {
        int viewId;
        missingId: {
            viewId = R.id.mAvatar;
            // findChildViewById does not consider view itself. If view is not a ViewGroup, this
            // first lookup returns null and the error reports mAvatar.
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(view, viewId);
            if (mAvatar == null) break missingId;

            viewId = R.id.mDataList;
            RecyclerView mDataList = ViewBindings.findChildViewById(view, viewId);
            if (mDataList == null) break missingId;

            viewId = R.id.mGuild;
            // Any match found anywhere below the root counts. With duplicate ids, the one under
            // the earliest direct child of the root wins.
            ConstraintLayout mGuild = ViewBindings.findChildViewById(view, viewId);
            if (mGuild == null) break missingId;

            viewId = R.id.mGuildTips;
            AppCompatTextView mGuildTips = ViewBindings.findChildViewById(view, viewId);
            if (mGuildTips == null) break missingId;

            viewId = R.id.mLevel;
            // The result type is taken from the variable: a view with this id that is not a
            // SeeTagLevelLayout causes ClassCastException instead of the missing-view path.
            SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(view, viewId);
            if (mLevel == null) break missingId;

            viewId = R.id.mLevelBadge;
            PiuImageView mLevelBadge = ViewBindings.findChildViewById(view, viewId);
            if (mLevelBadge == null) break missingId;

            viewId = R.id.mLiveData;
            ConstraintLayout mLiveData = ViewBindings.findChildViewById(view, viewId);
            if (mLiveData == null) break missingId;

            viewId = R.id.mMenuList;
            RecyclerView mMenuList = ViewBindings.findChildViewById(view, viewId);
            if (mMenuList == null) break missingId;

            viewId = R.id.mNickname;
            BLTextView mNickname = ViewBindings.findChildViewById(view, viewId);
            if (mNickname == null) break missingId;

            viewId = R.id.mRoleBadge;
            PiuBadgeLayout mRoleBadge = ViewBindings.findChildViewById(view, viewId);
            if (mRoleBadge == null) break missingId;

            viewId = R.id.mTodayLayout;
            BLConstraintLayout mTodayLayout = ViewBindings.findChildViewById(view, viewId);
            if (mTodayLayout == null) break missingId;

            viewId = R.id.mTodayTips;
            AppCompatTextView mTodayTips = ViewBindings.findChildViewById(view, viewId);
            if (mTodayTips == null) break missingId;

            // Reached only once all twelve lookups return non-null. The root cast is the one check
            // left, and it needs a ConstraintLayout at the top of the layout.
            return new FragmentLiveAnchorCenterBinding((ConstraintLayout) view, mAvatar, mDataList,
                    mGuild, mGuildTips, mLevel, mLevelBadge, mLiveData, mMenuList, mNickname, mRoleBadge,
                    mTodayLayout, mTodayTips);
        }
        // getResourceName maps the failed numeric id to its package:id/name form, for example
        // ending in mTodayTips if that view is the first one absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(viewId)));
    }

    public static FragmentLiveAnchorCenterBinding inflate(LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout params are not derived
        // from any container.
        return inflate(inflater, null, false);
    }

    public static FragmentLiveAnchorCenterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given; parent only shapes layout params.
        // attachToParent true requires a non-null parent, and addView runs before bind, so a bind
        // failure leaves the root attached.
        View root = inflater.inflate(R.layout.fragment_live_anchor_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
