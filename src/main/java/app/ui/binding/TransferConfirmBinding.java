/*
 * Groups the eleven child views of the dialog_transfer_confirm layout and its BLConstraintLayout
 * root into one holder, covering image views, text views, a country layout, a button, a BLTextView
 * and a RecyclerView. Construction flows from either inflate overload into bind, or straight into
 * bind for an existing tree. bind fetches the children one by one in alphabetical field order,
 * keeping the current id in a local so the first missing one can be named in a
 * NullPointerException. The private constructor is only called after every lookup succeeds, so
 * each public field is non-null for the life of the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class TransferConfirmBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mArrowIcon;

    @NonNull
    public final PiuCircleImageView mAvatar;

    @NonNull
    public final BLTextView mCancel;

    @NonNull
    public final PiuPrimaryButton mConfirm;

    @NonNull
    public final SeeTagCountryLayout mCountry;

    @NonNull
    public final AppCompatTextView mGiveawayTips;

    @NonNull
    public final AppCompatTextView mLeftTips;

    @NonNull
    public final MarqueeTextView mNickname;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final AppCompatTextView mRightTips;

    @NonNull
    public final PiuImageView mSellerLevel;

    /**
     * Takes the root and eleven views in the same order as the lookups in bind; swapped arguments
     * would still compile where neighbouring parameters share a type, such as mGiveawayTips and
     * mLeftTips, so keep the order in step.
     */
    private TransferConfirmBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatImageView mArrowIcon, @NonNull PiuCircleImageView mAvatar,
            @NonNull BLTextView mCancel, @NonNull PiuPrimaryButton mConfirm,
            @NonNull SeeTagCountryLayout mCountry, @NonNull AppCompatTextView mGiveawayTips,
            @NonNull AppCompatTextView mLeftTips, @NonNull MarqueeTextView mNickname,
            @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mRightTips,
            @NonNull PiuImageView mSellerLevel) {
        this.rootView = rootView;
        this.mArrowIcon = mArrowIcon;
        this.mAvatar = mAvatar;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
        this.mCountry = mCountry;
        this.mGiveawayTips = mGiveawayTips;
        this.mLeftTips = mLeftTips;
        this.mNickname = mNickname;
        this.mRecyclerView = mRecyclerView;
        this.mRightTips = mRightTips;
        this.mSellerLevel = mSellerLevel;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the root detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the XML root's layout params be resolved against
        // parent, while the explicit addView below decides attachment; a true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_transfer_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferConfirmBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Example: in a layout with mNickname removed, the first seven lookups succeed, id is
        // R.id.mNickname at the break, and the three later views mRecyclerView, mRightTips and
        // mSellerLevel are never searched.
        missingId: {
            id = R.id.mArrowIcon;
            AppCompatImageView mArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (mArrowIcon == null) {
                break missingId;
            }

            id = R.id.mAvatar;
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mCancel;
            BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
            if (mCancel == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mCountry;
            SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
            if (mCountry == null) {
                break missingId;
            }

            id = R.id.mGiveawayTips;
            AppCompatTextView mGiveawayTips = ViewBindings.findChildViewById(rootView, id);
            if (mGiveawayTips == null) {
                break missingId;
            }

            id = R.id.mLeftTips;
            AppCompatTextView mLeftTips = ViewBindings.findChildViewById(rootView, id);
            if (mLeftTips == null) {
                break missingId;
            }

            id = R.id.mNickname;
            MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRightTips;
            AppCompatTextView mRightTips = ViewBindings.findChildViewById(rootView, id);
            if (mRightTips == null) {
                break missingId;
            }

            id = R.id.mSellerLevel;
            PiuImageView mSellerLevel = ViewBindings.findChildViewById(rootView, id);
            if (mSellerLevel == null) {
                break missingId;
            }

            // The cast to BLConstraintLayout is checked only at runtime; a layout whose root is
            // another type fails here with a ClassCastException after all children were found.
            return new TransferConfirmBinding((BLConstraintLayout) rootView, mArrowIcon, mAvatar,
                    mCancel, mConfirm, mCountry, mGiveawayTips, mLeftTips, mNickname, mRecyclerView,
                    mRightTips, mSellerLevel);
        }
        // The message is built from the id left by the failing lookup, never from a later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
