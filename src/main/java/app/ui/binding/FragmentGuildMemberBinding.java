/*
 * Binds the fragment_guild_member layout: bind finds mManage, mPageRefreshLayout and mRecyclerView
 * under the given root in that order. It stops at the first missing one and throws with its
 * resource name. The inflate overloads create the tree from the layout and route it through the
 * same bind, and getRoot returns the root ConstraintLayout.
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
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class FragmentGuildMemberBinding implements RootProvider
{
    private final ConstraintLayout rootView;

    /**
     * A BLConstraintLayout found below the root, so it is a separate view from rootView, which is
     * a plain ConstraintLayout.
     */
    public final BLConstraintLayout mManage;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    private FragmentGuildMemberBinding(final ConstraintLayout rootView, final BLConstraintLayout mManage,
            final PageRefreshLayout mPageRefreshLayout, final RecyclerView mRecyclerView)
    {
        this.rootView=rootView;
        this.mManage=mManage;
        this.mPageRefreshLayout=mPageRefreshLayout;
        this.mRecyclerView=mRecyclerView;
    }

    /**
     * The order of lookups decides which id the exception names when several are missing. With
     * both mManage and mRecyclerView absent, only mManage is reported.
     */
    public static FragmentGuildMemberBinding bind(final View view)
    {
        // resId holds the id of the first child that is missing
        int resId=R.id.mManage;
        final BLConstraintLayout manage=(BLConstraintLayout)ViewBindings.findChildViewById(view,resId);
        if(manage!=null)
        {
            resId=R.id.mPageRefreshLayout;
            final PageRefreshLayout pageRefreshLayout=(PageRefreshLayout)ViewBindings.findChildViewById(view,resId);
            if(pageRefreshLayout!=null)
            {
                resId=R.id.mRecyclerView;
                final RecyclerView recyclerView=(RecyclerView)ViewBindings.findChildViewById(view,resId);
                if(recyclerView!=null)
                    return new FragmentGuildMemberBinding((ConstraintLayout)view,manage,pageRefreshLayout,recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    public static FragmentGuildMemberBinding inflate(final LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater,null,false);
    }

    public static FragmentGuildMemberBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final boolean addToParent)
    {
        // The third argument is false whatever addToParent says, so inflate returns the new root,
        // which the addView call below then attaches when requested.
        final View view=layoutInflater.inflate(R.layout.fragment_guild_member,viewGroup,false);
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
