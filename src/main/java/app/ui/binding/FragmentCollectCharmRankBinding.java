/*
 * Binds the fragment_collect_charm_rank layout, whose root is itself a PageRefreshLayout holding
 * one required RecyclerView. bind casts the root directly and looks up only the list, throwing a
 * NullPointerException that names it when absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class FragmentCollectCharmRankBinding implements ViewBinding {
    private final PageRefreshLayout rootView;

    /**
     * Same object as rootView; both constructor arguments receive the one cast root.
     */
    public final PageRefreshLayout mPageRefreshLayout;
    public final RecyclerView mRecyclerView;

    private FragmentCollectCharmRankBinding(PageRefreshLayout rootView, PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
    }

    public static FragmentCollectCharmRankBinding bind(View rootView) {
        // The root is cast rather than looked up because findChildViewById searches only beneath
        // rootView and could never return the root itself. A root of another type throws
        // ClassCastException here, before any lookup.
        PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) rootView;
        int id = R.id.mRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new FragmentCollectCharmRankBinding(pageRefreshLayout, pageRefreshLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentCollectCharmRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCollectCharmRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand below, so bind always receives the layout root.
        View inflate = inflater.inflate(R.layout.fragment_collect_charm_rank, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public PageRefreshLayout getRoot() {
        return this.rootView;
    }
}
