/*
 * Wraps an inflated guild member item layout, whose root is a BLConstraintLayout, and exposes six
 * views as public final fields. Five of them are found by ID under the root, and mLayout is the
 * root itself. The inflate methods build the layout and call bind. bind either returns a binding
 * with every field set or throws a NullPointerException that names the first missing view.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class GuildNewMemberItemBinding implements ViewBinding {
    /**
     * Refers to the same object as mLayout, because bind passes the one cast view into both
     * constructor slots.
     */
    private final BLConstraintLayout rootView;

    public final BLImageView mArrow;
    public final BaseUserAvatarView mAvatar;
    public final AppCompatTextView mDesc;
    public final BLConstraintLayout mLayout;
    public final SeeTagLevelLayout mLevel;
    public final BLTextView mNickname;

    private GuildNewMemberItemBinding(
            BLConstraintLayout rootView, BLImageView mArrow, BaseUserAvatarView mAvatar,
            AppCompatTextView mDesc, BLConstraintLayout mLayout, SeeTagLevelLayout mLevel,
            BLTextView mNickname
    ) {
        this.rootView = rootView;
        this.mArrow = mArrow;
        this.mAvatar = mAvatar;
        this.mDesc = mDesc;
        this.mLayout = mLayout;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
    }

    public static GuildNewMemberItemBinding bind(@NonNull View view) {
        int id;
        // Each lookup writes its ID to id first, so breaking out leaves id set to the view that
        // failed; for example, a missing mDesc stops the search before mLevel and mNickname are
        // tried.
        missingId: {
            id = R.id.mArrow;
            BLImageView mArrow = ViewBindings.findChildViewById(view, id);
            if (mArrow == null) break missingId;

            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(view, id);
            if (mAvatar == null) break missingId;

            id = R.id.mDesc;
            AppCompatTextView mDesc = ViewBindings.findChildViewById(view, id);
            if (mDesc == null) break missingId;

            // The root view itself serves as mLayout.
            BLConstraintLayout mLayout = (BLConstraintLayout) view;

            // mLayout is never looked up, so it cannot cause the missing-view error; a root that
            // is not a BLConstraintLayout fails earlier with ClassCastException at the mLayout
            // cast.
            id = R.id.mLevel;
            SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(view, id);
            if (mLevel == null) break missingId;

            id = R.id.mNickname;
            BLTextView mNickname = ViewBindings.findChildViewById(view, id);
            if (mNickname == null) break missingId;

            // The same cast root fills both rootView and mLayout, so getRoot() and mLayout return
            // one object.
            return new GuildNewMemberItemBinding((BLConstraintLayout) view, mArrow, mAvatar, mDesc, mLayout, mLevel, mNickname );
        }
        // Only the first missing view is reported, even when several are absent, because the
        // search stops at the first null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull public static GuildNewMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static GuildNewMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // false is passed so that inflate returns the item itself rather than root, while root
        // still provides the layout parameters; when attachToRoot is true, root must be non-null
        // for addView.
        View view = inflater.inflate(R.layout.item_guild_new_member, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull @Override public BLConstraintLayout getRoot() { return rootView; }
}
