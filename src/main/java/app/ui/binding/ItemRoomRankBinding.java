/*
 * Binds one row of the item_room_rank layout. An avatar view, two BLTextViews, a level layout and
 * a sort text view are looked up in order, and the root itself is reused as mLayout. bind returns
 * a fully populated binding or throws an exception naming the first missing id, and inflate routes
 * through bind after inflating the resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemRoomRankBinding implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final BaseUserAvatarView mAvatar;

    public final BLTextView mExp;

    /**
     * Not looked up by id: it is the same object as rootView, so changes made through mLayout and
     * through getRoot affect one view.
     */
    public final BLConstraintLayout mLayout;

    public final SeeTagLevelLayout mLevel;

    public final BLTextView mNickname;

    public final AppCompatTextView mSort;

    private ItemRoomRankBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
            BLTextView mExp, BLConstraintLayout mLayout, SeeTagLevelLayout mLevel,
            BLTextView mNickname, AppCompatTextView mSort) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mExp = mExp;
        this.mLayout = mLayout;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
        this.mSort = mSort;
    }

    public static ItemRoomRankBinding bind(View view) {
        int id;
        id = R.id.mAvatar;
        BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(view, id);
        if (mAvatar != null) {
            id = R.id.mExp;
            BLTextView mExp = (BLTextView) ViewBindings.findChildViewById(view, id);
            if (mExp != null) {
                // the root view doubles as the mLayout view
                BLConstraintLayout mLayout = (BLConstraintLayout) view;
                // The root cast just above runs before this lookup, so a root of the wrong type
                // throws ClassCastException even if mLevel and the later views are missing.
                id = R.id.mLevel;
                SeeTagLevelLayout mLevel = (SeeTagLevelLayout) ViewBindings.findChildViewById(view, id);
                if (mLevel != null) {
                    id = R.id.mNickname;
                    BLTextView mNickname = (BLTextView) ViewBindings.findChildViewById(view, id);
                    if (mNickname != null) {
                        id = R.id.mSort;
                        AppCompatTextView mSort = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (mSort != null) {
                            // mLayout is passed twice, once as the root and once as the field.
                            // findChildViewById searches only beneath the view, so it could not
                            // have found the root by its own id.
                            return new ItemRoomRankBinding(mLayout, mAvatar, mExp, mLayout, mLevel, mNickname, mSort);
                        }
                    }
                }
            }
        }
        // mLayout never goes through the lookup path, so it cannot be the missing view here; only
        // mAvatar, mExp, mLevel, mNickname or mSort can be named.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ItemRoomRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRoomRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View v = inflater.inflate(R.layout.item_room_rank, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }
}
