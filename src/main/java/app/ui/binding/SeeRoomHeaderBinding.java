/*
 * Wraps the see_room_header_view layout, whose root is a BLConstraintLayout, and exposes its five
 * required children as typed final fields. bind finds each by id under the root and throws a
 * NullPointerException naming the first one missing. The inflate overloads feed a freshly inflated
 * tree into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;

public final class SeeRoomHeaderBinding implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final BLImageView mMicIcon;
    public final AppCompatImageView mOperate;
    /**
     * mRoomCode and mRoomName share the MarqueeTextView type, so bind keeps them apart only by
     * their ids and constructor position.
     */
    public final MarqueeTextView mRoomCode;
    public final PiuCircleImageView mRoomCover;
    public final MarqueeTextView mRoomName;

    private SeeRoomHeaderBinding(BLConstraintLayout rootView, BLImageView mMicIcon, AppCompatImageView mOperate, MarqueeTextView mRoomCode, PiuCircleImageView mRoomCover, MarqueeTextView mRoomName) {
        this.rootView = rootView;
        this.mMicIcon = mMicIcon;
        this.mOperate = mOperate;
        this.mRoomCode = mRoomCode;
        this.mRoomCover = mRoomCover;
        this.mRoomName = mRoomName;
    }

    /**
     * Checks run mMicIcon, mOperate, mRoomCode, mRoomCover, mRoomName, and id tracks the current
     * one. If mRoomCover is missing, id is R.id.mRoomCover when the chain falls through and
     * mRoomName is never looked up.
     */
    public static SeeRoomHeaderBinding bind(View rootView) {
        int id = R.id.mMicIcon;
        BLImageView bLImageView = (BLImageView) ViewBindings.findChildViewById(rootView, id);
        if (bLImageView != null) {
            id = R.id.mOperate;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView != null) {
                id = R.id.mRoomCode;
                MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
                if (marqueeTextView != null) {
                    id = R.id.mRoomCover;
                    PiuCircleImageView piuCircleImageView = (PiuCircleImageView) ViewBindings.findChildViewById(rootView, id);
                    if (piuCircleImageView != null) {
                        id = R.id.mRoomName;
                        MarqueeTextView marqueeTextView2 = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (marqueeTextView2 != null) {
                            // The root must be a BLConstraintLayout, otherwise this cast throws
                            // ClassCastException even though every child was found.
                            return new SeeRoomHeaderBinding((BLConstraintLayout) rootView, bLImageView, appCompatImageView, marqueeTextView, piuCircleImageView, marqueeTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SeeRoomHeaderBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so layout params declared on the XML root are not applied to the
        // returned view.
        return inflate(inflater, null, false);
    }

    public static SeeRoomHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.see_room_header_view, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // A missing child surfaces here as the NullPointerException from bind, after the view has
        // already been added to parent when attachToParent is true.
        return bind(inflate);
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }
}
