/*
 * Binds the gift wall layout: a ConstraintLayout root plus seven required widgets, among them a
 * PageRefreshLayout and a RecyclerView inside it. inflate creates the tree and passes the root to
 * bind. bind looks up each id beneath the root and either builds the binding with every reference
 * set, or throws naming the first id not found. Callers then use the public final fields directly,
 * and getRoot gives the view to put on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * 布局 activity_gift_wall 的视图绑定
 */
public final class ActivityGiftWallBinding implements RootProvider {
    /**
     * Same object as the view given to bind. It is distinct from mRootLayout, which is looked up
     * as a descendant.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final PiuImageView mHeaderBg;

    public final AppCompatImageView mHelp;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    /**
     * Has to be a descendant of the root, not the root itself, because findChildViewById never
     * matches the view it starts from. A layout whose outermost element carries this id would fail
     * bind.
     */
    public final ConstraintLayout mRootLayout;

    public final AppCompatTextView mTitle;

    private ActivityGiftWallBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            PiuImageView mHeaderBg, AppCompatImageView mHelp, PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView, ConstraintLayout mRootLayout, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mHeaderBg = mHeaderBg;
        this.mHelp = mHelp;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRootLayout = mRootLayout;
        this.mTitle = mTitle;
    }

    /**
     * Checks the seven ids in declaration order and stops at the first null. For example, if both
     * mHelp and mTitle are missing, only the mHelp name appears in the exception.
     */
    public static ActivityGiftWallBinding bind(View view) {
        int viewId;
        missingId: {
            viewId = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(view, viewId);
            if (mBack == null) break missingId;

            viewId = R.id.mHeaderBg;
            // The lookup is unchecked: if the view with this id is not a PiuImageView, the
            // assignment throws ClassCastException instead of breaking out.
            PiuImageView mHeaderBg = ViewBindings.findChildViewById(view, viewId);
            if (mHeaderBg == null) break missingId;

            viewId = R.id.mHelp;
            AppCompatImageView mHelp = ViewBindings.findChildViewById(view, viewId);
            if (mHelp == null) break missingId;

            viewId = R.id.mPageRefreshLayout;
            // If two descendants share an id, the one under the earliest direct child of the root
            // is taken.
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(view, viewId);
            if (mPageRefreshLayout == null) break missingId;

            viewId = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, viewId);
            if (mRecyclerView == null) break missingId;

            viewId = R.id.mRootLayout;
            ConstraintLayout mRootLayout = ViewBindings.findChildViewById(view, viewId);
            if (mRootLayout == null) break missingId;

            viewId = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(view, viewId);
            if (mTitle == null) break missingId;

            // The root cast assumes the layout's outermost element is a ConstraintLayout.
            return new ActivityGiftWallBinding((ConstraintLayout) view, mBack, mHeaderBg, mHelp,
                    mPageRefreshLayout, mRecyclerView, mRootLayout, mTitle);
        }
        // Reached only through a break, so viewId always holds the id that was just found missing.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(viewId)));
    }

    public static ActivityGiftWallBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching. The returned root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityGiftWallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, then attaches by hand, so the root is in parent before
        // bind validates it. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_gift_wall, parent, false);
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
