/*
 * Binds the fragment_game layout, holding its root ConstraintLayout, a PageRefreshLayout, a
 * RecyclerView and a plain View named mStatusBar. inflate builds the tree and calls bind, which
 * looks the three children up in that order and throws on the first one missing. As a result, a
 * returned instance never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class FragmentGameBinding implements RootProvider
{
    private final ConstraintLayout rootView;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    /**
     * Typed as plain View, so bind does no cast for it and any widget class under that id is
     * accepted.
     */
    public final View mStatusBar;

    private FragmentGameBinding(final ConstraintLayout rootView, final PageRefreshLayout mPageRefreshLayout,
            final RecyclerView mRecyclerView, final View mStatusBar)
    {
        this.rootView=rootView;
        this.mPageRefreshLayout=mPageRefreshLayout;
        this.mRecyclerView=mRecyclerView;
        this.mStatusBar=mStatusBar;
    }

    /**
     * Lookups search only below view. The root is cast to ConstraintLayout at the end, so view
     * must be that type or the call fails with ClassCastException.
     */
    public static FragmentGameBinding bind(final View view)
    {
        // resId holds the id of the first child that is missing
        int resId=R.id.mPageRefreshLayout;
        final PageRefreshLayout pageRefreshLayout=(PageRefreshLayout)ViewBindings.findChildViewById(view,resId);
        if(pageRefreshLayout!=null)
        {
            resId=R.id.mRecyclerView;
            final RecyclerView recyclerView=(RecyclerView)ViewBindings.findChildViewById(view,resId);
            if(recyclerView!=null)
            {
                resId=R.id.mStatusBar;
                final View statusBar=ViewBindings.findChildViewById(view,resId);
                if(statusBar!=null)
                    return new FragmentGameBinding((ConstraintLayout)view,pageRefreshLayout,recyclerView,statusBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    public static FragmentGameBinding inflate(final LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater,null,false);
    }

    /**
     * Pass addToParent true to attach the root to viewGroup. inflate itself never attaches, so the
     * inflated root is what bind receives either way.
     */
    public static FragmentGameBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final boolean addToParent)
    {
        final View view=layoutInflater.inflate(R.layout.fragment_game,viewGroup,false);
        if(addToParent)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }
}
