/*
 * Binds the interactive message user list screen, R.layout.activity_interactive_message_user_list,
 * to typed references for its header views and list area. The list area is made up of
 * PageRefreshLayout, RecyclerView and StateLayout. inflate creates the tree, and bind resolves all
 * eight children by id. Only then does it cast the root and call the private constructor. bind
 * requires only that each id exists somewhere under the root. How the refresh, state and list
 * views nest is fixed by the XML and is not checked here.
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
import com.drake.statelayout.StateLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * 消息提示 用户列表
 */
public final class InteractiveMessageUserListBinding implements ViewBinding {
    /**
     * Screen root returned by getRoot; it must be a ConstraintLayout, or the cast at the end of
     * bind throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;
    public final AppCompatTextView mContent;
    public final PiuImageView mImage;
    public final PageRefreshLayout mPageRefreshLayout;
    public final RecyclerView mRecyclerView;
    public final StateLayout mStateLayout;
    public final AppCompatTextView mSubTitle;
    public final AppCompatTextView mTitle;

    private InteractiveMessageUserListBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            AppCompatTextView mContent, PiuImageView mImage, PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView, StateLayout mStateLayout, AppCompatTextView mSubTitle,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mContent = mContent;
        this.mImage = mImage;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mStateLayout = mStateLayout;
        this.mSubTitle = mSubTitle;
        this.mTitle = mTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, the usual form for a screen's content view; the caller must attach
     * the root itself.
     */
    public static InteractiveMessageUserListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added afterwards only when
     * attachToParent is true. A true flag with a null parent throws NullPointerException at
     * addView.
     */
    public static InteractiveMessageUserListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_interactive_message_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and id always holds the id being searched. When a view is
     * missing, the labeled block ends with that id set. For example, if mRecyclerView is absent,
     * the five earlier views are found first. The message then names mRecyclerView, and
     * mStateLayout onward is never searched.
     */
    public static InteractiveMessageUserListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mContent;
            AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mImage;
            PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            // findChildViewById searches the whole subtree below the root, so this matches even
            // when the list sits inside the refresh or state layout.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mStateLayout;
            StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStateLayout == null) {
                break missingId;
            }

            id = R.id.mSubTitle;
            AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (mSubTitle == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view, so the constructor never
            // receives null.
            return new InteractiveMessageUserListBinding((ConstraintLayout) rootView, mBack, mContent,
                    mImage, mPageRefreshLayout, mRecyclerView, mStateLayout, mSubTitle, mTitle);
        }
        // Only a break reaches this point; the resource name of the failed id is put into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
