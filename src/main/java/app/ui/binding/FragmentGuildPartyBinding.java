/*
 * Holds the views of the fragment_guild_party layout: a ConstraintLayout root, a
 * PageRefreshLayout, a RecyclerView and a view kept under the plain View type. Instances are
 * created only by bind, which both inflate overloads call after building the tree. The final
 * fields therefore tie one binding to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class FragmentGuildPartyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Declared only as View, so bind accepts any view class found under this ID and no narrower
     * cast is applied.
     */
    @NonNull
    public final View mStatusBar;

    private FragmentGuildPartyBinding(@NonNull ConstraintLayout rootView,
            @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
            @NonNull View mStatusBar) {
        this.rootView = rootView;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mStatusBar = mStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuildPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView after inflation. Either way the inflater sees parent, so the root gets layout
     * parameters suited to it.
     */
    @NonNull
    public static FragmentGuildPartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guild_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuildPartyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The three lookups run in order; the first null result decides which ID appears in the
        // exception, and the IDs after it are not checked.
        missingId: {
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

            // The cast requires the inflated root to be a ConstraintLayout; a layout with a
            // different root type fails here with ClassCastException instead of the missing-view
            // exception.
            return new FragmentGuildPartyBinding((ConstraintLayout) rootView, mPageRefreshLayout,
                    mRecyclerView, mStatusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
