/*
 * Inflates or wraps the item_chat_marry_success layout and exposes its twelve required child views
 * as final typed fields. Both inflate overloads end in bind, which looks each child up by id under
 * the root and fails on the first one it cannot find. A binding object is only built when every
 * lookup succeeds, so callers may use all fields without null checks. The root must be a
 * ConstraintLayout because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;

public final class ChatMarrySuccessItemBinding implements ViewBinding {
    /**
     * The view that was inflated or passed to bind. It is handed back unchanged by getRoot and is
     * not one of the looked-up children.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mCpGiftIcon;

    public final BLConstraintLayout mCpGiftLayout;

    public final AppCompatTextView mCpGiftText;

    public final AppCompatImageView mCpHomeIcon;

    public final BLConstraintLayout mCpHomeLayout;

    public final AppCompatTextView mCpHomeText;

    public final PiuCircleImageView mFromAvatar;

    public final PiuImageView mMarryBgImage;

    public final PiuImageView mPropIcon;

    public final PiuCircleImageView mTargetAvatar;

    public final AppCompatTextView mTime;

    public final MarqueeTextView mTips;

    /**
     * Private, so instances come only from bind, after all twelve lookups have returned non-null
     * views.
     */
    private ChatMarrySuccessItemBinding(ConstraintLayout rootView, AppCompatImageView mCpGiftIcon,
            BLConstraintLayout mCpGiftLayout, AppCompatTextView mCpGiftText,
            AppCompatImageView mCpHomeIcon, BLConstraintLayout mCpHomeLayout,
            AppCompatTextView mCpHomeText, PiuCircleImageView mFromAvatar,
            PiuImageView mMarryBgImage, PiuImageView mPropIcon, PiuCircleImageView mTargetAvatar,
            AppCompatTextView mTime, MarqueeTextView mTips) {
        this.rootView = rootView;
        this.mCpGiftIcon = mCpGiftIcon;
        this.mCpGiftLayout = mCpGiftLayout;
        this.mCpGiftText = mCpGiftText;
        this.mCpHomeIcon = mCpHomeIcon;
        this.mCpHomeLayout = mCpHomeLayout;
        this.mCpHomeText = mCpHomeText;
        this.mFromAvatar = mFromAvatar;
        this.mMarryBgImage = mMarryBgImage;
        this.mPropIcon = mPropIcon;
        this.mTargetAvatar = mTargetAvatar;
        this.mTime = mTime;
        this.mTips = mTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the view is created without a parent and is not attached
     * anywhere.
     */
    public static ChatMarrySuccessItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params suited to that parent. If
     * attachToParent is true, parent must not be null, because addView is called on it.
     */
    public static ChatMarrySuccessItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here and attaches separately below, so the value returned is the
        // layout's own root rather than the parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.item_chat_marry_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a view that is already inflated, such as a recycled row. A root that is not a
     * ConstraintLayout fails with ClassCastException at the cast below, after all the lookups
     * succeed.
     */
    public static ChatMarrySuccessItemBinding bind(View rootView) {
        // The first missing view breaks out with its id so it can be reported.
        int id;
        missingId: {
            // The lookups run in a fixed order, and id is overwritten before each one. If both
            // mTime and mTips were absent, for example, the break happens at mTime, and mTime is
            // the name reported.
            id = R.id.mCpGiftIcon;
            AppCompatImageView mCpGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (mCpGiftIcon == null) {
                break missingId;
            }

            id = R.id.mCpGiftLayout;
            BLConstraintLayout mCpGiftLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCpGiftLayout == null) {
                break missingId;
            }

            id = R.id.mCpGiftText;
            AppCompatTextView mCpGiftText = ViewBindings.findChildViewById(rootView, id);
            if (mCpGiftText == null) {
                break missingId;
            }

            id = R.id.mCpHomeIcon;
            AppCompatImageView mCpHomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (mCpHomeIcon == null) {
                break missingId;
            }

            id = R.id.mCpHomeLayout;
            BLConstraintLayout mCpHomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCpHomeLayout == null) {
                break missingId;
            }

            id = R.id.mCpHomeText;
            AppCompatTextView mCpHomeText = ViewBindings.findChildViewById(rootView, id);
            if (mCpHomeText == null) {
                break missingId;
            }

            id = R.id.mFromAvatar;
            PiuCircleImageView mFromAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mFromAvatar == null) {
                break missingId;
            }

            id = R.id.mMarryBgImage;
            PiuImageView mMarryBgImage = ViewBindings.findChildViewById(rootView, id);
            if (mMarryBgImage == null) {
                break missingId;
            }

            id = R.id.mPropIcon;
            PiuImageView mPropIcon = ViewBindings.findChildViewById(rootView, id);
            if (mPropIcon == null) {
                break missingId;
            }

            id = R.id.mTargetAvatar;
            PiuCircleImageView mTargetAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mTargetAvatar == null) {
                break missingId;
            }

            id = R.id.mTime;
            AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            id = R.id.mTips;
            MarqueeTextView mTips = ViewBindings.findChildViewById(rootView, id);
            if (mTips == null) {
                break missingId;
            }

            // Reached only when none of the twelve checks broke out of the block.
            return new ChatMarrySuccessItemBinding((ConstraintLayout) rootView, mCpGiftIcon,
                    mCpGiftLayout, mCpGiftText, mCpHomeIcon, mCpHomeLayout, mCpHomeText,
                    mFromAvatar, mMarryBgImage, mPropIcon, mTargetAvatar, mTime, mTips);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, so the
        // message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so a layout that lacks a
        // required id fails as soon as it is bound instead of later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
