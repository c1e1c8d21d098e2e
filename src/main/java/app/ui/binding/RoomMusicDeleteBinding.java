/*
 * Binds R.layout.item_room_music_delete, whose root is a BLConstraintLayout holding two image
 * views, two MarqueeTextViews and a duration text view. inflate creates the tree and calls bind.
 * bind looks up those five children by id, reuses the root itself as the mLayout field, and throws
 * a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class RoomMusicDeleteBinding implements RootProvider {
    private final BLConstraintLayout rootView;

    public final AppCompatImageView mCover;

    public final AppCompatImageView mDelete;

    public final MarqueeTextView mDesc;

    public final AppCompatTextView mDuration;

    /**
     * The same object as rootView and getRoot(); it is a separate field but never refers to a
     * different view than the root.
     */
    public final BLConstraintLayout mLayout;

    public final MarqueeTextView mName;

    private RoomMusicDeleteBinding(BLConstraintLayout rootView, AppCompatImageView mCover,
            AppCompatImageView mDelete, MarqueeTextView mDesc, AppCompatTextView mDuration,
            BLConstraintLayout mLayout, MarqueeTextView mName) {
        this.rootView = rootView;
        this.mCover = mCover;
        this.mDelete = mDelete;
        this.mDesc = mDesc;
        this.mDuration = mDuration;
        this.mLayout = mLayout;
        this.mName = mName;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static RoomMusicDeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomMusicDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_music_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoomMusicDeleteBinding bind(View rootView) {
        // 'id' keeps the last looked-up view id for the error when a view is missing.
        int id;
        // If mCover is missing, id is R.id.mCover and none of the other four children are
        // searched.
        missingId: {
            id = R.id.mCover;
            AppCompatImageView mCover = ViewBindings.findChildViewById(rootView, id);
            if (mCover == null) {
                break missingId;
            }

            id = R.id.mDelete;
            AppCompatImageView mDelete = ViewBindings.findChildViewById(rootView, id);
            if (mDelete == null) {
                break missingId;
            }

            id = R.id.mDesc;
            MarqueeTextView mDesc = ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            id = R.id.mDuration;
            AppCompatTextView mDuration = ViewBindings.findChildViewById(rootView, id);
            if (mDuration == null) {
                break missingId;
            }

            // No lookup here: mLayout is the root cast directly and id is left unchanged, so
            // mLayout can never be the view named in the error. The cast also runs before the
            // mName check, so a root that is not a BLConstraintLayout throws ClassCastException
            // even when mName is missing.
            BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

            id = R.id.mName;
            MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            return new RoomMusicDeleteBinding((BLConstraintLayout) rootView, mCover, mDelete, mDesc,
                    mDuration, mLayout, mName);
        }
        // Only reachable through a break, with id still holding the last id looked up, which is
        // the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
