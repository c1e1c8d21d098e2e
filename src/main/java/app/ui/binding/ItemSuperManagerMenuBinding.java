/*
 * Wraps an inflated menu-item layout, a ConstraintLayout root holding an icon and a marquee title,
 * so callers get typed child references. Either inflate overload inflates the layout and hands the
 * root to bind. bind resolves the children and either returns a binding or throws, naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class ItemSuperManagerMenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BLImageView mIcon;

    /**
     * Same object as the root view returned by getRoot, not a separate child.
     */
    public final ConstraintLayout mLayout;

    public final MarqueeTextView mTitle;

    private ItemSuperManagerMenuBinding(ConstraintLayout rootView, BLImageView mIcon, ConstraintLayout mLayout,
            MarqueeTextView mTitle) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mTitle = mTitle;
    }

    public static ItemSuperManagerMenuBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after leaving this block it holds the id of the
        // view that was not found, either mIcon or mTitle.
        missingId: {
            id = R.id.mIcon;
            BLImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon != null) {
                // The root itself serves as mLayout; this cast throws ClassCastException if the
                // root is not a ConstraintLayout.
                ConstraintLayout mLayout = (ConstraintLayout) rootView;
                id = R.id.mTitle;
                MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
                if (mTitle != null) {
                    return new ItemSuperManagerMenuBinding((ConstraintLayout) rootView, mIcon, mLayout, mTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSuperManagerMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSuperManagerMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false still lets parent supply layout params for the root, and attaching is done
        // separately below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_super_manager_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
