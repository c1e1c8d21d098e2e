/*
 * Binds the manage category item layout, which holds an icon, an inner layout and a name text.
 * bind looks up all three by id in that order and throws NullPointerException with the first
 * missing id's resource name. inflate builds the tree from item_room_manage_category and calls
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemRoomManageCategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PiuImageView mIcon;
    public final BLConstraintLayout mLayout;
    public final BLTextView mName;

    private ItemRoomManageCategoryBinding(
            ConstraintLayout rootView, PiuImageView mIcon, BLConstraintLayout mLayout, BLTextView mName
    ) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mName = mName;
    }

    public static ItemRoomManageCategoryBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.mIcon;
            PiuImageView mIcon = ViewBindings.findChildViewById(view, id);
            if (mIcon == null) break missingId;

            // Unlike the root-backed mLayout in the other item bindings, this one is a child found
            // by id. It must therefore exist below the root, and it is a different view from
            // rootView.
            id = R.id.mLayout;
            BLConstraintLayout mLayout = ViewBindings.findChildViewById(view, id);
            if (mLayout == null) break missingId;

            id = R.id.mName;
            BLTextView mName = ViewBindings.findChildViewById(view, id);
            if (mName == null) break missingId;

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException after all lookups pass.
            return new ItemRoomManageCategoryBinding((ConstraintLayout) view, mIcon, mLayout, mName );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemRoomManageCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRoomManageCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_room_manage_category, root, false);
        // The parent supplies layout params only. The view is added by hand when attachToRoot is
        // true, which needs a non-null root.
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }
}
