/*
 * Wraps the item_live_admin layout, exposing the avatar, level, nickname and mRemove views plus
 * the root. inflate creates the view tree from the layout and delegates to bind. bind looks the
 * children up in a fixed order and stops at the first one that is absent. The instance is built
 * only when every lookup succeeds, so no public field is ever null.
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
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemLiveAdminBinding implements ViewBinding {
    /**
     * Also handed out as mLayout, since bind passes the same root object for both.
     */
    private final BLConstraintLayout rootView;

    public final BaseUserAvatarView mAvatar;
    public final BLConstraintLayout mLayout;
    public final SeeTagLevelLayout mLevel;
    public final BLTextView mNickname;
    public final MarqueeTextView mRemove;

    private ItemLiveAdminBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
            BLConstraintLayout mLayout, SeeTagLevelLayout mLevel, BLTextView mNickname,
            MarqueeTextView mRemove) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mLayout = mLayout;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
        this.mRemove = mRemove;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLiveAdminBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLiveAdminBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root receives matching layout params. addView below
        // does the attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveAdminBinding bind(View rootView) {
        int id;
        // Lookups run avatar, level, nickname, then mRemove. If mNickname is missing, mAvatar and
        // mLevel pass, id is R.id.mNickname at the break, and mRemove is never searched, so only
        // the first gap in the layout is reported.
        missingId: {
            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            // The root is reused as mLayout. The cast throws ClassCastException if the layout's
            // root is not a BLConstraintLayout.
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

            id = R.id.mRemove;
            MarqueeTextView mRemove = ViewBindings.findChildViewById(rootView, id);
            if (mRemove == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once, already cast, as mLayout.
            return new ItemLiveAdminBinding((BLConstraintLayout) rootView, mAvatar, blConstraintLayout,
                    mLevel, mNickname, mRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
