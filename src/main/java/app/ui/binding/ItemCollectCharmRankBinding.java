/*
 * Binds the views of the charm rank list item layout to typed fields. It can inflate the layout
 * itself or wrap a root that is already inflated. Both inflate overloads inflate the layout
 * detached, can add the root to a parent, and then pass the root to bind. bind looks up eight
 * required child views in a fixed order and builds the instance only when all of them are found.
 * If a view is absent, bind stops at the first missing id and throws a NullPointerException that
 * names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.collect.widget.PiuStrokeTextView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * Binding class of {@code R.layout.item_collect_charm_rank}.
 */
public final class ItemCollectCharmRankBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. It is the same object bind receives, cast to
     * BLConstraintLayout.
     */
    private final BLConstraintLayout rootView;

    public final BaseUserAvatarView mAvatar;

    public final SeeTagCountryLayout mCountry;

    public final BLTextView mExp;

    public final AppCompatImageView mIcon;

    /**
     * Found by an id lookup under the root, like the other children. In the contacts and search
     * item bindings, by contrast, mLayout is the root itself.
     */
    public final BLConstraintLayout mLayout;

    public final SeeTagLevelLayout mLevel;

    public final BLTextView mNickname;

    public final PiuStrokeTextView mSort;

    private ItemCollectCharmRankBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
            SeeTagCountryLayout mCountry, BLTextView mExp, AppCompatImageView mIcon,
            BLConstraintLayout mLayout, SeeTagLevelLayout mLevel, BLTextView mNickname,
            PiuStrokeTextView mSort) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mCountry = mCountry;
        this.mExp = mExp;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
        this.mSort = mSort;
    }


    public static ItemCollectCharmRankBinding bind(View view) {
        // Holds the id currently being looked up, so after a break it names the first view that
        // was not found. The order is mAvatar first through mSort last; for example, if mExp is
        // absent, mIcon onward are never searched.
        int id;
        missingId: {
        id = R.id.mAvatar;
        BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(view, id);
        if (mAvatar == null) break missingId;
        id = R.id.mCountry;
        SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(view, id);
        if (mCountry == null) break missingId;
        id = R.id.mExp;
        BLTextView mExp = ViewBindings.findChildViewById(view, id);
        if (mExp == null) break missingId;
        id = R.id.mIcon;
        AppCompatImageView mIcon = ViewBindings.findChildViewById(view, id);
        if (mIcon == null) break missingId;
        id = R.id.mLayout;
        BLConstraintLayout mLayout = ViewBindings.findChildViewById(view, id);
        if (mLayout == null) break missingId;
        id = R.id.mLevel;
        SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(view, id);
        if (mLevel == null) break missingId;
        id = R.id.mNickname;
        BLTextView mNickname = ViewBindings.findChildViewById(view, id);
        if (mNickname == null) break missingId;
        id = R.id.mSort;
        PiuStrokeTextView mSort = ViewBindings.findChildViewById(view, id);
        if (mSort == null) break missingId;
        // The root must be a BLConstraintLayout, or this cast throws ClassCastException even when
        // every child was found.
        return new ItemCollectCharmRankBinding((BLConstraintLayout) view, mAvatar, mCountry, mExp, mIcon,
                mLayout, mLevel, mNickname, mSort);
        }
        // Reached only through a break, with id still set to the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    public static ItemCollectCharmRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false lets a non-null parent supply layout params. It also makes
        // inflate return the item root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.item_collect_charm_rank, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null because addView is called on it
            // directly.
            parent.addView(root);
        }

        return bind(root);
    }


    public static ItemCollectCharmRankBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays unattached.
        return inflate(inflater, null, false);
    }

    @Override
    public BLConstraintLayout getRoot() {
            return rootView;
        }

}
