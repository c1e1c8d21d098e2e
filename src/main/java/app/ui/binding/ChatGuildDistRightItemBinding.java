/*
 * Holds typed references to the views of one chat list item built from
 * R.layout.item_chat_guild_dist_right. The inflate methods build the view tree, then pass its root
 * to bind. bind looks up each required child by id and hands them all to the private constructor.
 * Because bind throws before construction if any lookup fails, every public field of an instance
 * is non-null. Code that already has an inflated root, such as a list view holder, can call bind
 * directly and skip inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ChatGuildDistRightItemBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind casts the given root to BLConstraintLayout only
     * after all eight lookups succeed, so a root of another type fails there with
     * ClassCastException.
     */
    private final BLConstraintLayout rootView;

    public final BaseUserAvatarView mAvatar;
    public final AppCompatTextView mContent;
    public final AppCompatImageView mIcon;
    public final BLImageView mIsRead;
    public final AppCompatTextView mNickname;
    public final BLConstraintLayout mRoomLayout;
    public final AppCompatTextView mTime;
    public final AppCompatTextView mTitle;

    private ChatGuildDistRightItemBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
            AppCompatTextView mContent, AppCompatImageView mIcon, BLImageView mIsRead,
            AppCompatTextView mNickname, BLConstraintLayout mRoomLayout, AppCompatTextView mTime,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mContent = mContent;
        this.mIcon = mIcon;
        this.mIsRead = mIsRead;
        this.mNickname = mNickname;
        this.mRoomLayout = mRoomLayout;
        this.mTime = mTime;
        this.mTitle = mTitle;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so root layout params from the XML are not resolved against any
     * container and nothing is attached.
     */
    public static ChatGuildDistRightItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand afterwards. When
     * parent is given, it still supplies layout params. Passing true with a null parent fails with
     * NullPointerException at addView.
     */
    public static ChatGuildDistRightItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_guild_dist_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its id before searching, so a failed lookup leaves the labeled block with
     * that id still set. For example, if mIcon is absent, mAvatar and mContent are found first.
     * The block then breaks with id equal to R.id.mIcon, and mIsRead onward is never searched.
     */
    public static ChatGuildDistRightItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mContent;
            AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mIsRead;
            BLImageView mIsRead = ViewBindings.findChildViewById(rootView, id);
            if (mIsRead == null) {
                break missingId;
            }

            id = R.id.mNickname;
            AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mRoomLayout;
            BLConstraintLayout mRoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRoomLayout == null) {
                break missingId;
            }

            id = R.id.mTime;
            AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new ChatGuildDistRightItemBinding((BLConstraintLayout) rootView, mAvatar, mContent, mIcon,
                    mIsRead, mNickname, mRoomLayout, mTime, mTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/name form, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
