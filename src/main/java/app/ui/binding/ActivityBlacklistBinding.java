/*
 * Gives typed access to the views of the activity_blacklist layout: a back image, a title, a
 * PageRefreshLayout and a RecyclerView under a ConstraintLayout root. Callers either inflate the
 * layout here or pass an already inflated root to bind. bind looks up each required child by id
 * and builds a holder whose fields are all final. A missing child stops binding with an exception,
 * so no field is ever left null.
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

public final class ActivityBlacklistBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and reachable only through getRoot as the
     * ViewBinding contract requires.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView mBack;
    public final PageRefreshLayout mPageRefreshLayout;
    public final RecyclerView mRecyclerView;
    public final AppCompatTextView mTitle;

    private ActivityBlacklistBinding(ConstraintLayout rootView, AppCompatImageView mBack, PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static ActivityBlacklistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBlacklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself afterwards. This lets
        // the parent's layout params apply while the returned root stays the inflated view rather
        // than the parent. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Children are checked in a fixed order: mBack, mPageRefreshLayout, mRecyclerView, mTitle. The
     * first missing one decides the error, so with both mRecyclerView and mTitle absent the
     * message names mRecyclerView. The root must be a ConstraintLayout or the cast in the
     * constructor call fails.
     */
    public static ActivityBlacklistBinding bind(View rootView) {
        int id;
        AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mBack);
        if (mBack != null) {
            PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.mPageRefreshLayout);
            if (mPageRefreshLayout != null) {
                RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
                if (mRecyclerView != null) {
                    AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.mTitle);
                    if (mTitle != null) {
                        return new ActivityBlacklistBinding((ConstraintLayout) rootView, mBack, mPageRefreshLayout, mRecyclerView, mTitle);
                    }
                    id = R.id.mTitle;
                } else {
                    id = R.id.mRecyclerView;
                }
            } else {
                id = R.id.mPageRefreshLayout;
            }
        } else {
            id = R.id.mBack;
        }
        // Each failed branch has stored its own id, which is turned into the full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
