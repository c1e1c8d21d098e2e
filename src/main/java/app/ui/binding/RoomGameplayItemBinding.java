/*
 * Wraps a room gameplay list item layout, holding typed references to an icon, an inner
 * BLConstraintLayout and two scrolling text views. inflate builds the layout and passes its root
 * to bind, which builds an instance only after all four children are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class RoomGameplayItemBinding implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final AppCompatImageView mIcon;

    /**
     * A descendant found by id, not the root; findChildViewById never returns the root itself, so
     * this differs from getRoot.
     */
    public final BLConstraintLayout mLayout;

    public final MarqueeTextView mSubTitle;

    public final MarqueeTextView mTitle;

    private RoomGameplayItemBinding(BLConstraintLayout rootView, AppCompatImageView mIcon,
            BLConstraintLayout mLayout, MarqueeTextView mSubTitle, MarqueeTextView mTitle) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mSubTitle = mSubTitle;
        this.mTitle = mTitle;
    }

    /**
     * Searches for mIcon, mLayout, mSubTitle and mTitle in that order and breaks out at the first
     * null; rootView must be a BLConstraintLayout or the final cast throws ClassCastException.
     */
    public static RoomGameplayItemBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mLayout;
            BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLayout == null) {
                break missingId;
            }

            id = R.id.mSubTitle;
            MarqueeTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (mSubTitle == null) {
                break missingId;
            }

            id = R.id.mTitle;
            MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new RoomGameplayItemBinding((BLConstraintLayout) rootView, mIcon, mLayout, mSubTitle, mTitle);
        }
        // Example: with mSubTitle absent, id equals R.id.mSubTitle here and mTitle is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RoomGameplayItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomGameplayItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the inflated root, not parent, reaches bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_gameplay, parent, false);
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
