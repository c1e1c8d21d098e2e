/*
 * Binds the find-friend fragment layout: a ConstraintLayout root and five required descendants,
 * namely a search layout, a paging refresh layout, a RecyclerView, a search button and a subtitle
 * text view. inflate builds the tree and passes its root to bind, and bind can also wrap an
 * existing tree. bind resolves the five IDs in a fixed order and returns a holder only when all
 * are present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

/**
 * 找好友页（R.layout.fragment_find_friend）。
 */
public final class FindFriendBinding implements RootProvider {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PiuCommonSearchLayout mCommonSearch;

    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final BLTextView mSearchBtn;

    @NonNull
    public final AppCompatTextView mSubTitle;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FindFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull PiuCommonSearchLayout mCommonSearch,
            @NonNull PageRefreshLayout mPageRefreshLayout,
            @NonNull RecyclerView mRecyclerView,
            @NonNull BLTextView mSearchBtn,
            @NonNull AppCompatTextView mSubTitle) {
        this.rootView = rootView;
        this.mCommonSearch = mCommonSearch;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mSearchBtn = mSearchBtn;
        this.mSubTitle = mSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent: no parent layout params, and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root for bind. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_find_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindFriendBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID before the lookup, so a break carries the failing ID to the
        // error path. If mRecyclerView is absent, for example, mCommonSearch and
        // mPageRefreshLayout succeed, id is R.id.mRecyclerView, and mSearchBtn and mSubTitle are
        // not searched.
        missingId: {
            id = R.id.mCommonSearch;
            PiuCommonSearchLayout mCommonSearch = (PiuCommonSearchLayout) ViewBindings.findChildViewById(rootView, id);
            if (mCommonSearch == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            // A view with this ID but of another type throws ClassCastException here rather than
            // reaching the missing-ID message.
            PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSearchBtn;
            BLTextView mSearchBtn = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSearchBtn == null) {
                break missingId;
            }

            id = R.id.mSubTitle;
            AppCompatTextView mSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSubTitle == null) {
                break missingId;
            }

            // The root cast runs only after all lookups succeed, and throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FindFriendBinding((ConstraintLayout) rootView, mCommonSearch, mPageRefreshLayout,
                    mRecyclerView, mSearchBtn, mSubTitle);
        }
        // The resource name makes the message readable, for example showing the ID's
        // package:type/name instead of its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
