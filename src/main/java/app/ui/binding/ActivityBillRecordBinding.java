/*
 * Gives typed, final references to the seven widgets of the bill record layout and to its
 * ConstraintLayout root, so callers reach them without further view lookups. The private
 * constructor means the only ways to get an instance are bind, or the two inflate methods, which
 * inflate the layout and then hand the new root to bind. bind checks that every required id exists
 * under the root and fails fast if one does not. All fields are final, so a binding stays tied to
 * the single view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;
import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;

/**
 * 布局 activity_bill_record 的视图绑定
 */
public final class ActivityBillRecordBinding implements RootProvider {
    /**
     * Root of the tree. It is the view handed to bind, cast to ConstraintLayout rather than
     * searched for, and it is what getRoot returns.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final LinearLayoutCompat mFilter;

    public final AppCompatTextView mFilterTips;

    public final AppCompatImageView mHistory;

    public final TabLayout mTabLayout;

    public final AppCompatTextView mTitle;

    public final ViewPager2 mViewPager2;

    /**
     * Only stores references and checks nothing, because bind has already rejected any null view
     * before it gets here.
     */
    private ActivityBillRecordBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            LinearLayoutCompat mFilter, AppCompatTextView mFilterTips, AppCompatImageView mHistory,
            TabLayout mTabLayout, AppCompatTextView mTitle, ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mFilter = mFilter;
        this.mFilterTips = mFilterTips;
        this.mHistory = mHistory;
        this.mTabLayout = mTabLayout;
        this.mTitle = mTitle;
        this.mViewPager2 = mViewPager2;
    }

    /**
     * The labeled block lets each failed lookup jump straight to the throw while viewId still
     * holds the id that failed. The views are looked up in a fixed order, so only the first
     * missing one is reported.
     */
    public static ActivityBillRecordBinding bind(View view) {
        int viewId;
        missingId: {
            viewId = R.id.mBack;
            // findChildViewById searches only below view, not view itself, and returns the first
            // match in child order. If view is not a ViewGroup, this first lookup already yields
            // null and the error names mBack.
            AppCompatImageView mBack = ViewBindings.findChildViewById(view, viewId);
            if (mBack == null) break missingId;

            viewId = R.id.mFilter;
            LinearLayoutCompat mFilter = ViewBindings.findChildViewById(view, viewId);
            if (mFilter == null) break missingId;

            viewId = R.id.mFilterTips;
            AppCompatTextView mFilterTips = ViewBindings.findChildViewById(view, viewId);
            if (mFilterTips == null) break missingId;

            viewId = R.id.mHistory;
            AppCompatImageView mHistory = ViewBindings.findChildViewById(view, viewId);
            if (mHistory == null) break missingId;

            viewId = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(view, viewId);
            if (mTabLayout == null) break missingId;

            viewId = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(view, viewId);
            if (mTitle == null) break missingId;

            viewId = R.id.mViewPager2;
            ViewPager2 mViewPager2 = ViewBindings.findChildViewById(view, viewId);
            if (mViewPager2 == null) break missingId;

            // Throws ClassCastException instead of the NullPointerException below if the layout
            // root is not a ConstraintLayout.
            return new ActivityBillRecordBinding((ConstraintLayout) view, mBack, mFilter, mFilterTips,
                    mHistory, mTabLayout, mTitle, mViewPager2);
        }
        // Example: if mFilter is absent, viewId still equals R.id.mFilter, so the message ends
        // with its full resource name in package:id/mFilter form.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(viewId)));
    }

    public static ActivityBillRecordBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static ActivityBillRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while this method decides on attaching. A null parent with attachToParent true fails at
        // addView. Because addView runs before bind, a missing view throws after the root is
        // already in parent.
        View root = inflater.inflate(R.layout.activity_bill_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
