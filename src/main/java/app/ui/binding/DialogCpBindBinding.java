/*
 * Binds the dialog_cp_bind layout: a BLConstraintLayout root holding a search button, a search
 * container, a PiuCommonSearchLayout, a title, a friend RecyclerView and a PageRefreshLayout. The
 * class only locates and stores these views. inflate produces the tree and delegates to bind,
 * which checks six ids one after another. bind either returns a fully populated binding or throws.
 * All fields are final, so a binding always refers to the views of the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class DialogCpBindBinding implements ViewBinding {
    /**
     * Typed as BLConstraintLayout, so getRoot returns that class and bind requires the inflated
     * root to be one.
     */
    private final BLConstraintLayout rootView;
    public final MarqueeTextView mBtnSearch;
    public final BLLinearLayout mCpSearchLayout;
    public final RecyclerView mFriendList;
    public final PageRefreshLayout mPageRefreshLayout;
    public final PiuCommonSearchLayout mSearchLayout;
    public final MarqueeTextView mTitle;

    private DialogCpBindBinding(BLConstraintLayout rootView, MarqueeTextView mBtnSearch, BLLinearLayout mCpSearchLayout, RecyclerView mFriendList, PageRefreshLayout mPageRefreshLayout, PiuCommonSearchLayout mSearchLayout, MarqueeTextView mTitle) {
        this.rootView = rootView;
        this.mBtnSearch = mBtnSearch;
        this.mCpSearchLayout = mCpSearchLayout;
        this.mFriendList = mFriendList;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mSearchLayout = mSearchLayout;
        this.mTitle = mTitle;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the root gets no parent
     * layout params.
     */
    public static DialogCpBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCpBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here; when attachToParent is true the view is added afterwards
        // with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cp_bind, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookup order is mBtnSearch, mCpSearchLayout, mFriendList, mPageRefreshLayout, mSearchLayout,
     * mTitle. Each nested branch runs only when the previous view was found, so at most one id is
     * reported. For example, if mFriendList is absent, the remaining three are never searched.
     */
    public static DialogCpBindBinding bind(View rootView) {
        int id;
        // A view found under this id but of a class other than MarqueeTextView makes the cast
        // throw ClassCastException instead of the missing-view error.
        MarqueeTextView mBtnSearch = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.mBtnSearch);
        if (mBtnSearch != null) {
            BLLinearLayout mCpSearchLayout = (BLLinearLayout) ViewBindings.findChildViewById(rootView, R.id.mCpSearchLayout);
            if (mCpSearchLayout != null) {
                RecyclerView mFriendList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mFriendList);
                if (mFriendList != null) {
                    PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.mPageRefreshLayout);
                    if (mPageRefreshLayout != null) {
                        PiuCommonSearchLayout mSearchLayout = (PiuCommonSearchLayout) ViewBindings.findChildViewById(rootView, R.id.mSearchLayout);
                        if (mSearchLayout != null) {
                            MarqueeTextView mTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.mTitle);
                            if (mTitle != null) {
                                return new DialogCpBindBinding((BLConstraintLayout) rootView, mBtnSearch, mCpSearchLayout, mFriendList, mPageRefreshLayout, mSearchLayout, mTitle);
                            }
                            id = R.id.mTitle;
                        } else {
                            id = R.id.mSearchLayout;
                        }
                    } else {
                        id = R.id.mPageRefreshLayout;
                    }
                } else {
                    id = R.id.mFriendList;
                }
            } else {
                id = R.id.mCpSearchLayout;
            }
        } else {
            id = R.id.mBtnSearch;
        }
        // Every nested else branch sets id, so this line always has the id of the single view that
        // stopped binding.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
