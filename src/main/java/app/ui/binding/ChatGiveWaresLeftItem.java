/*
 * Wraps the inflated chat row layout as a typed holder for its avatar, image and four text views,
 * so callers reach them through fields instead of repeated id lookups. Either inflate method
 * builds the view tree and hands it to bind. Bind resolves every child once and throws if any is
 * absent. getRoot then returns the outer layout for adding to a list or parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * Binding class of {@code R.layout.item_chat_give_wares_left}.
 */
public final class ChatGiveWaresLeftItem implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final BaseUserAvatarView mAvatar;

    public final AppCompatTextView mContent;

    public final PiuImageView mImage;

    public final AppCompatTextView mNickname;

    public final AppCompatTextView mTime;

    public final AppCompatTextView mTitle;

    private ChatGiveWaresLeftItem(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
            AppCompatTextView mContent, PiuImageView mImage, AppCompatTextView mNickname,
            AppCompatTextView mTime, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mContent = mContent;
        this.mImage = mImage;
        this.mNickname = mNickname;
        this.mTime = mTime;
        this.mTitle = mTitle;
    }


    public static ChatGiveWaresLeftItem bind(View view) {
        int id;
        // Each lookup sets id before searching. When a child is missing, the break leaves id
        // holding that child's id, so the exception below names exactly the one that failed, and
        // the later lookups are skipped.
        missingId: {
        id = R.id.mAvatar;
        BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(view, id);
        if (mAvatar == null) break missingId;
        id = R.id.mContent;
        AppCompatTextView mContent = ViewBindings.findChildViewById(view, id);
        if (mContent == null) break missingId;
        id = R.id.mImage;
        PiuImageView mImage = ViewBindings.findChildViewById(view, id);
        if (mImage == null) break missingId;
        id = R.id.mNickname;
        AppCompatTextView mNickname = ViewBindings.findChildViewById(view, id);
        if (mNickname == null) break missingId;
        id = R.id.mTime;
        AppCompatTextView mTime = ViewBindings.findChildViewById(view, id);
        if (mTime == null) break missingId;
        id = R.id.mTitle;
        AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
        if (mTitle == null) break missingId;
        // The cast assumes the layout's root element is this layout type, and any other root would
        // throw ClassCastException here.
        return new ChatGiveWaresLeftItem((BLConstraintLayout) view, mAvatar, mContent, mImage,
                mNickname, mTime, mTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    public static ChatGiveWaresLeftItem inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply the root's layout parameters.
        // Attaching is left to the explicit addView, so bind runs on the row itself rather than on
        // the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.item_chat_give_wares_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    public static ChatGiveWaresLeftItem inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public BLConstraintLayout getRoot() {
            return rootView;
        }

}
