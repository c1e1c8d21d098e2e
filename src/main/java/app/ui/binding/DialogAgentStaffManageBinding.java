/*
 * Gives typed access to the four required child views of the dialog_agent_staff_manage layout
 * beneath its ConstraintLayout root. bind looks them up in declaration order and throws a
 * NullPointerException naming the first one missing. Both inflate overloads create the layout,
 * optionally add it to a parent, and funnel into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class DialogAgentStaffManageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;
    public final PageRefreshLayout mPageRefreshLayout;
    public final RecyclerView mRecyclerView;
    public final AppCompatTextView mTitle;

    private DialogAgentStaffManageBinding(ConstraintLayout rootView, AppCompatImageView mBack, PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    /**
     * Four nested null checks, with id reassigned before each lookup so the final throw names the
     * view that failed. For example, with mBack and mPageRefreshLayout present but mRecyclerView
     * absent, id is R.id.mRecyclerView and mTitle is never searched.
     */
    public static DialogAgentStaffManageBinding bind(View rootView) {
        int id = R.id.mBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView != null) {
            id = R.id.mPageRefreshLayout;
            PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (pageRefreshLayout != null) {
                id = R.id.mRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.mTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView != null) {
                        // The root cast to ConstraintLayout happens only after all four lookups
                        // succeed, so a layout with a different root type fails with
                        // ClassCastException instead of the missing-view error.
                        return new DialogAgentStaffManageBinding((ConstraintLayout) rootView, appCompatImageView, pageRefreshLayout, recyclerView, appCompatTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogAgentStaffManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAgentStaffManageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here; adding the view by hand keeps the returned value the
        // inflated root, which bind needs.
        View inflate = inflater.inflate(R.layout.dialog_agent_staff_manage, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
