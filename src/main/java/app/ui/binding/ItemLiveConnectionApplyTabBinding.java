/*
 * Binds the item_live_connection_apply_tab layout, whose only required child is the mTabItem text
 * view. bind is declared before the inflate overloads, but the flow is the same: inflate builds
 * the tree and passes the root to bind, which checks the child and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

/**
 * Binding class of {@code R.layout.item_live_connection_apply_tab}.
 */
public final class ItemLiveConnectionApplyTabBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MarqueeTextView mTabItem;

    private ItemLiveConnectionApplyTabBinding(ConstraintLayout rootView, MarqueeTextView mTabItem) {
        this.rootView = rootView;
        this.mTabItem = mTabItem;
    }


    public static ItemLiveConnectionApplyTabBinding bind(View view) {
        int id;
        missingId: {
        id = R.id.mTabItem;
        MarqueeTextView mTabItem = ViewBindings.findChildViewById(view, id);
        if (mTabItem == null) break missingId;
        // The root must be a ConstraintLayout, or this cast throws.
        return new ItemLiveConnectionApplyTabBinding((ConstraintLayout) view, mTabItem);
        }
        // Only one lookup exists, so any failure here always names mTabItem.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    public static ItemLiveConnectionApplyTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_live_connection_apply_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    public static ItemLiveConnectionApplyTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
            return rootView;
        }

}
