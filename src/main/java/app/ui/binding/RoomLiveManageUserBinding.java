/*
 * Binds the fragment_room_live_manage_user layout, whose root is a PageRefreshLayout with one
 * required RecyclerView beneath it. inflate builds the tree, bind checks that child, and getRoot
 * returns the refresh layout.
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

public final class RoomLiveManageUserBinding implements ViewBinding {
    private final PageRefreshLayout rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    private RoomLiveManageUserBinding(PageRefreshLayout rootView, PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
    }

    public static RoomLiveManageUserBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before the RecyclerView ID is checked.
        PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) rootView;
        int id;
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            return new RoomLiveManageUserBinding((PageRefreshLayout) rootView, mPageRefreshLayout, mRecyclerView);
        }
        // id is only ever set to R.id.mRecyclerView, so this message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RoomLiveManageUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomLiveManageUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView so the returned root is the PageRefreshLayout itself,
        // which the cast in bind requires.
        View root = inflater.inflate(R.layout.fragment_room_live_manage_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public PageRefreshLayout getRoot() {
        return rootView;
    }
}
