/*
 * Binds the item_gulid layout, a BLConstraintLayout root with fifteen required descendants: image
 * views, text views, a BLView, a nested BLConstraintLayout, an operation ConstraintLayout and a
 * BLTextView. The inflate overloads create the tree and pass it to bind; bind can also wrap an
 * existing tree, such as a recycled item view. bind resolves every child in a fixed order and
 * returns a fully populated binding or throws on the first missing one. All fields are final, so a
 * binding is tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeGradientStrokeTextView;

public final class ItemGulidBinding implements ViewBinding {
    /**
     * Private root reference, returned by getRoot with its concrete BLConstraintLayout type.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mArrow;

    @NonNull
    public final PiuImageView mBackImage;

    @NonNull
    public final PiuImageView mBadgeImage;

    @NonNull
    public final BLView mGuildGradientBack;

    @NonNull
    public final AppCompatTextView mGuildId;

    @NonNull
    public final PiuCircleImageView mGuildImage;

    @NonNull
    public final PiuImageView mGuildLevelImage;

    @NonNull
    public final AppCompatTextView mGuildMemberCount;

    @NonNull
    public final AppCompatImageView mGuildMemberCountIcon;

    @NonNull
    public final AppCompatTextView mGuildName;

    @NonNull
    public final PiuImageView mJoin;

    /**
     * Looked up among the root's descendants, so this is a different view from rootView even
     * though both have the same type.
     */
    @NonNull
    public final BLConstraintLayout mLayout;

    @NonNull
    public final SeeGradientStrokeTextView mMine;

    @NonNull
    public final ConstraintLayout mOperateLayout;

    @NonNull
    public final BLTextView mWait;

    /**
     * Takes the root plus fifteen children in exactly the order bind resolves them. Because many
     * parameters share a type, such as four PiuImageView values, a swapped argument would compile
     * without error.
     */
    private ItemGulidBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatImageView mArrow, @NonNull PiuImageView mBackImage,
            @NonNull PiuImageView mBadgeImage, @NonNull BLView mGuildGradientBack,
            @NonNull AppCompatTextView mGuildId, @NonNull PiuCircleImageView mGuildImage,
            @NonNull PiuImageView mGuildLevelImage, @NonNull AppCompatTextView mGuildMemberCount,
            @NonNull AppCompatImageView mGuildMemberCountIcon,
            @NonNull AppCompatTextView mGuildName, @NonNull PiuImageView mJoin,
            @NonNull BLConstraintLayout mLayout, @NonNull SeeGradientStrokeTextView mMine,
            @NonNull ConstraintLayout mOperateLayout, @NonNull BLTextView mWait) {
        this.rootView = rootView;
        this.mArrow = mArrow;
        this.mBackImage = mBackImage;
        this.mBadgeImage = mBadgeImage;
        this.mGuildGradientBack = mGuildGradientBack;
        this.mGuildId = mGuildId;
        this.mGuildImage = mGuildImage;
        this.mGuildLevelImage = mGuildLevelImage;
        this.mGuildMemberCount = mGuildMemberCount;
        this.mGuildMemberCountIcon = mGuildMemberCountIcon;
        this.mGuildName = mGuildName;
        this.mJoin = mJoin;
        this.mLayout = mLayout;
        this.mMine = mMine;
        this.mOperateLayout = mOperateLayout;
        this.mWait = mWait;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the item with no container, so the root has no layout parameters from a parent until
     * it is added somewhere.
     */
    @NonNull
    public static ItemGulidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only for layout parameters. When attachToParent is true the
     * root is added with addView, which requires parent to be non-null.
     */
    @NonNull
    public static ItemGulidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gulid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either returns a binding with all fifteen children set or throws; a partly bound result is
     * never returned.
     */
    @NonNull
    public static ItemGulidBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before each lookup, so on a break it holds the ID of the first child
        // that was not found. For example, if mJoin is missing, the eleven lookups before it
        // succeed and the exception names mJoin.
        missingId: {
            id = R.id.mArrow;
            AppCompatImageView mArrow = ViewBindings.findChildViewById(rootView, id);
            if (mArrow == null) {
                break missingId;
            }

            id = R.id.mBackImage;
            PiuImageView mBackImage = ViewBindings.findChildViewById(rootView, id);
            if (mBackImage == null) {
                break missingId;
            }

            id = R.id.mBadgeImage;
            PiuImageView mBadgeImage = ViewBindings.findChildViewById(rootView, id);
            if (mBadgeImage == null) {
                break missingId;
            }

            id = R.id.mGuildGradientBack;
            BLView mGuildGradientBack = ViewBindings.findChildViewById(rootView, id);
            if (mGuildGradientBack == null) {
                break missingId;
            }

            id = R.id.mGuildId;
            AppCompatTextView mGuildId = ViewBindings.findChildViewById(rootView, id);
            if (mGuildId == null) {
                break missingId;
            }

            id = R.id.mGuildImage;
            PiuCircleImageView mGuildImage = ViewBindings.findChildViewById(rootView, id);
            if (mGuildImage == null) {
                break missingId;
            }

            id = R.id.mGuildLevelImage;
            PiuImageView mGuildLevelImage = ViewBindings.findChildViewById(rootView, id);
            if (mGuildLevelImage == null) {
                break missingId;
            }

            id = R.id.mGuildMemberCount;
            AppCompatTextView mGuildMemberCount = ViewBindings.findChildViewById(rootView, id);
            if (mGuildMemberCount == null) {
                break missingId;
            }

            // findChildViewById is generic, so a view of another class under this ID shows up as
            // ClassCastException at this assignment rather than as the missing-view exception.
            id = R.id.mGuildMemberCountIcon;
            AppCompatImageView mGuildMemberCountIcon = ViewBindings.findChildViewById(rootView, id);
            if (mGuildMemberCountIcon == null) {
                break missingId;
            }

            id = R.id.mGuildName;
            AppCompatTextView mGuildName = ViewBindings.findChildViewById(rootView, id);
            if (mGuildName == null) {
                break missingId;
            }

            id = R.id.mJoin;
            PiuImageView mJoin = ViewBindings.findChildViewById(rootView, id);
            if (mJoin == null) {
                break missingId;
            }

            // The search covers only the root's children and their descendants, so a root carrying
            // this ID would not satisfy the lookup.
            id = R.id.mLayout;
            BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLayout == null) {
                break missingId;
            }

            id = R.id.mMine;
            SeeGradientStrokeTextView mMine = ViewBindings.findChildViewById(rootView, id);
            if (mMine == null) {
                break missingId;
            }

            id = R.id.mOperateLayout;
            ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mOperateLayout == null) {
                break missingId;
            }

            id = R.id.mWait;
            BLTextView mWait = ViewBindings.findChildViewById(rootView, id);
            if (mWait == null) {
                break missingId;
            }

            // The root of the bound tree must be a BLConstraintLayout; any other root type fails
            // with ClassCastException once every child was found.
            return new ItemGulidBinding((BLConstraintLayout) rootView, mArrow, mBackImage,
                    mBadgeImage, mGuildGradientBack, mGuildId, mGuildImage, mGuildLevelImage,
                    mGuildMemberCount, mGuildMemberCountIcon, mGuildName, mJoin, mLayout, mMine,
                    mOperateLayout, mWait);
        }
        // Runs only after a break. It converts the numeric id into its package:id/name form, so
        // the message names the exact entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
