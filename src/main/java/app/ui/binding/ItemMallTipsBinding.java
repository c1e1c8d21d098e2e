/*
 * Binds a one-field item layout: a ConstraintLayout root with a single required AppCompatTextView.
 * inflate creates the tree and calls bind, which throws naming mTitle if that view is not found
 * below the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.calmedor.live.R;

/**
 * 布局 item_mall_tips 的视图绑定
 */
public final class ItemMallTipsBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final AppCompatTextView mTitle;

    private ItemMallTipsBinding(ConstraintLayout rootView, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mTitle = mTitle;
    }

    /**
     * With a single lookup, the only possible missing-id message names mTitle. A non-ViewGroup
     * root also ends there, because the lookup then returns null.
     */
    public static ItemMallTipsBinding bind(View view) {
        int viewId;
        missingId: {
            viewId = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(view, viewId);
            if (mTitle == null) break missingId;

            // Casts the root without checking, so an item_mall_tips root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ItemMallTipsBinding((ConstraintLayout) view, mTitle);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(viewId)));
    }

    public static ItemMallTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMallTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, and attaching happens through addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mall_tips, parent, false);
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
