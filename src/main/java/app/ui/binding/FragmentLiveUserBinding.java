/*
 * Binds fragment_live_user, whose root ConstraintLayout holds a PageRefreshLayout and a
 * RecyclerView, exposing both as final fields once bind has found them. The inflate overloads
 * create the tree and pass its root to bind; bind checks both ids in order and throws
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class FragmentLiveUserBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * mPageRefreshLayout and mRecyclerView are looked up separately from rootView, so the binding
     * does not assume the list sits inside the refresh layout.
     */
    public final PageRefreshLayout mPageRefreshLayout;
    public final RecyclerView mRecyclerView;

    private FragmentLiveUserBinding(
            ConstraintLayout rootView,
            PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLiveUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLiveUserBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflate keeps the returned view the layout root, which bind needs;
        // an attachToParent of true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_live_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLiveUserBinding bind(View rootView) {
        int id;
        id = R.id.mPageRefreshLayout;
        PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (mPageRefreshLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mRecyclerView;
        RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (mRecyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast only after both children are found.
        return new FragmentLiveUserBinding((ConstraintLayout) rootView, mPageRefreshLayout,
                mRecyclerView);
    }
}
