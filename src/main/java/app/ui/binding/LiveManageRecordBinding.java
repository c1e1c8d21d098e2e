/*
 * Wraps an inflated record-management screen layout, exposing a back image, a PageRefreshLayout, a
 * RecyclerView and a title text as public final fields. The inflate methods create the layout and
 * pass its root to bind. bind finds each view by ID and either returns a fully populated binding
 * or throws, naming the first missing view. getRoot gives back the root ConstraintLayout.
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

public final class LiveManageRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;
    public final PageRefreshLayout mPageRefreshLayout;
    public final RecyclerView mRecyclerView;
    public final AppCompatTextView mTitle;

    private LiveManageRecordBinding(
            ConstraintLayout rootView, AppCompatImageView mBack, PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView, AppCompatTextView mTitle
    ) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    public static LiveManageRecordBinding bind(View view) {
        int id;
        // Every lookup sets id before searching, so a break leaves id holding the ID that was not
        // found; for example, a missing mRecyclerView skips the mTitle lookup and reports
        // mRecyclerView.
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

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException after
            // all four lookups have succeeded.
            return new LiveManageRecordBinding((ConstraintLayout) view, mBack, mPageRefreshLayout, mRecyclerView, mTitle );
        }
        // The integer ID is turned into its resource name so the exception text says which view is
        // missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LiveManageRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveManageRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // false keeps inflate returning the new layout rather than root; root is still used for
        // layout parameters, and attaching is done by addView only when asked, which needs a
        // non-null root.
        View view = inflater.inflate(R.layout.activity_live_manage_record, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }
}
