/*
 * Binds the dialog_red_packet_record layout: a ConstraintLayout root with a ConstraintLayout named
 * mClose, a MarqueeTextView title, a PageRefreshLayout and a RecyclerView. inflate builds the tree
 * and passes it to bind. bind finds the four children by id in order and returns a holder of final
 * references, or throws naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class DialogRedPacketRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * mClose is a layout container, not an image view. It is cast to ConstraintLayout, so a view
     * of any other class with this id makes bind throw ClassCastException.
     */
    public final ConstraintLayout mClose;
    public final PageRefreshLayout mPageRefreshLayout;
    public final RecyclerView mRecyclerView;
    public final MarqueeTextView mTitle;

    private DialogRedPacketRecordBinding(ConstraintLayout rootView, ConstraintLayout mClose, PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView, MarqueeTextView mTitle) {
        this.rootView = rootView;
        this.mClose = mClose;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogRedPacketRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params at inflate time. Attaching is a separate addView
     * call, so the return value stays the inflated root.
     */
    public static DialogRedPacketRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_red_packet_record, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Order is mClose, mPageRefreshLayout, mRecyclerView, mTitle. If mPageRefreshLayout is
     * missing, mRecyclerView and mTitle are never looked up and the error names mPageRefreshLayout
     * alone.
     */
    public static DialogRedPacketRecordBinding bind(View rootView) {
        int id;
        ConstraintLayout mClose = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mClose);
        if (mClose != null) {
            PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.mPageRefreshLayout);
            if (mPageRefreshLayout != null) {
                RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
                if (mRecyclerView != null) {
                    MarqueeTextView mTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.mTitle);
                    if (mTitle != null) {
                        return new DialogRedPacketRecordBinding((ConstraintLayout) rootView, mClose, mPageRefreshLayout, mRecyclerView, mTitle);
                    }
                    id = R.id.mTitle;
                } else {
                    id = R.id.mRecyclerView;
                }
            } else {
                id = R.id.mPageRefreshLayout;
            }
        } else {
            id = R.id.mClose;
        }
        // id always holds a value here, because every path that does not return assigns it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
