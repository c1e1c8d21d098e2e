/*
 * Inflates or wraps the activity_medal layout and holds its thirteen required child views as final
 * typed fields, including a paging refresh container, a list and a state container. inflate
 * creates the view and passes it to bind. bind finds every child by id under the root and only
 * constructs the binding when all are present. Otherwise it throws, naming the first missing id.
 * getRoot returns the root ConstraintLayout, which an activity can pass as its content view.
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
import com.calmedor.live.widget.PiuCircleImageView;

public final class MedalActivityBinding implements ViewBinding {
    /**
     * The top-level view from inflation or from the caller of bind. It is kept apart from the
     * mRootLayout field below.
     */
    private final ConstraintLayout rootView;

    public final PiuCircleImageView mAvatar;

    public final AppCompatImageView mBack;

    public final AppCompatImageView mHelp;

    public final AppCompatImageView mMedalRankingBg;

    public final AppCompatTextView mMedalRankingDesc;

    public final AppCompatTextView mMedalRankingTitle;

    public final AppCompatTextView mMedalTips;

    public final AppCompatTextView mNickname;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    /**
     * Found among rootView's descendants by id, like every other field. It is a child layout, not
     * the object getRoot returns, so layout changes made through it do not touch the outer root.
     */
    public final ConstraintLayout mRootLayout;

    public final StateLayout mStateLayout;

    public final AppCompatTextView mTitle;

    /**
     * Private constructor. Every argument has already been checked for null in bind, which is the
     * only caller.
     */
    private MedalActivityBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar,
            AppCompatImageView mBack, AppCompatImageView mHelp, AppCompatImageView mMedalRankingBg,
            AppCompatTextView mMedalRankingDesc, AppCompatTextView mMedalRankingTitle,
            AppCompatTextView mMedalTips, AppCompatTextView mNickname,
            PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView,
            ConstraintLayout mRootLayout, StateLayout mStateLayout, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mBack = mBack;
        this.mHelp = mHelp;
        this.mMedalRankingBg = mMedalRankingBg;
        this.mMedalRankingDesc = mMedalRankingDesc;
        this.mMedalRankingTitle = mMedalRankingTitle;
        this.mMedalTips = mMedalTips;
        this.mNickname = mNickname;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRootLayout = mRootLayout;
        this.mStateLayout = mStateLayout;
        this.mTitle = mTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    public static MedalActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. When
     * it is false, parent only shapes the layout params and the view stays detached.
     */
    public static MedalActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, so the returned view is
        // always the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout holding all thirteen ids. The cast in the return
     * statement throws ClassCastException for any other root type, and that check runs only after
     * every lookup passes.
     */
    public static MedalActivityBinding bind(View rootView) {
        // The first missing view breaks out with its id so it can be reported.
        int id;
        missingId: {
            // Each step sets id first, so when a lookup returns null and breaks out, id still
            // holds that view's id. Because the order is fixed, the first absent id in this
            // sequence is the one reported.
            id = R.id.mAvatar;
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mHelp;
            AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
            if (mHelp == null) {
                break missingId;
            }

            id = R.id.mMedalRankingBg;
            AppCompatImageView mMedalRankingBg = ViewBindings.findChildViewById(rootView, id);
            if (mMedalRankingBg == null) {
                break missingId;
            }

            id = R.id.mMedalRankingDesc;
            AppCompatTextView mMedalRankingDesc = ViewBindings.findChildViewById(rootView, id);
            if (mMedalRankingDesc == null) {
                break missingId;
            }

            id = R.id.mMedalRankingTitle;
            AppCompatTextView mMedalRankingTitle = ViewBindings.findChildViewById(rootView, id);
            if (mMedalRankingTitle == null) {
                break missingId;
            }

            id = R.id.mMedalTips;
            AppCompatTextView mMedalTips = ViewBindings.findChildViewById(rootView, id);
            if (mMedalTips == null) {
                break missingId;
            }

            id = R.id.mNickname;
            AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            // The list and its refresh container are looked up separately. A layout that has
            // mPageRefreshLayout but no mRecyclerView still fails here.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            id = R.id.mStateLayout;
            StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStateLayout == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views.
            return new MedalActivityBinding((ConstraintLayout) rootView, mAvatar, mBack, mHelp,
                    mMedalRankingBg, mMedalRankingDesc, mMedalRankingTitle, mMedalTips, mNickname,
                    mPageRefreshLayout, mRecyclerView, mRootLayout, mStateLayout, mTitle);
        }
        // Resolves the numeric id left over from the failed step into its resource name, for use
        // in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with a message that names the missing view, so no binding with a null
        // field ever exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
