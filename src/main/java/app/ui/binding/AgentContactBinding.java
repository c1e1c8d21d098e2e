/*
 * Wraps the contact-list screen layout and keeps typed references to its ten required child views.
 * Callers either call inflate, which builds the layout and passes its root to bind, or hand an
 * already inflated root straight to bind. Bind resolves every child in a fixed order and calls the
 * private constructor only after all lookups succeed, so a returned instance never holds a null
 * view field. getRoot hands back the same root that bind received.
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
import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

/**
 * 联系列表
 */
public final class AgentContactBinding implements ViewBinding {
    /**
     * The root exactly as passed to bind; it is a different object from mRootLayout, which is
     * found by id beneath it.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mArrowIcon;

    public final AppCompatImageView mBack;

    public final ConstraintLayout mFilter;

    public final MarqueeTextView mFilterText;

    public final PiuImageView mHeaderBg;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    public final ConstraintLayout mRootLayout;

    public final TabLayout mTabLayout;

    public final AppCompatTextView mTitle;

    /**
     * Private so that bind is the only way to build an instance, and each argument reaching it has
     * already passed a null check.
     */
    private AgentContactBinding(ConstraintLayout rootView, AppCompatImageView mArrowIcon,
            AppCompatImageView mBack, ConstraintLayout mFilter, MarqueeTextView mFilterText,
            PiuImageView mHeaderBg, PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView, ConstraintLayout mRootLayout, TabLayout mTabLayout,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mArrowIcon = mArrowIcon;
        this.mBack = mBack;
        this.mFilter = mFilter;
        this.mFilterText = mFilterText;
        this.mHeaderBg = mHeaderBg;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRootLayout = mRootLayout;
        this.mTabLayout = mTabLayout;
        this.mTitle = mTitle;
    }

    /**
     * Looks up each id beneath rootView in the order the fields are declared and breaks out at the
     * first null, so later ids are never searched. findChildViewById searches only the children of
     * rootView, so none of these ids can match the root itself. rootView must be a
     * ConstraintLayout, or the cast in the return throws ClassCastException after all lookups have
     * passed.
     */
    public static AgentContactBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mArrowIcon;
            AppCompatImageView mArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (mArrowIcon == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mFilter;
            ConstraintLayout mFilter = ViewBindings.findChildViewById(rootView, id);
            if (mFilter == null) {
                break missingId;
            }

            id = R.id.mFilterText;
            MarqueeTextView mFilterText = ViewBindings.findChildViewById(rootView, id);
            if (mFilterText == null) {
                break missingId;
            }

            id = R.id.mHeaderBg;
            PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderBg == null) {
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

            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new AgentContactBinding((ConstraintLayout) rootView, mArrowIcon, mBack, mFilter, mFilterText, mHeaderBg, mPageRefreshLayout, mRecyclerView, mRootLayout, mTabLayout, mTitle);
        }
        // Example: if both mBack and mTitle are absent, mBack is checked first, so id still equals
        // R.id.mBack here and the message names only mBack, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent means the root is neither attached nor given layout params by a parent.
     */
    public static AgentContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgentContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here because inflating with attach true returns the parent
        // instead of the new root, and bind would then search the wrong view; parent is still used
        // to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_agent_contact, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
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
