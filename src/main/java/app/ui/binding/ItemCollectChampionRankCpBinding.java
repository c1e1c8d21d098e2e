/*
 * Binds an item_collect_champion_rank_cp row, which shows two user blocks, self and target, under
 * a BLConstraintLayout root. Each block has its own avatar, animated avatar frame, country tag,
 * layout, nickname and user code. Alongside them sit a shared avatar layout, an exp label, and a
 * sort label over a sort background. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves all sixteen children by id in alphabetical field order and throws naming the
 * first absent id. A binding therefore exists only when both user blocks and the shared views are
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.IconTextView;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.UnifiedSVGAImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * Every public field is filled by bind after a non-null check, so none is null once the binding
 * exists.
 */
public final class ItemCollectChampionRankCpBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    /**
     * A single container found by id, separate from the root and from the self and target layouts.
     */
    @NonNull
    public final ConstraintLayout mAvatarLayout;

    @NonNull
    public final IconTextView mExp;

    /**
     * The six mSelf* fields form one user block; each has a matching mTarget* field with the same
     * view type.
     */
    @NonNull
    public final BaseUserAvatarView mSelfAvatar;

    @NonNull
    public final UnifiedSVGAImageView mSelfAvatarFrame;

    /**
     * Found separately from mTargetCountry, so the two blocks can show different values.
     */
    @NonNull
    public final SeeTagCountryLayout mSelfCountry;

    @NonNull
    public final ConstraintLayout mSelfLayout;

    @NonNull
    public final MarqueeTextView mSelfNickname;

    @NonNull
    public final BLTextView mSelfUserCode;

    /**
     * mSort and mSortBg are found independently; both must exist for the binding to build.
     */
    @NonNull
    public final BLTextView mSort;

    @NonNull
    public final BLView mSortBg;

    /**
     * Start of the target block, mirroring the six self views field for field.
     */
    @NonNull
    public final BaseUserAvatarView mTargetAvatar;

    @NonNull
    public final UnifiedSVGAImageView mTargetAvatarFrame;

    @NonNull
    public final SeeTagCountryLayout mTargetCountry;

    @NonNull
    public final ConstraintLayout mTargetLayout;

    @NonNull
    public final MarqueeTextView mTargetNickname;

    @NonNull
    public final BLTextView mTargetUserCode;

    /**
     * Parameters are positional, and self and target pairs share types (for example mSelfAvatar
     * and mTargetAvatar), so swapping two at a call site compiles without error but binds the
     * wrong views.
     */
    private ItemCollectChampionRankCpBinding(@NonNull BLConstraintLayout rootView,
            @NonNull ConstraintLayout mAvatarLayout, @NonNull IconTextView mExp,
            @NonNull BaseUserAvatarView mSelfAvatar,
            @NonNull UnifiedSVGAImageView mSelfAvatarFrame,
            @NonNull SeeTagCountryLayout mSelfCountry, @NonNull ConstraintLayout mSelfLayout,
            @NonNull MarqueeTextView mSelfNickname, @NonNull BLTextView mSelfUserCode,
            @NonNull BLTextView mSort, @NonNull BLView mSortBg,
            @NonNull BaseUserAvatarView mTargetAvatar,
            @NonNull UnifiedSVGAImageView mTargetAvatarFrame,
            @NonNull SeeTagCountryLayout mTargetCountry, @NonNull ConstraintLayout mTargetLayout,
            @NonNull MarqueeTextView mTargetNickname, @NonNull BLTextView mTargetUserCode) {
        // Assignments follow the parameter list one to one; a field added later needs a matching
        // parameter, assignment and lookup in bind.
        this.rootView = rootView;
        this.mAvatarLayout = mAvatarLayout;
        this.mExp = mExp;
        this.mSelfAvatar = mSelfAvatar;
        this.mSelfAvatarFrame = mSelfAvatarFrame;
        this.mSelfCountry = mSelfCountry;
        this.mSelfLayout = mSelfLayout;
        this.mSelfNickname = mSelfNickname;
        this.mSelfUserCode = mSelfUserCode;
        this.mSort = mSort;
        this.mSortBg = mSortBg;
        this.mTargetAvatar = mTargetAvatar;
        this.mTargetAvatarFrame = mTargetAvatarFrame;
        this.mTargetCountry = mTargetCountry;
        this.mTargetLayout = mTargetLayout;
        this.mTargetNickname = mTargetNickname;
        this.mTargetUserCode = mTargetUserCode;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectChampionRankCpBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached row whose root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectChampionRankCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params; attachment is by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_collect_champion_rank_cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectChampionRankCpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The shared avatar layout is checked first; a layout that lacks it fails here before
            // any user block is looked at.
            id = R.id.mAvatarLayout;
            // findChildViewById is generic, so the explicit cast just restates the field type; a
            // child of another class would fail with ClassCastException at this point.
            ConstraintLayout mAvatarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mAvatarLayout == null) {
                break missingId;
            }

            id = R.id.mExp;
            IconTextView mExp = (IconTextView) ViewBindings.findChildViewById(rootView, id);
            if (mExp == null) {
                break missingId;
            }

            // Self lookups run before any target lookup, so a row missing both mSelfAvatar and
            // mTargetAvatar reports mSelfAvatar.
            id = R.id.mSelfAvatar;
            BaseUserAvatarView mSelfAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (mSelfAvatar == null) {
                break missingId;
            }

            id = R.id.mSelfAvatarFrame;
            UnifiedSVGAImageView mSelfAvatarFrame = (UnifiedSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (mSelfAvatarFrame == null) {
                break missingId;
            }

            id = R.id.mSelfCountry;
            SeeTagCountryLayout mSelfCountry = (SeeTagCountryLayout) ViewBindings.findChildViewById(rootView, id);
            if (mSelfCountry == null) {
                break missingId;
            }

            // The self layout is a separate child found by id; the self avatar, frame and country
            // are found from the root, not inside this layout.
            id = R.id.mSelfLayout;
            ConstraintLayout mSelfLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mSelfLayout == null) {
                break missingId;
            }

            id = R.id.mSelfNickname;
            MarqueeTextView mSelfNickname = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSelfNickname == null) {
                break missingId;
            }

            id = R.id.mSelfUserCode;
            BLTextView mSelfUserCode = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSelfUserCode == null) {
                break missingId;
            }

            // The sort views come between the two user blocks in this order, so an absent mSort is
            // reported before any target view is checked.
            id = R.id.mSort;
            BLTextView mSort = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSort == null) {
                break missingId;
            }

            id = R.id.mSortBg;
            BLView mSortBg = (BLView) ViewBindings.findChildViewById(rootView, id);
            if (mSortBg == null) {
                break missingId;
            }

            // From here on, only the target block remains; reaching this step means the shared
            // views and all six self views were found.
            id = R.id.mTargetAvatar;
            BaseUserAvatarView mTargetAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (mTargetAvatar == null) {
                break missingId;
            }

            id = R.id.mTargetAvatarFrame;
            UnifiedSVGAImageView mTargetAvatarFrame = (UnifiedSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (mTargetAvatarFrame == null) {
                break missingId;
            }

            id = R.id.mTargetCountry;
            SeeTagCountryLayout mTargetCountry = (SeeTagCountryLayout) ViewBindings.findChildViewById(rootView, id);
            if (mTargetCountry == null) {
                break missingId;
            }

            // As with mSelfLayout, the target layout is found from the root independently of the
            // other target views.
            id = R.id.mTargetLayout;
            ConstraintLayout mTargetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mTargetLayout == null) {
                break missingId;
            }

            id = R.id.mTargetNickname;
            MarqueeTextView mTargetNickname = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTargetNickname == null) {
                break missingId;
            }

            id = R.id.mTargetUserCode;
            BLTextView mTargetUserCode = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTargetUserCode == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the inflated root is a
            // BLConstraintLayout; the arguments follow the constructor's positional order, self
            // block before target block.
            return new ItemCollectChampionRankCpBinding((BLConstraintLayout) rootView, mAvatarLayout,
                    mExp, mSelfAvatar, mSelfAvatarFrame, mSelfCountry, mSelfLayout, mSelfNickname,
                    mSelfUserCode, mSort, mSortBg, mTargetAvatar, mTargetAvatarFrame, mTargetCountry,
                    mTargetLayout, mTargetNickname, mTargetUserCode);
        }
        // Example: with mSelfNickname and mTargetNickname both absent, the lookups stop at
        // mSelfNickname (seventh of sixteen), so the message names it and every later id goes
        // unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
