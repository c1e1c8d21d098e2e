/*
 * Binds the fragment_live_data_week layout, whose root is itself a PageRefreshLayout, to sixteen
 * public fields: income and flow labels, a tab bar, two RecyclerViews, a StateLayout and a few
 * other views. inflate creates the tree and calls bind. bind resolves fifteen children by id
 * through nested null checks instead of one break per lookup, and it returns only when the
 * innermost check passes. Every failed check drops out to a single break, and the id assigned last
 * names the missing view in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class FragmentAnchorLiveDataBinding implements ViewBinding {
    /**
     * The root is a PageRefreshLayout, and it is the same object that mPageRefreshLayout refers
     * to.
     */
    private final PageRefreshLayout rootView;

    public final BLConstraintLayout mDataLayout;

    public final RecyclerView mDataList;

    public final AppCompatImageView mIcon;

    public final MarqueeTextView mIncome;

    public final AppCompatTextView mIncomeTips;

    /**
     * mLine is typed as a plain View, so only View methods are available without a cast.
     */
    public final View mLine;

    public final AppCompatTextView mLiveIncome;

    /**
     * This field is not a separate child: bind assigns the root itself here, so refresh calls on
     * this field and on getRoot act on the same layout.
     */
    public final PageRefreshLayout mPageRefreshLayout;

    public final AppCompatTextView mPartyIncome;

    public final AppCompatTextView mPartyPersonalFlow;

    public final AppCompatTextView mPartyRoomFlow;

    public final RecyclerView mRecyclerView;

    public final StateLayout mStateLayout;

    public final TabLayout mTabLayout;

    public final BLTextView mTime;

    public final AppCompatTextView mUserCode;

    /**
     * The arguments follow the field order, and bind passes the same root object both as rootView
     * and as mPageRefreshLayout.
     */
    private FragmentAnchorLiveDataBinding(PageRefreshLayout rootView, BLConstraintLayout mDataLayout, RecyclerView mDataList,
            AppCompatImageView mIcon, MarqueeTextView mIncome, AppCompatTextView mIncomeTips, View mLine,
            AppCompatTextView mLiveIncome, PageRefreshLayout mPageRefreshLayout, AppCompatTextView mPartyIncome,
            AppCompatTextView mPartyPersonalFlow, AppCompatTextView mPartyRoomFlow, RecyclerView mRecyclerView,
            StateLayout mStateLayout, TabLayout mTabLayout, BLTextView mTime, AppCompatTextView mUserCode) {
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

    public static FragmentAnchorLiveDataBinding bind(View rootView) {
        // id is reassigned before each lookup, so at the break it holds the first id that returned
        // null; for example, if mIcon is missing, id is R.id.mIcon and the searches from mIncome
        // onward never run.
        int id;
        missingId: {
            id = R.id.mDataLayout;
            // Each lookup after this one sits inside the previous success, going from mDataLayout
            // down to mUserCode.
            BLConstraintLayout mDataLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mDataLayout != null) {
                id = R.id.mDataList;
                RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
                if (mDataList != null) {
                    id = R.id.mIcon;
                    AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
                    if (mIcon != null) {
                        id = R.id.mIncome;
                        MarqueeTextView mIncome = ViewBindings.findChildViewById(rootView, id);
                        if (mIncome != null) {
                            id = R.id.mIncomeTips;
                            AppCompatTextView mIncomeTips = ViewBindings.findChildViewById(rootView, id);
                            if (mIncomeTips != null) {
                                id = R.id.mLine;
                                // mLine is fetched as a generic View, so any view type with this
                                // id passes the check.
                                View mLine = ViewBindings.findChildViewById(rootView, id);
                                if (mLine != null) {
                                    id = R.id.mLiveIncome;
                                    AppCompatTextView mLiveIncome = ViewBindings.findChildViewById(rootView, id);
                                    if (mLiveIncome != null) {
                                        // There is no lookup for this field because
                                        // findChildViewById searches below rootView, not rootView
                                        // itself, so the root is cast and reused. id is not
                                        // updated here and still reads R.id.mLiveIncome. The cast
                                        // throws ClassCastException if rootView is not a
                                        // PageRefreshLayout, even though it runs partway through
                                        // the checks.
                                        PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) rootView;
                                        id = R.id.mPartyIncome;
                                        AppCompatTextView mPartyIncome = ViewBindings.findChildViewById(rootView, id);
                                        if (mPartyIncome != null) {
                                            id = R.id.mPartyPersonalFlow;
                                            AppCompatTextView mPartyPersonalFlow = ViewBindings.findChildViewById(rootView, id);
                                            if (mPartyPersonalFlow != null) {
                                                id = R.id.mPartyRoomFlow;
                                                AppCompatTextView mPartyRoomFlow = ViewBindings.findChildViewById(rootView, id);
                                                if (mPartyRoomFlow != null) {
                                                    id = R.id.mRecyclerView;
                                                    RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                    if (mRecyclerView != null) {
                                                        id = R.id.mStateLayout;
                                                        StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (mStateLayout != null) {
                                                            id = R.id.mTabLayout;
                                                            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (mTabLayout != null) {
                                                                id = R.id.mTime;
                                                                BLTextView mTime = ViewBindings.findChildViewById(rootView, id);
                                                                if (mTime != null) {
                                                                    id = R.id.mUserCode;
                                                                    AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
                                                                    if (mUserCode != null) {
                                                                        // This is reached only when all fifteen lookups
                                                                        // succeeded, and rootView is passed twice, once as
                                                                        // the root and once as mPageRefreshLayout.
                                                                        return new FragmentAnchorLiveDataBinding((PageRefreshLayout) rootView, mDataLayout, mDataList,
                                                                            mIcon, mIncome, mIncomeTips, mLine, mLiveIncome, 
                                                                            mPageRefreshLayout, mPartyIncome, mPartyPersonalFlow, mPartyRoomFlow, 
                                                                            mRecyclerView, mStateLayout, mTabLayout, mTime, 
                                                                            mUserCode);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed null check falls through the closing braces to this single break, so
            // one throw site covers all fifteen lookups.
            break missingId;
        }
        // getResourceName converts the id left from the failed lookup into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentAnchorLiveDataBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays detached and has no container layout parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentAnchorLiveDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the layout parameters, and the addView
        // below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_data_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public PageRefreshLayout getRoot() {
        return rootView;
    }
}
