/*
 * Gives typed access to the views of the fragment_bill_record layout: its ConstraintLayout root, a
 * PageRefreshLayout and two RecyclerViews. The inflate overloads build the tree and hand it to
 * bind, which finds the three children by id in declaration order and wraps them; bind alone can
 * adopt a tree inflated elsewhere. Any absent child makes bind throw instead of returning a partly
 * filled object.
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

public final class BillRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RecyclerView mTabLayout;

    private BillRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
            @NonNull RecyclerView mTabLayout) {
        this.rootView = rootView;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTabLayout = mTabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bill_record, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation, so bind always receives the standalone root
            // and not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillRecordBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Example: if the layout lacks mRecyclerView, id still holds R.id.mRecyclerView at the
        // break, mTabLayout is never looked up, and the message names the mRecyclerView resource.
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

            id = R.id.mTabLayout;
            RecyclerView mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // fails here with a ClassCastException rather than the missing-view message.
            return new BillRecordBinding((ConstraintLayout) rootView, mPageRefreshLayout,
                    mRecyclerView, mTabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
