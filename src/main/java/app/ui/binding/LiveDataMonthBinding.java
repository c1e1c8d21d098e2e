/*
 * Gives typed access to the fragment_live_data_month layout, whose root is a PageRefreshLayout
 * containing tabs, two RecyclerViews, a StateLayout and several text views. The inflate overloads
 * build that tree and hand its root to bind. bind resolves fifteen children by id, takes the root
 * itself for mPageRefreshLayout, and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id. The fields are final, so after bind returns
 * they keep pointing at the same views for as long as the binding is held.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class LiveDataMonthBinding implements RootProvider {
    /**
     * The PageRefreshLayout at the top of the tree; bind also stores this same object in
     * mPageRefreshLayout.
     */
    @NonNull
    private final PageRefreshLayout rootView;

    @NonNull
    public final BLConstraintLayout mDataLayout;

    @NonNull
    public final RecyclerView mDataList;

    @NonNull
    public final AppCompatImageView mIcon;

    @NonNull
    public final MarqueeTextView mIncome;

    @NonNull
    public final AppCompatTextView mIncomeTips;

    /**
     * Typed as a plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View mLine;

    @NonNull
    public final AppCompatTextView mLiveIncome;

    /**
     * Not found by id: it is the root cast to PageRefreshLayout, identical to what getRoot
     * returns.
     */
    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    @NonNull
    public final AppCompatTextView mPartyIncome;

    @NonNull
    public final AppCompatTextView mPartyPersonalFlow;

    @NonNull
    public final AppCompatTextView mPartyRoomFlow;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final StateLayout mStateLayout;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final BLTextView mTime;

    @NonNull
    public final AppCompatTextView mUserCode;

    /**
     * Private; every argument comes from bind after its null check, or from the root cast.
     */
    private LiveDataMonthBinding(@NonNull PageRefreshLayout rootView, @NonNull BLConstraintLayout mDataLayout,
            @NonNull RecyclerView mDataList, @NonNull AppCompatImageView mIcon,
            @NonNull MarqueeTextView mIncome, @NonNull AppCompatTextView mIncomeTips,
            @NonNull View mLine, @NonNull AppCompatTextView mLiveIncome,
            @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull AppCompatTextView mPartyIncome,
            @NonNull AppCompatTextView mPartyPersonalFlow, @NonNull AppCompatTextView mPartyRoomFlow,
            @NonNull RecyclerView mRecyclerView, @NonNull StateLayout mStateLayout,
            @NonNull TabLayout mTabLayout, @NonNull BLTextView mTime,
            @NonNull AppCompatTextView mUserCode) {
        this.rootView = rootView;
        this.mDataLayout = mDataLayout;
        this.mDataList = mDataList;
        this.mIcon = mIcon;
        this.mIncome = mIncome;
        this.mIncomeTips = mIncomeTips;
        this.mLine = mLine;
        this.mLiveIncome = mLiveIncome;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mPartyIncome = mPartyIncome;
        this.mPartyPersonalFlow = mPartyPersonalFlow;
        this.mPartyRoomFlow = mPartyRoomFlow;
        this.mRecyclerView = mRecyclerView;
        this.mStateLayout = mStateLayout;
        this.mTabLayout = mTabLayout;
        this.mTime = mTime;
        this.mUserCode = mUserCode;
    }

    /**
     * Implements RootProvider by returning the root that bind received.
     */
    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDataMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no LayoutParams from the layout until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDataMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to create matching LayoutParams. With attach set, inflate
        // would return the parent rather than the root that bind needs.
        View root = inflater.inflate(R.layout.fragment_live_data_month, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here,
            // before bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDataMonthBinding bind(@NonNull View rootView) {
        // Resolve each required child; the first missing one breaks out and is reported by its ID.
        int id;
        missingId: {
            // Each id is assigned before its lookup. If, say, the first six lookups succeed and
            // mLiveIncome is absent, id is R.id.mLiveIncome when the block exits.
            id = R.id.mDataLayout;
            BLConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (mDataLayout == null) {
                break missingId;
            }

            id = R.id.mDataList;
            // The lookup is generic, so a view with this id but not a RecyclerView fails with
            // ClassCastException here rather than being reported as missing.
            RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
            if (mDataList == null) {
                break missingId;
            }

            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mIncome;
            MarqueeTextView mIncome = ViewBindings.findChildViewById(rootView, id);
            if (mIncome == null) {
                break missingId;
            }

            id = R.id.mIncomeTips;
            AppCompatTextView mIncomeTips = ViewBindings.findChildViewById(rootView, id);
            if (mIncomeTips == null) {
                break missingId;
            }

            id = R.id.mLine;
            View mLine = ViewBindings.findChildViewById(rootView, id);
            if (mLine == null) {
                break missingId;
            }

            id = R.id.mLiveIncome;
            AppCompatTextView mLiveIncome = ViewBindings.findChildViewById(rootView, id);
            if (mLiveIncome == null) {
                break missingId;
            }

            // The lookup only searches below the root, so the root itself is cast here. A root of
            // another class throws ClassCastException, and id keeps R.id.mLiveIncome without being
            // reported.
            PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) rootView;

            id = R.id.mPartyIncome;
            AppCompatTextView mPartyIncome = ViewBindings.findChildViewById(rootView, id);
            if (mPartyIncome == null) {
                break missingId;
            }

            id = R.id.mPartyPersonalFlow;
            AppCompatTextView mPartyPersonalFlow = ViewBindings.findChildViewById(rootView, id);
            if (mPartyPersonalFlow == null) {
                break missingId;
            }

            id = R.id.mPartyRoomFlow;
            AppCompatTextView mPartyRoomFlow = ViewBindings.findChildViewById(rootView, id);
            if (mPartyRoomFlow == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mStateLayout;
            // StateLayout and TabLayout are found by id like the other children; each must sit
            // somewhere under the root.
            StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStateLayout == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mTime;
            BLTextView mTime = ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            id = R.id.mUserCode;
            AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
            if (mUserCode == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view; the first argument and
            // mPageRefreshLayout are the same root object.
            return new LiveDataMonthBinding((PageRefreshLayout) rootView, mDataLayout, mDataList, mIcon,
                    mIncome, mIncomeTips, mLine, mLiveIncome, mPageRefreshLayout, mPartyIncome,
                    mPartyPersonalFlow, mPartyRoomFlow, mRecyclerView, mStateLayout, mTabLayout,
                    mTime, mUserCode);
        }
        // Runs only after a break; getResourceName gives the package:type/entry form of the failed
        // id, so the exception names the exact view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
