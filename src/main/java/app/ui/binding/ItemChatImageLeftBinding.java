/*
 * Binds a chat list item with an avatar, an image, a nickname and a time under a
 * BLConstraintLayout root. inflate creates the tree. bind resolves the four required children in
 * the order mAvatar, mImage, mNickname, mTime, and the private constructor only stores them, so
 * each public field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemChatImageLeftBinding implements RootProvider {

    private final BLConstraintLayout rootView;

    /**
     * Typed as BaseUserAvatarView, so the view under this ID must be that class or a subclass for
     * the cast in bind to pass.
     */
    public final BaseUserAvatarView mAvatar;

    public final PiuImageView mImage;

    public final AppCompatTextView mNickname;

    public final AppCompatTextView mTime;

    private ItemChatImageLeftBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
            PiuImageView mImage, AppCompatTextView mNickname, AppCompatTextView mTime) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mImage = mImage;
        this.mNickname = mNickname;
        this.mTime = mTime;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChatImageLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at addView with NullPointerException.
     */
    public static ItemChatImageLeftBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_image_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatImageLeftBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mImage;
            PiuImageView mImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            id = R.id.mNickname;
            AppCompatTextView mNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mTime;
            AppCompatTextView mTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            // The BLConstraintLayout cast on the root happens only after all four children are
            // found.
            return new ItemChatImageLeftBinding((BLConstraintLayout) rootView, mAvatar, mImage,
                    mNickname, mTime);
        }
        // If mNickname were missing, the avatar and image already found are dropped and the
        // exception message ends in "id/mNickname".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
