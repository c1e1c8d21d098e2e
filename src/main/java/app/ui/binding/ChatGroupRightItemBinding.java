/*
 * Gives typed access to the views of the item_chat_group_right layout, whose root is a
 * BLConstraintLayout. The layout holds an avatar, content, nickname, time and title texts, an
 * image, a read marker and a nested share-group layout. The inflate overloads produce the view
 * tree and delegate to bind. bind checks eight ids in a fixed order and builds the binding only if
 * all eight are found. Otherwise it throws a NullPointerException naming the first absent id. The
 * resulting object only exposes views; it keeps no other state.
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
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * Binding for {@code R.layout.item_chat_group_right}.
 */
public final class ChatGroupRightItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    private final BLConstraintLayout rootView;
    /**
     * All eight view fields are final and non-null once constructed, since bind returns only after
     * every lookup succeeds.
     */
    public final BaseUserAvatarView mAvatar;
    public final AppCompatTextView mContent;
    public final PiuImageView mImage;
    public final BLImageView mIsRead;
    public final AppCompatTextView mNickname;
    public final BLConstraintLayout mShareGroupLayout;
    public final AppCompatTextView mTime;
    public final AppCompatTextView mTitle;

    /**
     * Private, so every instance comes through bind and has all of its views present.
     */
    private ChatGroupRightItemBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
            AppCompatTextView mContent, PiuImageView mImage, BLImageView mIsRead,
            AppCompatTextView mNickname, BLConstraintLayout mShareGroupLayout,
            AppCompatTextView mTime, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mContent = mContent;
        this.mImage = mImage;
        this.mIsRead = mIsRead;
        this.mNickname = mNickname;
        this.mShareGroupLayout = mShareGroupLayout;
        this.mTime = mTime;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatGroupRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("null")
    @NonNull
    public static ChatGroupRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but the view is not attached. The if
        // below does that, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_group_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("null")
    @NonNull
    public static ChatGroupRightItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is mAvatar, mContent, mImage, mIsRead, mNickname, mShareGroupLayout, mTime,
        // mTitle. If mImage and mTitle are both missing, only mImage is reported.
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

            id = R.id.mImage;
            PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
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

            id = R.id.mShareGroupLayout;
            // This nested layout is a child found by id like the others, not the root. Its type
            // matches the root's, so the id alone tells them apart.
            BLConstraintLayout mShareGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (mShareGroupLayout == null) {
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

            // Casts the root without a check, so a layout whose root is not a BLConstraintLayout
            // throws ClassCastException here after every lookup has passed.
            return new ChatGroupRightItemBinding((BLConstraintLayout) rootView, mAvatar, mContent,
                    mImage, mIsRead, mNickname, mShareGroupLayout, mTime, mTitle);
        }
        // The label shares its name with this local but lives in a separate namespace. id holds
        // the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
