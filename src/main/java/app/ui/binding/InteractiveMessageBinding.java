/*
 * Wraps the views of R.layout.activity_interactive_message so callers reach them through typed
 * fields. inflate builds the view tree and hands it to bind. bind looks up each required child by
 * id, then either returns a binding holding all of them or throws a NullPointerException naming
 * the first one it could not find. The constructor is private, so bind is the only way an instance
 * is made, and every field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class InteractiveMessageBinding implements RootProvider {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is never looked up by id, so it can
     * never be the view named in the missing-view error.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    public final AppCompatTextView mTitle;

    private InteractiveMessageBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InteractiveMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InteractiveMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and adding the view by hand keeps the return value the inflated root;
        // with attachToRoot true the inflater would return parent instead, and bind would search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_interactive_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InteractiveMessageBinding bind(View rootView) {
        // 'id' keeps the last looked-up view id for the error when a view is missing.
        int id;
        // A miss breaks out of this block with id still set to the failing lookup: if
        // mPageRefreshLayout is absent, id stays R.id.mPageRefreshLayout and mRecyclerView and
        // mTitle are never searched.
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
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

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new InteractiveMessageBinding((ConstraintLayout) rootView, mBack,
                    mPageRefreshLayout, mRecyclerView, mTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
