/*
 * Gives typed access to fifteen required views of the activity_invite_income_log layout plus its
 * root. inflate builds the tree, optionally attaches it to a parent, and passes it to bind. bind
 * looks up every child by ID in a fixed order and only then calls the private constructor. A
 * single missing view aborts the whole bind with a NullPointerException naming that view, so
 * callers never receive a partly filled instance.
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class InviteIncomeLogBinding implements ViewBinding {
    /**
     * The view passed to bind itself, whereas mRootLayout is found by an ID lookup beneath it.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final AppCompatImageView mFans;

    public final BLConstraintLayout mFilterTime;

    public final AppCompatImageView mFilterTimeIcon;

    public final BLTextView mFilterTimeText;

    public final PiuImageView mHeaderBg;

    public final BLConstraintLayout mHeaderLayout;

    public final AppCompatTextView mLeftDesc;

    public final AppCompatTextView mLeftTitle;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    public final AppCompatTextView mRightDesc;

    public final AppCompatTextView mRightTitle;

    public final ConstraintLayout mRootLayout;

    public final AppCompatTextView mTitle;

    /**
     * Parameter order must match the argument order in bind exactly; neighbouring parameters often
     * share a type, such as mLeftDesc and mLeftTitle, so a swap would still compile but wire the
     * wrong view to a field.
     */
    private InviteIncomeLogBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            AppCompatImageView mFans, BLConstraintLayout mFilterTime,
            AppCompatImageView mFilterTimeIcon, BLTextView mFilterTimeText,
            PiuImageView mHeaderBg, BLConstraintLayout mHeaderLayout,
            AppCompatTextView mLeftDesc, AppCompatTextView mLeftTitle,
            PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView,
            AppCompatTextView mRightDesc, AppCompatTextView mRightTitle,
            ConstraintLayout mRootLayout, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mFans = mFans;
        this.mFilterTime = mFilterTime;
        this.mFilterTimeIcon = mFilterTimeIcon;
        this.mFilterTimeText = mFilterTimeText;
        this.mHeaderBg = mHeaderBg;
        this.mHeaderLayout = mHeaderLayout;
        this.mLeftDesc = mLeftDesc;
        this.mLeftTitle = mLeftTitle;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRightDesc = mRightDesc;
        this.mRightTitle = mRightTitle;
        this.mRootLayout = mRootLayout;
        this.mTitle = mTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters from the XML are not resolved
     * against any container.
     */
    public static InviteIncomeLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is acceptable only with attachToParent false; with true it is dereferenced by
     * addView.
     */
    public static InviteIncomeLogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached and attached afterwards, so root stays the
        // inflated view rather than the parent that inflate returns when it attaches the view
        // itself.
        View root = inflater.inflate(R.layout.activity_invite_income_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs fifteen lookups; each assigns id first, so a break leaves id naming the missing
     * view.
     */
    public static InviteIncomeLogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mFans;
            AppCompatImageView mFans = ViewBindings.findChildViewById(rootView, id);
            if (mFans == null) {
                break missingId;
            }

            id = R.id.mFilterTime;
            BLConstraintLayout mFilterTime = ViewBindings.findChildViewById(rootView, id);
            if (mFilterTime == null) {
                break missingId;
            }

            id = R.id.mFilterTimeIcon;
            AppCompatImageView mFilterTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (mFilterTimeIcon == null) {
                break missingId;
            }

            id = R.id.mFilterTimeText;
            BLTextView mFilterTimeText = ViewBindings.findChildViewById(rootView, id);
            if (mFilterTimeText == null) {
                break missingId;
            }

            // Worked case: if the layout lacks mHeaderBg, the five earlier lookups succeed and
            // this one returns null. The break then skips the nine remaining lookups and the
            // constructor, and the message carries the resource name of R.id.mHeaderBg.
            id = R.id.mHeaderBg;
            PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderBg == null) {
                break missingId;
            }

            id = R.id.mHeaderLayout;
            BLConstraintLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderLayout == null) {
                break missingId;
            }

            id = R.id.mLeftDesc;
            AppCompatTextView mLeftDesc = ViewBindings.findChildViewById(rootView, id);
            if (mLeftDesc == null) {
                break missingId;
            }

            id = R.id.mLeftTitle;
            AppCompatTextView mLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (mLeftTitle == null) {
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

            id = R.id.mRightDesc;
            AppCompatTextView mRightDesc = ViewBindings.findChildViewById(rootView, id);
            if (mRightDesc == null) {
                break missingId;
            }

            id = R.id.mRightTitle;
            AppCompatTextView mRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (mRightTitle == null) {
                break missingId;
            }

            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the root cast here throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new InviteIncomeLogBinding((ConstraintLayout) rootView, mBack, mFans,
                    mFilterTime, mFilterTimeIcon, mFilterTimeText, mHeaderBg, mHeaderLayout,
                    mLeftDesc, mLeftTitle, mPageRefreshLayout, mRecyclerView, mRightDesc,
                    mRightTitle, mRootLayout, mTitle);
        }
        // id always holds one of the R.id constants assigned in the block, namely the last one
        // tried; its resource name, not the bare integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
