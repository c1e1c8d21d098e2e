/*
 * Binds the fragment_dynamic layout to typed references for a RecyclerView, a PageRefreshLayout
 * and a status bar view under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves the three ids in turn and returns a populated binding, or throws with the name of the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class FragmentDynamicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is held directly, even though it may be nested inside mPageRefreshLayout; bind finds it
     * by id anywhere among the root's children.
     */
    @NonNull
    public final RecyclerView mDynamicList;

    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    /**
     * The field is typed as plain View, so any kind of view carrying the mStatusBar id satisfies
     * the lookup.
     */
    @NonNull
    public final View mStatusBar;

    private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mDynamicList, @NonNull PageRefreshLayout mPageRefreshLayout,
            @NonNull View mStatusBar) {
        this.rootView = rootView;
        this.mDynamicList = mDynamicList;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mStatusBar = mStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done through addView rather than by the inflater, so the returned view is
        // the ConstraintLayout root that bind casts. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDynamicBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // The order of the lookups is mDynamicList, mPageRefreshLayout, mStatusBar, and the first
        // null skips the constructor.
        missingId: {
            id = R.id.mDynamicList;
            RecyclerView mDynamicList = ViewBindings.findChildViewById(rootView, id);
            if (mDynamicList == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mStatusBar;
            View mStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (mStatusBar == null) {
                break missingId;
            }

            // This is reached only with all three views found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentDynamicBinding((ConstraintLayout) rootView, mDynamicList,
                    mPageRefreshLayout, mStatusBar);
        }
        // For example, if only mStatusBar is absent, id equals R.id.mStatusBar and the message
        // ends with its package:id/mStatusBar name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
