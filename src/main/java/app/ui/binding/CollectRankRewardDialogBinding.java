/*
 * Binds the dialog_collect_rank_reward layout: the inflate methods create the view tree and hand
 * its root to bind. bind finds four child views by id and keeps them, together with the
 * ConstraintLayout root, in final fields. Lookups stop at the first missing id and throw instead
 * of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class CollectRankRewardDialogBinding implements RootProvider {
    /**
     * Typed as plain ConstraintLayout. bind casts the view it receives, so a root of any other
     * class fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final BLImageView mClose;

    public final BLConstraintLayout mContentLayout;

    public final RecyclerView mRecyclerView;

    public final AppCompatTextView mTitle;

    private CollectRankRewardDialogBinding(ConstraintLayout rootView, BLImageView mClose,
            BLConstraintLayout mContentLayout, RecyclerView mRecyclerView, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mClose = mClose;
        this.mContentLayout = mContentLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false: the root's layout params from XML are dropped, and
     * nothing is attached.
     */
    public static CollectRankRewardDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollectRankRewardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind expects. Any
        // attaching happens in the step below instead.
        View root = inflater.inflate(R.layout.dialog_collect_rank_reward, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if mClose and mContentLayout are found but mRecyclerView is absent, the block exits
     * with id set to R.id.mRecyclerView, and mTitle is never looked up.
     */
    public static CollectRankRewardDialogBinding bind(View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.mClose;
            BLImageView mClose = (BLImageView) ViewBindings.findChildViewById(rootView, id);
            if (mClose == null) {
                break missingId;
            }

            id = R.id.mContentLayout;
            BLConstraintLayout mContentLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mContentLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new CollectRankRewardDialogBinding((ConstraintLayout) rootView, mClose, mContentLayout,
                    mRecyclerView, mTitle);
        }
        // id holds the last id tried, which is the one that failed, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
