/*
 * Wraps an inflated system-message screen layout and exposes its back image, PageRefreshLayout,
 * RecyclerView and title text as public final fields. The inflate methods build the layout and
 * pass its root to bind. bind finds each view by ID and either returns a binding with all four
 * fields set or throws a NullPointerException naming the first missing one. getRoot returns the
 * root ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class SystemMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;
    public final PageRefreshLayout mPageRefreshLayout;
    public final RecyclerView mRecyclerView;
    public final AppCompatTextView mTitle;

    private SystemMessageBinding(
            ConstraintLayout rootView, AppCompatImageView mBack, PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView, AppCompatTextView mTitle
    ) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    public static SystemMessageBinding bind(View view) {
        int id;
        // id is assigned before each search, so a break leaves it pointing at the view that was
        // not found; for example, if mPageRefreshLayout is missing, it is reported and the
        // RecyclerView and title lookups never run.
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(view, id);
            if (mBack == null) break missingId;

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (mPageRefreshLayout == null) break missingId;

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, id);
            if (mRecyclerView == null) break missingId;

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
            if (mTitle == null) break missingId;

            // The cast happens only after all four views were found, so a non-ConstraintLayout
            // root throws ClassCastException here rather than the missing-view error.
            return new SystemMessageBinding((ConstraintLayout) view, mBack, mPageRefreshLayout, mRecyclerView, mTitle );
        }
        // Converts the failing ID to its resource name for a readable exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SystemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SystemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With false, inflate returns the new layout rather than root, and root is used only for
        // layout parameters; a separate addView attaches it when requested, which needs a non-null
        // root.
        View view = inflater.inflate(R.layout.activity_system_message, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }
}
