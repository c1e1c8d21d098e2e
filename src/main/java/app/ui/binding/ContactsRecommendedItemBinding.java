/*
 * Wraps a recommended-contact list item layout whose root is a BLConstraintLayout, holding typed
 * references to its avatar, country and level tags, description, follow icon and nickname. inflate
 * builds the layout and passes its root to bind; bind resolves each child by id and constructs an
 * instance only when all are present. The mLayout field is the root itself, so mLayout and getRoot
 * return the same object.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ContactsRecommendedItemBinding implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final BaseUserAvatarView mAvatar;

    public final SeeTagCountryLayout mCountry;

    public final AppCompatTextView mDesc;

    public final AppCompatImageView mFollow;

    /**
     * Always the same object as rootView, set by cast in bind rather than by an id lookup.
     */
    public final BLConstraintLayout mLayout;

    public final SeeTagLevelLayout mLevel;

    public final BLTextView mNickname;

    private ContactsRecommendedItemBinding(BLConstraintLayout rootView,
            BaseUserAvatarView mAvatar, SeeTagCountryLayout mCountry, AppCompatTextView mDesc,
            AppCompatImageView mFollow, BLConstraintLayout mLayout, SeeTagLevelLayout mLevel,
            BLTextView mNickname) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mCountry = mCountry;
        this.mDesc = mDesc;
        this.mFollow = mFollow;
        this.mLayout = mLayout;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
    }

    /**
     * Checks six ids beneath rootView in a fixed order and stops at the first one missing;
     * rootView must be a BLConstraintLayout or the cast taking mLayout throws ClassCastException.
     */
    public static ContactsRecommendedItemBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mCountry;
            SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
            if (mCountry == null) {
                break missingId;
            }

            id = R.id.mDesc;
            AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            id = R.id.mFollow;
            AppCompatImageView mFollow = ViewBindings.findChildViewById(rootView, id);
            if (mFollow == null) {
                break missingId;
            }

            // findChildViewById only searches below rootView, so the root cannot be found by its
            // own id and is cast instead; no null check is needed, and id keeps R.id.mFollow until
            // the next lookup overwrites it.
            BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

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

            return new ContactsRecommendedItemBinding((BLConstraintLayout) rootView, mAvatar, mCountry, mDesc, mFollow, mLayout, mLevel, mNickname);
        }
        // Example: if mLevel is absent, the four earlier lookups and the cast succeed, id equals
        // R.id.mLevel, and the message names mLevel in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ContactsRecommendedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactsRecommendedItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the new root, not parent, comes back for bind; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_contacts_recommended, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }
}
