/*
 * Wraps the fragment_recommend layout and exposes mFilter, mFilterList, mPageRefreshLayout,
 * mRecyclerView and mStatusBar as typed fields. inflate builds the view tree and hands its root to
 * bind, which checks the five required children in order. bind then either constructs the binding
 * or throws, naming the first absent id. Fields are final and assigned once in the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuRecyclerView;

/**
 * View binding for the fragment_recommend layout.
 *
 * @see RecommendFragmentBinding#inflate(android.view.LayoutInflater)
 * @see RecommendFragmentBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 * boolean)
 * @see RecommendFragmentBinding#bind(android.view.View)
 * @see RecommendFragmentBinding#getRoot()
 *
 */
public final class RecommendFragmentBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final AppCompatImageView mFilter;

    public final PiuRecyclerView mFilterList;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    /**
     * Plain View type, so any view class in the layout with this id satisfies the lookup.
     */
    public final View mStatusBar;

    /**
     * Called only from bind, once every lookup has returned non-null.
     */
    private RecommendFragmentBinding(ConstraintLayout rootView, AppCompatImageView mFilter,
            PiuRecyclerView mFilterList, PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView, View mStatusBar) {
        this.rootView = rootView;
        this.mFilter = mFilter;
        this.mFilterList = mFilterList;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mStatusBar = mStatusBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater the LayoutInflater to use.
     *
     * @return the corresponding RecommendFragmentBinding.
     */
    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; use the other overload when the root will be placed into a
        // known container, so its layout_ attributes are applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater the LayoutInflater to use.
     * @param parent   the parent ViewGroup.
     * @param attachToParent  whether this should be attached to the parent ViewGroup.
     *
     * @return the corresponding RecommendFragmentBinding.
     */
    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so that inflate returns root itself. Attaching happens in the
        // next step and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RecommendFragmentBinding.bind(root);
    }

    /**
     * Binds an existing view hierarchy to the corresponding layout.
     */
    @NonNull
    public static RecommendFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it names the first missing view. For
        // example, if the mPageRefreshLayout lookup fails, mRecyclerView and mStatusBar are never
        // checked.
        int id;
        missingId: {
            id = R.id.mFilter;
            AppCompatImageView mFilter = ViewBindings.findChildViewById(rootView, id);
        if (mFilter == null) {
                break missingId;
            }

            id = R.id.mFilterList;
            PiuRecyclerView mFilterList = ViewBindings.findChildViewById(rootView, id);
        if (mFilterList == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mStatusBar;
            View mStatusBar = ViewBindings.findChildViewById(rootView, id);
        if (mStatusBar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the layout root to
            // be a ConstraintLayout.
            return new RecommendFragmentBinding((ConstraintLayout) rootView, mFilter, mFilterList,
                    mPageRefreshLayout, mRecyclerView, mStatusBar);
        }
        // getResourceName renders the id in package:type/entry form for the exception message, so
        // the failure names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
