/*
 * Wraps the views of the activity_chat_group_admin_list layout in typed final fields, so callers
 * skip repeated lookups. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves all six required children and then builds the holder; it can also be called on a tree
 * inflated elsewhere. A layout that drops or renames one of these IDs makes bind fail at runtime.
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
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class ChatGroupAdminListBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind casts it to ConstraintLayout, so a layout with
     * another root type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout mAddAdmin;

    public final BLImageView mAddIcon;

    public final AppCompatImageView mBack;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    public final AppCompatTextView mTips;

    /**
     * Private, so every instance comes from bind, which has already checked that no child
     * reference is null.
     */
    private ChatGroupAdminListBinding(ConstraintLayout rootView, ConstraintLayout mAddAdmin,
            BLImageView mAddIcon, AppCompatImageView mBack, PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView, AppCompatTextView mTips) {
        this.rootView = rootView;
        this.mAddAdmin = mAddAdmin;
        this.mAddIcon = mAddIcon;
        this.mBack = mBack;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTips = mTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChatGroupAdminListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, as the one-argument overload does;
     * with true it is dereferenced by addView.
     */
    public static ChatGroupAdminListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps root as the layout's own top
        // view, while a non-null parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.activity_chat_group_admin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatGroupAdminListBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the ID of the
            // view that was not found.
            id = R.id.mAddAdmin;
            ConstraintLayout mAddAdmin = ViewBindings.findChildViewById(rootView, id);
            if (mAddAdmin == null) {
                break missingId;
            }

            id = R.id.mAddIcon;
            BLImageView mAddIcon = ViewBindings.findChildViewById(rootView, id);
            if (mAddIcon == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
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

            id = R.id.mTips;
            AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
            if (mTips == null) {
                break missingId;
            }

            return new ChatGroupAdminListBinding((ConstraintLayout) rootView, mAddAdmin, mAddIcon,
                    mBack, mPageRefreshLayout, mRecyclerView, mTips);
        }
        // Converts the failing numeric ID into its resource name for the message; the String may
        // share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
