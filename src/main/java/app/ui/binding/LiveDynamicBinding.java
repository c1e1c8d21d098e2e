/*
 * Holds typed references to the views of the activity_live_dynamic layout, so callers can reach
 * them without repeated lookups. Either inflate method inflates that layout and hands the root to
 * bind. bind looks up every required child by id, stops at the first one absent and throws with
 * its resource name. Otherwise it passes all of them, with the root, to the private constructor.
 * The fields are final, so an instance keeps pointing at the views that existed when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.anchor.widget.PiuBadgeLayout;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * Instances come only from bind, so every public field below refers to a view that was found under
 * the root at binding time.
 */
public final class LiveDynamicBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object passed to bind, cast to the
     * layout's root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseUserAvatarView mAvatar;

    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final AppCompatTextView mDynamicTips;

    @NonNull
    public final ConstraintLayout mGuild;

    @NonNull
    public final AppCompatTextView mGuildTips;

    @NonNull
    public final SeeTagLevelLayout mLevel;

    @NonNull
    public final PiuImageView mLevelBadge;

    @NonNull
    public final BLTextView mNickname;

    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final PiuBadgeLayout mRoleBadge;

    @NonNull
    public final AppCompatTextView mTitle;

    /**
     * Only stores references; all null checks happen in bind before this is reached, which is why
     * each parameter can be declared non-null.
     */
    private LiveDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull BaseUserAvatarView mAvatar,
                               @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mDynamicTips,
                               @NonNull ConstraintLayout mGuild, @NonNull AppCompatTextView mGuildTips,
                               @NonNull SeeTagLevelLayout mLevel, @NonNull PiuImageView mLevelBadge,
                               @NonNull BLTextView mNickname, @NonNull PageRefreshLayout mPageRefreshLayout,
                               @NonNull RecyclerView mRecyclerView, @NonNull PiuBadgeLayout mRoleBadge,
                               @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mBack = mBack;
        this.mDynamicTips = mDynamicTips;
        this.mGuild = mGuild;
        this.mGuildTips = mGuildTips;
        this.mLevel = mLevel;
        this.mLevelBadge = mLevelBadge;
        this.mNickname = mNickname;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRoleBadge = mRoleBadge;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false even when attaching lets the parent supply layout params for the root,
        // while addView below does the actual attach. parent must be non-null whenever
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_live_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDynamicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The labeled block lets every failed lookup jump straight to the error path. id is
        // assigned before each lookup, so after a break it still names the view that was not
        // found. For example, if mAvatar through mLevel exist but mLevelBadge does not, id is
        // R.id.mLevelBadge when the block exits.
        missingId: {
            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mDynamicTips;
            AppCompatTextView mDynamicTips = ViewBindings.findChildViewById(rootView, id);
            if (mDynamicTips == null) {
                break missingId;
            }

            id = R.id.mGuild;
            ConstraintLayout mGuild = ViewBindings.findChildViewById(rootView, id);
            if (mGuild == null) {
                break missingId;
            }

            id = R.id.mGuildTips;
            AppCompatTextView mGuildTips = ViewBindings.findChildViewById(rootView, id);
            if (mGuildTips == null) {
                break missingId;
            }

            id = R.id.mLevel;
            SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
            if (mLevel == null) {
                break missingId;
            }

            id = R.id.mLevelBadge;
            PiuImageView mLevelBadge = ViewBindings.findChildViewById(rootView, id);
            if (mLevelBadge == null) {
                break missingId;
            }

            id = R.id.mNickname;
            BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRoleBadge;
            PiuBadgeLayout mRoleBadge = ViewBindings.findChildViewById(rootView, id);
            if (mRoleBadge == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast assumes the layout's root
            // is a ConstraintLayout and throws ClassCastException otherwise.
            return new LiveDynamicBinding((ConstraintLayout) rootView, mAvatar, mBack, mDynamicTips, mGuild,
                    mGuildTips, mLevel, mLevelBadge, mNickname, mPageRefreshLayout, mRecyclerView, mRoleBadge,
                    mTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
