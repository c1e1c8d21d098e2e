/*
 * Holds typed references to the ten named children of the activity_global_search layout plus its
 * root, so callers reach them without repeated id lookups. The inflate methods build the view tree
 * and pass its root to bind. bind fetches the children in a fixed order and either returns a fully
 * populated instance or throws naming the first id it could not find. Every field is final and set
 * once in the private constructor, and getRoot hands back the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.IconTextView;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class ActivityGlobalSearchBinding implements RootProvider
{
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final IconTextView mClear;

    public final PiuCommonSearchLayout mCommonSearch;

    public final RecyclerView mHistoryLayout;

    public final IconTextView mHistoryTips;

    public final PageRefreshLayout mLivePageRefreshLayout;

    public final RecyclerView mRecyclerView;

    public final BLTextView mSearchBtn;

    /**
     * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
     * references, yet bind still requires it to be present like any other child.
     */
    public final Group mSearchHistory;

    public final IconTextView mSearchHistoryTips;

    /**
     * Parameter order must match the call in bind: three parameters are IconTextView and two are
     * RecyclerView, so swapping two of the same type would still compile but wire the wrong views.
     */
    private ActivityGlobalSearchBinding(final ConstraintLayout rootView, final AppCompatImageView mBack,
            final IconTextView mClear, final PiuCommonSearchLayout mCommonSearch, final RecyclerView mHistoryLayout,
            final IconTextView mHistoryTips, final PageRefreshLayout mLivePageRefreshLayout,
            final RecyclerView mRecyclerView, final BLTextView mSearchBtn, final Group mSearchHistory,
            final IconTextView mSearchHistoryTips)
    {
        this.rootView=rootView;
        this.mBack=mBack;
        this.mClear=mClear;
        this.mCommonSearch=mCommonSearch;
        this.mHistoryLayout=mHistoryLayout;
        this.mHistoryTips=mHistoryTips;
        this.mLivePageRefreshLayout=mLivePageRefreshLayout;
        this.mRecyclerView=mRecyclerView;
        this.mSearchBtn=mSearchBtn;
        this.mSearchHistory=mSearchHistory;
        this.mSearchHistoryTips=mSearchHistoryTips;
    }

    /**
     * Each lookup is nested inside the success of the one before, so lookups stop at the first
     * null and control drops to the throw below. The root is cast to ConstraintLayout only after
     * all ten children are found.
     */
    public static ActivityGlobalSearchBinding bind(final View view)
    {
        // resId holds the id of the first child that is missing
        int resId=R.id.mBack;
        // The cast assumes the widget under this id has this class; a different widget under the
        // same id fails with ClassCastException, not through the null check.
        final AppCompatImageView back=(AppCompatImageView)ViewBindings.findChildViewById(view,resId);
        if(back!=null)
        {
            resId=R.id.mClear;
            final IconTextView clear=(IconTextView)ViewBindings.findChildViewById(view,resId);
            if(clear!=null)
            {
                resId=R.id.mCommonSearch;
                final PiuCommonSearchLayout commonSearch=(PiuCommonSearchLayout)ViewBindings.findChildViewById(view,resId);
                if(commonSearch!=null)
                {
                    resId=R.id.mHistoryLayout;
                    final RecyclerView historyLayout=(RecyclerView)ViewBindings.findChildViewById(view,resId);
                    if(historyLayout!=null)
                    {
                        resId=R.id.mHistoryTips;
                        final IconTextView historyTips=(IconTextView)ViewBindings.findChildViewById(view,resId);
                        if(historyTips!=null)
                        {
                            resId=R.id.mLivePageRefreshLayout;
                            final PageRefreshLayout livePageRefreshLayout=
                                    (PageRefreshLayout)ViewBindings.findChildViewById(view,resId);
                            if(livePageRefreshLayout!=null)
                            {
                                resId=R.id.mRecyclerView;
                                final RecyclerView recyclerView=(RecyclerView)ViewBindings.findChildViewById(view,resId);
                                if(recyclerView!=null)
                                {
                                    resId=R.id.mSearchBtn;
                                    final BLTextView searchBtn=(BLTextView)ViewBindings.findChildViewById(view,resId);
                                    if(searchBtn!=null)
                                    {
                                        resId=R.id.mSearchHistory;
                                        final Group searchHistory=(Group)ViewBindings.findChildViewById(view,resId);
                                        if(searchHistory!=null)
                                        {
                                            resId=R.id.mSearchHistoryTips;
                                            final IconTextView searchHistoryTips=
                                                    (IconTextView)ViewBindings.findChildViewById(view,resId);
                                            if(searchHistoryTips!=null)
                                                return new ActivityGlobalSearchBinding((ConstraintLayout)view,back,clear,
                                                        commonSearch,historyLayout,historyTips,livePageRefreshLayout,
                                                        recyclerView,searchBtn,searchHistory,searchHistoryTips);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, when resId names that child. For example, a missing
        // mClear produces a message ending in a resource name of the form package:id/mClear.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    public static ActivityGlobalSearchBinding inflate(final LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater,null,false);
    }

    public static ActivityGlobalSearchBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final boolean addToParent)
    {
        // attachToRoot stays false even when addToParent is true, because with true inflate
        // returns the parent rather than the inflated root, and bind needs the root. Passing
        // viewGroup still gives the root layout params built from its XML.
        final View view=layoutInflater.inflate(R.layout.activity_global_search,viewGroup,false);
        // viewGroup must be non-null when addToParent is true, since addView is called on it.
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
