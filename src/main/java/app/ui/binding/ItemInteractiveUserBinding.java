/*
 * Wraps the item_interactive_user layout and keeps direct references to its avatar, follow button,
 * level and nickname views, so adapter code needs no repeated lookups. Both inflate overloads end
 * in bind. bind checks every required child, then builds the immutable instance through the
 * private constructor. mLayout is not a separate child: bind takes it from the root itself, so
 * mLayout and getRoot return the same view object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * 用户列表Item
 */
public final class ItemInteractiveUserBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the root to BLConstraintLayout, so a layout whose
     * root is another view type fails there with a ClassCastException.
     */
    private final BLConstraintLayout rootView;

    public final BaseUserAvatarView mAvatar;
    public final PiuPrimaryButton mFollow;
    public final BLConstraintLayout mLayout;
    public final SeeTagLevelLayout mLevel;
    public final BLTextView mNickname;

    private ItemInteractiveUserBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
            PiuPrimaryButton mFollow, BLConstraintLayout mLayout, SeeTagLevelLayout mLevel,
            BLTextView mNickname) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mFollow = mFollow;
        this.mLayout = mLayout;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInteractiveUserBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached
        // nowhere, so the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemInteractiveUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the inflater uses parent only to build the root's layout params.
        // Attaching is done by hand below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_interactive_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInteractiveUserBinding bind(View rootView) {
        int id;
        // A break out of this labeled block skips the return and lands on the throw, with id still
        // holding the lookup that failed. For example, if mAvatar is found but mFollow is absent,
        // id equals R.id.mFollow at the break, and mLevel and mNickname are never searched.
        missingId: {
            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mFollow;
            PiuPrimaryButton mFollow = ViewBindings.findChildViewById(rootView, id);
            if (mFollow == null) {
                break missingId;
            }

            // The root doubles as mLayout rather than being looked up by id, which is why no null
            // check follows.
            BLConstraintLayout blConstraintLayout = (BLConstraintLayout) rootView;

            id = R.id.mLevel;
            SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
            if (mLevel == null) {
                break missingId;
            }

            id = R.id.mNickname;
            BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            return new ItemInteractiveUserBinding((BLConstraintLayout) rootView, mAvatar, mFollow,
                    blConstraintLayout, mLevel, mNickname);
        }
        // getResourceName turns the int id into its readable resource name, so the message shows
        // which view is missing instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
