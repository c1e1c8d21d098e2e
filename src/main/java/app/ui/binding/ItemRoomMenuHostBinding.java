/*
 * Holds an icon, a title and the root layout of the host menu item, with mLayout and rootView the
 * same view. inflate builds the tree and passes it to bind. bind finds the icon and then the title
 * by id, and throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

/**
 * Binding class of {@code R.layout.item_room_menu_host}.
 */
public final class ItemRoomMenuHostBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BLImageView mIcon;

    public final ConstraintLayout mLayout;

    public final AppCompatTextView mTitle;

    private ItemRoomMenuHostBinding(ConstraintLayout rootView, BLImageView mIcon, ConstraintLayout mLayout,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mTitle = mTitle;
    }


    public static ItemRoomMenuHostBinding bind(View view) {
        int id;
        missingId: {
        id = R.id.mIcon;
        BLImageView mIcon = ViewBindings.findChildViewById(view, id);
        if (mIcon == null) break missingId;
        // The root is cast, not searched, and is passed as both rootView and mLayout in the
        // constructor call below. A root of another type throws ClassCastException.
        final ConstraintLayout mLayout = (ConstraintLayout) view;
        id = R.id.mTitle;
        AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
        if (mTitle == null) break missingId;
        return new ItemRoomMenuHostBinding(mLayout, mIcon,
                /* mLayout = */ mLayout,
                mTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    public static ItemRoomMenuHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the item root. The view is added to parent by hand only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_room_menu_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    public static ItemRoomMenuHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
            return rootView;
        }

}
