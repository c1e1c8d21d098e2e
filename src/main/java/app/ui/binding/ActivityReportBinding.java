/*
 * Wraps the report layout, exposing a back icon, a RecyclerView, a report button and two text
 * views, with a ConstraintLayout root. The two inflate overloads create the tree and call bind.
 * bind resolves each of the five ids under the root in turn, throwing with the name of the first
 * one that is missing, and otherwise builds a binding whose fields never change afterward.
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
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * 布局 activity_report 的视图绑定
 */
public final class ActivityReportBinding implements RootProvider {
    /**
     * Returned by getRoot. Any view added to a parent should be this one, not a child field.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final RecyclerView mRecyclerView;

    public final PiuPrimaryButton mReport;

    public final AppCompatTextView mSubTitle;

    public final AppCompatTextView mTitle;

    /**
     * Private, so bind is the single point where the five references are checked to be non-null
     * before being stored.
     */
    private ActivityReportBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            RecyclerView mRecyclerView, PiuPrimaryButton mReport, AppCompatTextView mSubTitle,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mRecyclerView = mRecyclerView;
        this.mReport = mReport;
        this.mSubTitle = mSubTitle;
        this.mTitle = mTitle;
    }

    /**
     * Order of the checks decides which id is reported: a tree with neither mReport nor mTitle
     * fails naming mReport.
     */
    public static ActivityReportBinding bind(View view) {
        int viewId;
        missingId: {
            viewId = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(view, viewId);
            if (mBack == null) break missingId;

            viewId = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, viewId);
            if (mRecyclerView == null) break missingId;

            viewId = R.id.mReport;
            // The target type is inferred from the variable. A view with this id that is not a
            // PiuPrimaryButton causes ClassCastException, not the missing-view exception.
            PiuPrimaryButton mReport = ViewBindings.findChildViewById(view, viewId);
            if (mReport == null) break missingId;

            viewId = R.id.mSubTitle;
            AppCompatTextView mSubTitle = ViewBindings.findChildViewById(view, viewId);
            if (mSubTitle == null) break missingId;

            viewId = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(view, viewId);
            if (mTitle == null) break missingId;

            // Uses view itself as the root without a lookup, so it must be a ConstraintLayout.
            return new ActivityReportBinding((ConstraintLayout) view, mBack, mRecyclerView, mReport,
                    mSubTitle, mTitle);
        }
        // getResourceName turns the failing numeric id back into its package:id/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(viewId)));
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws at addView. With false, parent may be null and
     * only affects layout params.
     */
    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a failed bind leaves the root already attached.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
