/*
 * Holds the views of the activity_room_match layout under its root ConstraintLayout: an avatar
 * view, a back image, a gradient stroke cancel text, a Lottie countdown with its background view
 * and tips text, and an inner ConstraintLayout. inflate produces the view tree, and bind resolves
 * each child by id. A binding is created only if all seven children were found; a miss throws
 * NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeGradientStrokeTextView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ActivityRoomMatchBinding implements ViewBinding {
    /**
     * Kept apart from mRootLayout: this field is the inflated root, while mRootLayout is a child
     * looked up by id beneath it.
     */
    private final ConstraintLayout rootView;

    public final BaseUserAvatarView mAvatar;

    public final PiuImageView mBackImage;

    public final SeeGradientStrokeTextView mCancel;

    public final LottieAnimationView mCountdown;

    public final BLView mCountdownBg;

    public final BLTextView mCountdownTips;

    public final ConstraintLayout mRootLayout;

    /**
     * Private; bind calls it only after every lookup returned a view, so none of the seven
     * children is null.
     */
    private ActivityRoomMatchBinding(ConstraintLayout rootView, BaseUserAvatarView mAvatar,
            PiuImageView mBackImage, SeeGradientStrokeTextView mCancel,
            LottieAnimationView mCountdown, BLView mCountdownBg, BLTextView mCountdownTips,
            ConstraintLayout mRootLayout) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mBackImage = mBackImage;
        this.mCancel = mCancel;
        this.mCountdown = mCountdown;
        this.mCountdownBg = mCountdownBg;
        this.mCountdownTips = mCountdownTips;
        this.mRootLayout = mRootLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomMatchBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root carries no container layout params until it is
        // placed somewhere.
        return inflate(inflater, null, false);
    }

    public static ActivityRoomMatchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root for bind; when attaching is
        // wanted, addView does it afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_room_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRoomMatchBinding bind(View rootView) {
        // The first missing view breaks out with its id so it can be reported.
        int id;
        // For example, if mCountdown is missing, id is R.id.mCountdown at the break, and
        // mCountdownBg, mCountdownTips and mRootLayout are not searched.
        missingId: {
            id = R.id.mAvatar;
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mBackImage;
            PiuImageView mBackImage = ViewBindings.findChildViewById(rootView, id);
            if (mBackImage == null) {
                break missingId;
            }

            id = R.id.mCancel;
            SeeGradientStrokeTextView mCancel = ViewBindings.findChildViewById(rootView, id);
            if (mCancel == null) {
                break missingId;
            }

            id = R.id.mCountdown;
            LottieAnimationView mCountdown = ViewBindings.findChildViewById(rootView, id);
            if (mCountdown == null) {
                break missingId;
            }

            id = R.id.mCountdownBg;
            BLView mCountdownBg = ViewBindings.findChildViewById(rootView, id);
            if (mCountdownBg == null) {
                break missingId;
            }

            id = R.id.mCountdownTips;
            BLTextView mCountdownTips = ViewBindings.findChildViewById(rootView, id);
            if (mCountdownTips == null) {
                break missingId;
            }

            id = R.id.mRootLayout;
            // findChildViewById searches below rootView, so this needs a descendant carrying
            // R.id.mRootLayout; the root's own id would not satisfy it.
            ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other type
            // throws ClassCastException.
            return new ActivityRoomMatchBinding((ConstraintLayout) rootView, mAvatar, mBackImage, mCancel,
                    mCountdown, mCountdownBg, mCountdownTips, mRootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
