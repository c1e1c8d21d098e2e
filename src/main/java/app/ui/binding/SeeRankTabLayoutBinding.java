/*
 * Binds a small tab layout: a ConstraintLayout root with an AppCompatImageView mSeeRankSelectedTab
 * and a BLTextView mSeeRankTabTitle. inflate builds the view from see_rank_tab_layout and passes
 * it to bind. bind checks the image first and the title second, and builds the instance only when
 * both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class SeeRankTabLayoutBinding implements RootProvider {

    private final ConstraintLayout rootView;

    public final AppCompatImageView mSeeRankSelectedTab;

    public final BLTextView mSeeRankTabTitle;

    private SeeRankTabLayoutBinding(ConstraintLayout rootView, AppCompatImageView mSeeRankSelectedTab,
            BLTextView mSeeRankTabTitle) {
        this.rootView = rootView;
        this.mSeeRankSelectedTab = mSeeRankSelectedTab;
        this.mSeeRankTabTitle = mSeeRankTabTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout_ attributes on the root are not turned into LayoutParams, so a caller
     * that adds this root to a tab container itself may need to set them.
     */
    public static SeeRankTabLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeeRankTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.see_rank_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeeRankTabLayoutBinding bind(View rootView) {
        int id;
        // The ID assigned just before each search is the one the error path reports; a missing
        // image ends the method before the title is searched.
        missingId: {
            id = R.id.mSeeRankSelectedTab;
            AppCompatImageView mSeeRankSelectedTab = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mSeeRankSelectedTab == null) {
                break missingId;
            }

            id = R.id.mSeeRankTabTitle;
            BLTextView mSeeRankTabTitle = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSeeRankTabTitle == null) {
                break missingId;
            }

            // Both children are non-null here, and the root is cast to ConstraintLayout only at
            // this point.
            return new SeeRankTabLayoutBinding((ConstraintLayout) rootView, mSeeRankSelectedTab,
                    mSeeRankTabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
