/*
 * Binds the view-count tips layout: two BLTextViews found below the root, plus the root exposed a
 * second time as mSeeCountTipsLayout. inflate produces the tree and passes it to bind. bind looks
 * up the two text views, then reuses the root for the layout field instead of searching for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

/**
 * 布局 see_count_tips 的视图绑定
 */
public final class SeeCountTipsBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final BLTextView mSeeCount;

    public final BLTextView mSeeCountTips;

    /**
     * Holds the same object as rootView, so getRoot and this field point to one view. A change
     * made through either one shows in both.
     */
    public final ConstraintLayout mSeeCountTipsLayout;

    private SeeCountTipsBinding(ConstraintLayout rootView, BLTextView mSeeCount,
            BLTextView mSeeCountTips, ConstraintLayout mSeeCountTipsLayout) {
        this.rootView = rootView;
        this.mSeeCount = mSeeCount;
        this.mSeeCountTips = mSeeCountTips;
        this.mSeeCountTipsLayout = mSeeCountTipsLayout;
    }

    /**
     * Only mSeeCount and mSeeCountTips are searched for and can trigger the missing-id exception,
     * and mSeeCount is reported first if both are absent.
     */
    public static SeeCountTipsBinding bind(View view) {
        int viewId;
        missingId: {
            viewId = R.id.mSeeCount;
            BLTextView mSeeCount = ViewBindings.findChildViewById(view, viewId);
            if (mSeeCount == null) break missingId;

            viewId = R.id.mSeeCountTips;
            BLTextView mSeeCountTips = ViewBindings.findChildViewById(view, viewId);
            if (mSeeCountTips == null) break missingId;

            // 根布局本身即 mSeeCountTipsLayout
            ConstraintLayout mSeeCountTipsLayout = (ConstraintLayout) view;

            // view is cast twice to the same type. A root that is not a ConstraintLayout fails at
            // the earlier cast, before the constructor runs.
            return new SeeCountTipsBinding((ConstraintLayout) view, mSeeCount, mSeeCountTips,
                    mSeeCountTipsLayout);
        }
        // viewId never refers to mSeeCountTipsLayout, because that view is taken from the root
        // without a lookup.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(viewId)));
    }

    public static SeeCountTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeeCountTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then attaches manually. attachToParent true with a null
        // parent fails at addView, before bind runs.
        View root = inflater.inflate(R.layout.see_count_tips, parent, false);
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
