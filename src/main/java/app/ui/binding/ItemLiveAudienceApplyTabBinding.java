/*
 * Turns item_live_audience_apply_tab into a typed holder. Inflate inflates the layout unattached,
 * can add it to a container, and passes the view to bind. Bind looks up the two child views by ID
 * and wraps them with the root. A missing child ends in a NullPointerException that names its
 * resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;

/**
 * Holds the two views of item_live_audience_apply_tab, mTabItem and mTabShape, under a
 * ConstraintLayout root.
 */
public final class ItemLiveAudienceApplyTabBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final BLTextView mTabItem;
    public final BLView mTabShape;

    private ItemLiveAudienceApplyTabBinding(
            ConstraintLayout rootView, BLTextView mTabItem, BLView mTabShape
    ) {
        this.rootView = rootView;
        this.mTabItem = mTabItem;
        this.mTabShape = mTabShape;
    }

    /**
     * Checks mTabItem first, then mTabShape. If both are missing, the exception names mTabItem
     * only.
     */
    public static ItemLiveAudienceApplyTabBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out with id still holding the ID being searched, so the code
        // after the block reports that view.
        missingId: {
            id = R.id.mTabItem;
            BLTextView mTabItem = ViewBindings.findChildViewById(view, id);
            if (mTabItem == null) break missingId;

            id = R.id.mTabShape;
            BLView mTabShape = ViewBindings.findChildViewById(view, id);
            if (mTabShape == null) break missingId;

            // The cast runs only after both lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new ItemLiveAudienceApplyTabBinding((ConstraintLayout) view, mTabItem, mTabShape );
        }
        // A missing tab shape gives a message ending in ":id/mTabShape".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull public static ItemLiveAudienceApplyTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no container LayoutParams until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemLiveAudienceApplyTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching so bind gets the tab view. With attachToRoot true, root must
        // be non-null.
        View view = inflater.inflate(R.layout.item_live_audience_apply_tab, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }
}
