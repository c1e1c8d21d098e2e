/*
 * Holds typed references to the views of the activity_friend_home layout, so callers use fields
 * instead of looking views up by id. Either inflate overload creates the layout and passes it to
 * bind. bind looks up eleven required children beneath the root in a fixed order and throws a
 * NullPointerException naming the first one absent. The header child is wrapped by
 * FriendHeaderBinding.bind rather than kept as a raw view. All fields are final and set once by
 * the private constructor.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ActivityFriendHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout only after every child
     * lookup succeeds, so a root of a different type fails with ClassCastException, not the
     * missing-view error.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;
    public final CollapsingToolbarLayout mCollapsingToolbarLayout;
    public final PiuImageView mHeaderBg;
    /**
     * Nested binding for the header, built by FriendHeaderBinding.bind on the view found under
     * R.id.mHeaderLayout.
     */
    public final FriendHeaderBinding mHeaderLayout;
    public final AppCompatImageView mHelp;
    public final PageRefreshLayout mPageRefreshLayout;
    public final RecyclerView mRecyclerView;
    /**
     * Found by id beneath the root, so it is a separate object from rootView even though both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout mRootLayout;
    public final PiuImageView mSpaceBg;
    public final StateLayout mStateLayout;
    public final AppCompatTextView mTitle;

    private ActivityFriendHomeBinding(ConstraintLayout rootView, AppCompatImageView mBack, CollapsingToolbarLayout mCollapsingToolbarLayout, PiuImageView mHeaderBg, FriendHeaderBinding mHeaderLayout, AppCompatImageView mHelp, PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView, ConstraintLayout mRootLayout, PiuImageView mSpaceBg, StateLayout mStateLayout, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
        this.mHeaderBg = mHeaderBg;
        this.mHeaderLayout = mHeaderLayout;
        this.mHelp = mHelp;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRootLayout = mRootLayout;
        this.mSpaceBg = mSpaceBg;
        this.mStateLayout = mStateLayout;
        this.mTitle = mTitle;
    }

    /**
     * Each lookup assigns id first, so when one returns null the throw at the end reports that
     * view. For example, if mCollapsingToolbarLayout is absent, id still holds
     * R.id.mCollapsingToolbarLayout, the later ids are never tried, and the message ends with that
     * id's full resource name.
     */
    public static ActivityFriendHomeBinding bind(View rootView) {
        int id = R.id.mBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView != null) {
            id = R.id.mCollapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout != null) {
                id = R.id.mHeaderBg;
                PiuImageView piuImageView = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
                if (piuImageView != null) {
                    id = R.id.mHeaderLayout;
                    View findChildViewById = ViewBindings.findChildViewById(rootView, id);
                    if (findChildViewById != null) {
                        // Runs before mHelp is looked up, so any exception from the header binding
                        // escapes ahead of a missing-view error for the later ids.
                        FriendHeaderBinding bind = FriendHeaderBinding.bind(findChildViewById);
                        id = R.id.mHelp;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatImageView2 != null) {
                            id = R.id.mPageRefreshLayout;
                            PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (pageRefreshLayout != null) {
                                id = R.id.mRecyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.mRootLayout;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (constraintLayout != null) {
                                        id = R.id.mSpaceBg;
                                        PiuImageView piuImageView2 = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (piuImageView2 != null) {
                                            id = R.id.mStateLayout;
                                            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (stateLayout != null) {
                                                id = R.id.mTitle;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (appCompatTextView != null) {
                                                    return new ActivityFriendHomeBinding((ConstraintLayout) rootView, appCompatImageView, collapsingToolbarLayout, piuImageView, bind, appCompatImageView2, pageRefreshLayout, recyclerView, constraintLayout, piuImageView2, stateLayout, appCompatTextView);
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
        // Only reached through a null lookup; getResourceName turns the int id into its readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityFriendHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent, layout params declared on the XML root are not applied to the
        // returned view.
        return inflate(inflater, null, false);
    }

    public static ActivityFriendHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and uses parent only for layout params. Attaching
        // through the inflater would return parent instead of the layout root, and bind must
        // receive the layout root.
        View inflate = inflater.inflate(R.layout.activity_friend_home, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
