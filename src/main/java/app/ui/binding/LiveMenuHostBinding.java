/*
 * Gives typed access to the four RecyclerViews and the TabLayout inside
 * R.layout.dialog_live_menu_host, whose root must be a BLConstraintLayout. The two inflate
 * overloads create the tree and pass it to bind. bind finds each child by id in a fixed order and
 * builds the instance, or throws a NullPointerException naming the first id it could not find.
 * This class only holds references; it sets no adapters or listeners on the tabs or lists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class LiveMenuHostBinding implements RootProvider {
    private final BLConstraintLayout rootView;

    public final RecyclerView mBasic;

    public final RecyclerView mGame;

    public final RecyclerView mInteraction;

    public final TabLayout mTabLayout;

    public final RecyclerView mTools;

    private LiveMenuHostBinding(BLConstraintLayout rootView, RecyclerView mBasic, RecyclerView mGame,
            RecyclerView mInteraction, TabLayout mTabLayout, RecyclerView mTools) {
        this.rootView = rootView;
        this.mBasic = mBasic;
        this.mGame = mGame;
        this.mInteraction = mInteraction;
        this.mTabLayout = mTabLayout;
        this.mTools = mTools;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * own layout_ attributes from the XML are not applied.
     */
    public static LiveMenuHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveMenuHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_menu_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveMenuHostBinding bind(View rootView) {
        // 'id' keeps the last looked-up view id for the error when a view is missing.
        int id;
        // Lookups run mBasic, mGame, mInteraction, mTabLayout, mTools; the first null stops the
        // scan, so if both mGame and mTools are absent the message names only mGame.
        missingId: {
            id = R.id.mBasic;
            RecyclerView mBasic = ViewBindings.findChildViewById(rootView, id);
            if (mBasic == null) {
                break missingId;
            }

            id = R.id.mGame;
            RecyclerView mGame = ViewBindings.findChildViewById(rootView, id);
            if (mGame == null) {
                break missingId;
            }

            id = R.id.mInteraction;
            RecyclerView mInteraction = ViewBindings.findChildViewById(rootView, id);
            if (mInteraction == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mTools;
            RecyclerView mTools = ViewBindings.findChildViewById(rootView, id);
            if (mTools == null) {
                break missingId;
            }

            // This cast throws ClassCastException when bind is given a view that is not a
            // BLConstraintLayout, even after every child was found.
            return new LiveMenuHostBinding((BLConstraintLayout) rootView, mBasic, mGame,
                    mInteraction, mTabLayout, mTools);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
