/*
 * Wraps the fragment_guild_new_member layout so callers get its ConstraintLayout root,
 * PageRefreshLayout and RecyclerView as typed fields. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves the two children in order and either returns the binding or
 * throws with the first ID it could not find.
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

public final class GuildNewMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    private GuildNewMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuildNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuildNewMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when a parent is given, so the parent only supplies
        // layout params and the addView below does the attaching; inflate with true would return
        // the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.fragment_guild_new_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuildNewMemberBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw below. id holds the last
        // ID tried, so if mPageRefreshLayout is found but mRecyclerView is not, the message names
        // mRecyclerView.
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

            // The layout's top-level view must be a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new GuildNewMemberBinding((ConstraintLayout) rootView, mPageRefreshLayout,
                    mRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
