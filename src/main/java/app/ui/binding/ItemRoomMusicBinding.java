/*
 * Binds the room music item layout: a cover, name and description in marquee text views, a
 * duration, and play and pause images inside an operate layout. inflate builds the tree from
 * item_room_music and passes it to bind, which may also be called on an existing tree. bind
 * resolves seven ids in field order and takes the root as mLayout. On the first absent view it
 * throws NullPointerException with that view's resource name, so a returned binding has no null
 * field and rootView equals mLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class ItemRoomMusicBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mCover;

    @NonNull
    public final MarqueeTextView mDesc;

    @NonNull
    public final AppCompatTextView mDuration;

    @NonNull
    public final BLConstraintLayout mLayout;

    @NonNull
    public final MarqueeTextView mName;

    @NonNull
    public final ConstraintLayout mOperateLayout;

    @NonNull
    public final AppCompatImageView mPause;

    @NonNull
    public final AppCompatImageView mPlay;

    private ItemRoomMusicBinding(@NonNull BLConstraintLayout rootView, @NonNull AppCompatImageView mCover,
                          @NonNull MarqueeTextView mDesc, @NonNull AppCompatTextView mDuration,
                          @NonNull BLConstraintLayout mLayout, @NonNull MarqueeTextView mName,
                          @NonNull ConstraintLayout mOperateLayout, @NonNull AppCompatImageView mPause,
                          @NonNull AppCompatImageView mPlay) {
        this.rootView = rootView;
        this.mCover = mCover;
        this.mDesc = mDesc;
        this.mDuration = mDuration;
        this.mLayout = mLayout;
        this.mName = mName;
        this.mOperateLayout = mOperateLayout;
        this.mPause = mPause;
        this.mPlay = mPlay;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflating against parent with attach false gives the root parent-based layout params
        // while still returning the item root for bind; attach true would return parent instead.
        // The root is added by hand only when attachToParent is true, so parent must be non-null
        // then.
        View root = inflater.inflate(R.layout.item_room_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMusicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.mCover;
            AppCompatImageView mCover = ViewBindings.findChildViewById(rootView, id);
            if (mCover == null) {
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

            // This is cast from the root instead of found by id, because findChildViewById
            // searches only below the root. A root of another type throws ClassCastException here,
            // after mCover, mDesc and mDuration have been found.
            BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

            id = R.id.mName;
            MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            id = R.id.mOperateLayout;
            ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mOperateLayout == null) {
                break missingId;
            }

            // mPause and mPlay are both required, so if either is absent the whole bind fails
            // rather than leaving one unset.
            id = R.id.mPause;
            AppCompatImageView mPause = ViewBindings.findChildViewById(rootView, id);
            if (mPause == null) {
                break missingId;
            }

            id = R.id.mPlay;
            AppCompatImageView mPlay = ViewBindings.findChildViewById(rootView, id);
            if (mPlay == null) {
                break missingId;
            }

            return new ItemRoomMusicBinding((BLConstraintLayout) rootView, mCover, mDesc, mDuration, mLayout, mName,
                    mOperateLayout, mPause, mPlay);
        }
        // For example, with mName present but mOperateLayout missing, the break leaves id at
        // R.id.mOperateLayout and the message ends with that resource name. Later views such as
        // mPause are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
