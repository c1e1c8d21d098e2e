/*
 * Gives typed access to the item_interactive_message layout: fifteen child views found by id under
 * a BLConstraintLayout root, plus mLayout, which is that root. The single-argument inflate passes
 * a null parent and no attaching to the three-argument form. That form inflates, adds the root to
 * the parent only on request, and hands it to bind. bind checks each child in field order and
 * builds the holder only when all are present. The first missing child stops the checks and raises
 * a NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * Binding for {@code R.layout.item_interactive_message}.
 */
public final class ItemInteractiveMessageBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    private final BLConstraintLayout rootView;
    /**
     * Every public field is set once by the private constructor. bind calls that constructor only
     * after all lookups succeed, so none of these fields is null on a built instance.
     */
    public final BLImageView mArrow;
    public final BaseUserAvatarView mAvatar;
    public final AppCompatTextView mComment;
    public final AppCompatTextView mContent;
    /**
     * mContentLayout, mUserList and the root are all BLConstraintLayout views; each comes from its
     * own id or the root cast, so their type alone does not tell them apart.
     */
    public final BLConstraintLayout mContentLayout;
    public final SeeTagCountryLayout mCountry;
    public final AppCompatTextView mCreateAt;
    public final PiuImageView mImage;
    /**
     * Holds the same object as rootView; bind fills it by casting the root, not by a lookup.
     */
    public final BLConstraintLayout mLayout;
    public final SeeTagLevelLayout mLevel;
    public final MarqueeTextView mNickname;
    public final BLTextView mReply;
    public final AppCompatTextView mTips;
    public final AppCompatTextView mTitle;
    public final BLRelativeLayout mUserLayout;
    public final BLConstraintLayout mUserList;

    /**
     * Private, so bind is the only path that can create a binding and its checks cannot be
     * skipped.
     */
    private ItemInteractiveMessageBinding(BLConstraintLayout rootView, BLImageView mArrow,
            BaseUserAvatarView mAvatar, AppCompatTextView mComment, AppCompatTextView mContent,
            BLConstraintLayout mContentLayout, SeeTagCountryLayout mCountry,
            AppCompatTextView mCreateAt, PiuImageView mImage, BLConstraintLayout mLayout,
            SeeTagLevelLayout mLevel, MarqueeTextView mNickname, BLTextView mReply,
            AppCompatTextView mTips, AppCompatTextView mTitle, BLRelativeLayout mUserLayout,
            BLConstraintLayout mUserList) {
        this.rootView = rootView;
        this.mArrow = mArrow;
        this.mAvatar = mAvatar;
        this.mComment = mComment;
        this.mContent = mContent;
        this.mContentLayout = mContentLayout;
        this.mCountry = mCountry;
        this.mCreateAt = mCreateAt;
        this.mImage = mImage;
        this.mLayout = mLayout;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
        this.mReply = mReply;
        this.mTips = mTips;
        this.mTitle = mTitle;
        this.mUserLayout = mUserLayout;
        this.mUserList = mUserList;
    }

    /**
     * Returns the root that bind cast. It is the same view as mLayout, and it is the one a caller
     * adds to a container when it inflated without attaching.
     */
    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching yields a detached root that carries no layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("null")
    @NonNull
    public static ItemInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root itself, which bind casts,
        // rather than the parent; the parent only shapes the layout params.
        View root = inflater.inflate(R.layout.item_interactive_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Null warnings are silenced for bind as well. Each lookup result is still checked before use,
     * and the method either returns a complete binding or throws.
     */
    @SuppressWarnings("null")
    @NonNull
    public static ItemInteractiveMessageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id left at the missing view; a
        // complete set of children returns from inside it instead.
        missingId: {
            id = R.id.mArrow;
            BLImageView mArrow = ViewBindings.findChildViewById(rootView, id);
            if (mArrow == null) {
                break missingId;
            }

            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mComment;
            AppCompatTextView mComment = ViewBindings.findChildViewById(rootView, id);
            if (mComment == null) {
                break missingId;
            }

            id = R.id.mContent;
            AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mContentLayout;
            BLConstraintLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (mContentLayout == null) {
                break missingId;
            }

            id = R.id.mCountry;
            SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
            if (mCountry == null) {
                break missingId;
            }

            id = R.id.mCreateAt;
            AppCompatTextView mCreateAt = ViewBindings.findChildViewById(rootView, id);
            if (mCreateAt == null) {
                break missingId;
            }

            id = R.id.mImage;
            PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which searches only beneath it, so it
            // is cast here. A non-BLConstraintLayout root throws ClassCastException before mLevel
            // is looked up.
            BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

            id = R.id.mLevel;
            SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
            if (mLevel == null) {
                break missingId;
            }

            id = R.id.mNickname;
            MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mReply;
            BLTextView mReply = ViewBindings.findChildViewById(rootView, id);
            if (mReply == null) {
                break missingId;
            }

            id = R.id.mTips;
            AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
            if (mTips == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.mUserLayout;
            BLRelativeLayout mUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (mUserLayout == null) {
                break missingId;
            }

            // Last of the fifteen lookups; passing this check means every child was found.
            id = R.id.mUserList;
            BLConstraintLayout mUserList = ViewBindings.findChildViewById(rootView, id);
            if (mUserList == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; it is the same object
            // already held in mLayout.
            return new ItemInteractiveMessageBinding((BLConstraintLayout) rootView, mArrow, mAvatar,
                    mComment, mContent, mContentLayout, mCountry, mCreateAt, mImage, mLayout, mLevel,
                    mNickname, mReply, mTips, mTitle, mUserLayout, mUserList);
        }
        // For example, if the mReply view is absent, id holds R.id.mReply, so mTips and the later
        // views are never looked up and the message names mReply's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
