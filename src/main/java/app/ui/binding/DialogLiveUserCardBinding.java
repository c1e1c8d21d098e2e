/*
 * Wraps one inflated dialog_live_user_card view tree and gives typed, non-null references to its
 * named child views. Callers either inflate the layout through one of the two inflate overloads,
 * which pass the new root to bind, or call bind directly on a tree they already have. bind looks
 * up every required id in a fixed order and casts each view to its field type. It builds the
 * binding through the private constructor only when all lookups succeed, so a returned binding
 * never holds a null field. The object keeps no state beyond these references and does no work
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout;
import com.calmedor.live.modules.user.widget.PiuNiceNumberLayout;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeCountTips;

/**
 * Binding for dialog_live_user_card. It holds 25 required child views in public final fields, and
 * getRoot implements the ViewBinding contract.
 */
public final class DialogLiveUserCardBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to it; a layout whose root is another
     * view type fails there with ClassCastException instead of later in use.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field is assigned once by the constructor and points into the tree under
     * rootView as found at bind time; callers read these instead of calling findViewById
     * themselves.
     */
    public final PiuImageView mAgency;
    public final AppCompatImageView mAnchorCer;
    public final BLImageView mAt;
    public final PiuAvatarBoxZoomLayout mAvatar;
    public final BLView mBlankLayout;
    public final BLImageView mChat;
    public final BLView mCircle;
    public final BLView mContentLayout;
    /**
     * The four SeeCountTips fields share one type, so the casts in bind cannot catch two of their
     * ids being swapped in the layout; only the id decides which field receives which view.
     */
    public final SeeCountTips mCrystalCount;
    public final SeeCountTips mDiamondCount;
    public final SeeCountTips mFansCount;
    public final PiuPrimaryButton mFollow;
    public final BLConstraintLayout mGift;
    public final BLImageView mGiftIcon;
    public final AppCompatTextView mGiftText;
    public final PiuImageView mHomeDressBack;
    public final PiuImageView mHomeDressTop;
    public final SeeCountTips mLikeCount;
    public final AppCompatImageView mMore;
    public final PiuNiceNumberLayout mNiceNumberLayout;
    public final AppCompatTextView mNickname;
    public final AppCompatImageView mPhoneCer;
    public final RecyclerView mPorcelainLayout;
    public final FlexboxLayout mTagsLayout;
    public final LinearLayoutCompat mUserCountTipsLayout;

    /**
     * Private so that instances come only from bind, which has already rejected any missing view;
     * the constructor itself stores its arguments without checks.
     */
    private DialogLiveUserCardBinding(
            ConstraintLayout rootView,
            PiuImageView mAgency,
            AppCompatImageView mAnchorCer,
            BLImageView mAt,
            PiuAvatarBoxZoomLayout mAvatar,
            BLView mBlankLayout,
            BLImageView mChat,
            BLView mCircle,
            BLView mContentLayout,
            SeeCountTips mCrystalCount,
            SeeCountTips mDiamondCount,
            SeeCountTips mFansCount,
            PiuPrimaryButton mFollow,
            BLConstraintLayout mGift,
            BLImageView mGiftIcon,
            AppCompatTextView mGiftText,
            PiuImageView mHomeDressBack,
            PiuImageView mHomeDressTop,
            SeeCountTips mLikeCount,
            AppCompatImageView mMore,
            PiuNiceNumberLayout mNiceNumberLayout,
            AppCompatTextView mNickname,
            AppCompatImageView mPhoneCer,
            RecyclerView mPorcelainLayout,
            FlexboxLayout mTagsLayout,
            LinearLayoutCompat mUserCountTipsLayout) {
        this.rootView = rootView;
        this.mAgency = mAgency;
        this.mAnchorCer = mAnchorCer;
        this.mAt = mAt;
        this.mAvatar = mAvatar;
        this.mBlankLayout = mBlankLayout;
        this.mChat = mChat;
        this.mCircle = mCircle;
        this.mContentLayout = mContentLayout;
        this.mCrystalCount = mCrystalCount;
        this.mDiamondCount = mDiamondCount;
        this.mFansCount = mFansCount;
        this.mFollow = mFollow;
        this.mGift = mGift;
        this.mGiftIcon = mGiftIcon;
        this.mGiftText = mGiftText;
        this.mHomeDressBack = mHomeDressBack;
        this.mHomeDressTop = mHomeDressTop;
        this.mLikeCount = mLikeCount;
        this.mMore = mMore;
        this.mNiceNumberLayout = mNiceNumberLayout;
        this.mNickname = mNickname;
        this.mPhoneCer = mPhoneCer;
        this.mPorcelainLayout = mPorcelainLayout;
        this.mTagsLayout = mTagsLayout;
        this.mUserCountTipsLayout = mUserCountTipsLayout;
    }

    /**
     * Returns the ConstraintLayout narrowed from the View that ViewBinding declares, so callers
     * can hand it to setContentView or a dialog without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
     * LayoutParams and the root is returned unattached for the caller to place.
     */
    public static DialogLiveUserCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent of true requires a non-null parent, since parent.addView is then called on
     * it directly.
     */
    public static DialogLiveUserCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; passing parent still lets it build
        // LayoutParams for the root from the parent's type, and attaching is done by hand below so
        // bind always receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_live_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of an inflated dialog_live_user_card. On the first required id
     * that cannot be found, bind throws NullPointerException and builds no binding; a view found
     * under an id but of another class throws ClassCastException at its cast.
     */
    public static DialogLiveUserCardBinding bind(View rootView) {
        // id is reused for every lookup so the error message below always names the id that just
        // failed; for example a missing mAgency yields a message ending in a name of the form
        // package:id/mAgency from getResourceName.
        int id;
        id = R.id.mAgency;
        PiuImageView mAgency = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
        if (mAgency == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Checks run in the order listed here, so when several views are missing only the first
        // one in this sequence is reported.
        id = R.id.mAnchorCer;
        AppCompatImageView mAnchorCer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (mAnchorCer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mAt;
        BLImageView mAt = (BLImageView) ViewBindings.findChildViewById(rootView, id);
        if (mAt == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // mBannerAvatar in SeeRoomUserBannerNormalViewBinding has this same PiuAvatarBoxZoomLayout
        // type; the cast here requires the layout to declare that exact class or a subclass for
        // this id.
        id = R.id.mAvatar;
        PiuAvatarBoxZoomLayout mAvatar = (PiuAvatarBoxZoomLayout) ViewBindings.findChildViewById(rootView, id);
        if (mAvatar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mBlankLayout;
        BLView mBlankLayout = (BLView) ViewBindings.findChildViewById(rootView, id);
        if (mBlankLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mChat;
        BLImageView mChat = (BLImageView) ViewBindings.findChildViewById(rootView, id);
        if (mChat == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mCircle;
        BLView mCircle = (BLView) ViewBindings.findChildViewById(rootView, id);
        if (mCircle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // mBlankLayout, mCircle and mContentLayout are plain BLView instances; the binding exposes
        // them as fields but attaches no listeners or content to them.
        id = R.id.mContentLayout;
        BLView mContentLayout = (BLView) ViewBindings.findChildViewById(rootView, id);
        if (mContentLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mCrystalCount;
        SeeCountTips mCrystalCount = (SeeCountTips) ViewBindings.findChildViewById(rootView, id);
        if (mCrystalCount == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mDiamondCount;
        SeeCountTips mDiamondCount = (SeeCountTips) ViewBindings.findChildViewById(rootView, id);
        if (mDiamondCount == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mFansCount;
        SeeCountTips mFansCount = (SeeCountTips) ViewBindings.findChildViewById(rootView, id);
        if (mFansCount == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mFollow;
        PiuPrimaryButton mFollow = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
        if (mFollow == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // mGift, mGiftIcon and mGiftText are each searched from rootView independently, so the
        // lookup succeeds however these views nest inside each other in the layout.
        id = R.id.mGift;
        BLConstraintLayout mGift = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (mGift == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mGiftIcon;
        BLImageView mGiftIcon = (BLImageView) ViewBindings.findChildViewById(rootView, id);
        if (mGiftIcon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mGiftText;
        AppCompatTextView mGiftText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (mGiftText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mHomeDressBack;
        PiuImageView mHomeDressBack = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
        if (mHomeDressBack == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mHomeDressTop;
        PiuImageView mHomeDressTop = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
        if (mHomeDressTop == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mLikeCount;
        SeeCountTips mLikeCount = (SeeCountTips) ViewBindings.findChildViewById(rootView, id);
        if (mLikeCount == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mMore;
        AppCompatImageView mMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (mMore == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mNiceNumberLayout;
        PiuNiceNumberLayout mNiceNumberLayout = (PiuNiceNumberLayout) ViewBindings.findChildViewById(rootView, id);
        if (mNiceNumberLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mNickname;
        AppCompatTextView mNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (mNickname == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mPhoneCer;
        AppCompatImageView mPhoneCer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (mPhoneCer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // bind only locates this RecyclerView; it sets no adapter or layout manager, so the caller
        // must supply both before it can show items.
        id = R.id.mPorcelainLayout;
        RecyclerView mPorcelainLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (mPorcelainLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mTagsLayout;
        FlexboxLayout mTagsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
        if (mTagsLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Last required lookup; reaching the return below means all 25 views were found with the
        // expected types.
        id = R.id.mUserCountTipsLayout;
        LinearLayoutCompat mUserCountTipsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (mUserCountTipsLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast happens only after all child lookups, so a root of the wrong type surfaces
        // after any missing-view error, not before it.
        return new DialogLiveUserCardBinding((ConstraintLayout) rootView, mAgency, mAnchorCer, mAt,
                mAvatar, mBlankLayout, mChat, mCircle, mContentLayout, mCrystalCount, mDiamondCount,
                mFansCount, mFollow, mGift, mGiftIcon, mGiftText, mHomeDressBack, mHomeDressTop,
                mLikeCount, mMore, mNiceNumberLayout, mNickname, mPhoneCer, mPorcelainLayout,
                mTagsLayout, mUserCountTipsLayout);
    }
}
