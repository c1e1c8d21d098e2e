/*
 * Holds typed references to the views of the item_room_red_envelope_info layout, either by
 * inflating that layout or by wrapping an existing view tree. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and builds the instance only once all
 * eight are found. The first absent id stops the lookup and becomes the message of a
 * NullPointerException. The references are final and set once in the private constructor, so a
 * binding always reflects the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

/**
 * View binding for the item_room_red_envelope_info layout.
 *
 * @see ItemRoomRedEnvelopeInfoBinding#inflate(android.view.LayoutInflater)
 * @see ItemRoomRedEnvelopeInfoBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see ItemRoomRedEnvelopeInfoBinding#bind(android.view.View)
 * @see ItemRoomRedEnvelopeInfoBinding#getRoot()
 *
 */
public final class ItemRoomRedEnvelopeInfoBinding implements ViewBinding {

    /**
     * Root of the bound tree; bind casts the given view to ConstraintLayout, so binding any other
     * root type fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final PiuCircleImageView mAvatar;

    public final AppCompatImageView mGoodIcon;

    public final AppCompatTextView mGoodTips;

    /**
     * A ConstraintLayout Group, whose visibility setting applies to the views it references, so
     * callers can show or hide those children together.
     */
    public final Group mGroup;

    public final AppCompatImageView mIcon;

    /**
     * Found by id lookup as a child rather than taken from the root, so it is a nested layout
     * distinct from rootView.
     */
    public final ConstraintLayout mInfoLayout;

    public final AppCompatTextView mMoney;

    public final AppCompatTextView mNickname;

    private ItemRoomRedEnvelopeInfoBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar,
            AppCompatImageView mGoodIcon, AppCompatTextView mGoodTips, Group mGroup,
            AppCompatImageView mIcon, ConstraintLayout mInfoLayout, AppCompatTextView mMoney,
            AppCompatTextView mNickname) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mGoodIcon = mGoodIcon;
        this.mGoodTips = mGoodTips;
        this.mGroup = mGroup;
        this.mIcon = mIcon;
        this.mInfoLayout = mInfoLayout;
        this.mMoney = mMoney;
        this.mNickname = mNickname;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater the LayoutInflater to use.
     *
     * @return the corresponding ItemRoomRedEnvelopeInfoBinding.
     */
    @NonNull
    public static ItemRoomRedEnvelopeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater the LayoutInflater to use.
     * @param parent   the parent ViewGroup.
     * @param attachToParent  whether this should be attached to the parent ViewGroup.
     *
     * @return the corresponding ItemRoomRedEnvelopeInfoBinding.
     */
    @NonNull
    public static ItemRoomRedEnvelopeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item's own root rather than the parent,
        // and attaching is done separately below; attachToParent true needs a non-null parent,
        // since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_room_red_envelope_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRoomRedEnvelopeInfoBinding.bind(root);
    }

    /**
     * Binds an existing view hierarchy to the corresponding layout.
     */
    @NonNull
    public static ItemRoomRedEnvelopeInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break out of the block it names the view
        // that was not found.
        int id;
        // Each lookup sets id before searching, so if mGoodIcon is absent the break leaves id at
        // R.id.mGoodIcon, the exception reports that id, and the later views are never searched.
        missingId: {
            id = R.id.mAvatar;
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
        if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mGoodIcon;
            AppCompatImageView mGoodIcon = ViewBindings.findChildViewById(rootView, id);
        if (mGoodIcon == null) {
                break missingId;
            }

            id = R.id.mGoodTips;
            AppCompatTextView mGoodTips = ViewBindings.findChildViewById(rootView, id);
        if (mGoodTips == null) {
                break missingId;
            }

            id = R.id.mGroup;
            Group mGroup = ViewBindings.findChildViewById(rootView, id);
        if (mGroup == null) {
                break missingId;
            }

            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
        if (mIcon == null) {
                break missingId;
            }

            id = R.id.mInfoLayout;
            ConstraintLayout mInfoLayout = ViewBindings.findChildViewById(rootView, id);
        if (mInfoLayout == null) {
                break missingId;
            }

            id = R.id.mMoney;
            AppCompatTextView mMoney = ViewBindings.findChildViewById(rootView, id);
        if (mMoney == null) {
                break missingId;
            }

            id = R.id.mNickname;
            AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
        if (mNickname == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null.
            return new ItemRoomRedEnvelopeInfoBinding((ConstraintLayout) rootView, mAvatar,
                    mGoodIcon, mGoodTips, mGroup, mIcon, mInfoLayout, mMoney, mNickname);
        }
        // getResourceName gives the full package:type/entry form, so the message ends in id/
        // followed by the missing view's id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
