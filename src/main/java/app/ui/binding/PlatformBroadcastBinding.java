/*
 * Ties the see_platfrom_broadcast_layout views to typed fields: two circular avatars, three image
 * views and a marquee text. Both inflate overloads produce the root and delegate to bind. bind
 * searches the six ids in a fixed sequence and either constructs the binding or throws with the
 * name of the first id that is not present. Because the constructor is private, only bind creates
 * instances.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;

/**
 * Implements RootProvider so callers can reach the inflated layout through getRoot.
 */
public final class PlatformBroadcastBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final PiuCircleImageView mFromAvatar;

    public final PiuImageView mSeePlatformBroadcastBackImage;

    public final PiuImageView mSeePlatformBroadcastBadgeImage;

    public final PiuImageView mSeePlatformBroadcastButtonImage;

    public final MarqueeTextView mSeePlatformBroadcastTips;

    public final PiuCircleImageView mTargetAvatar;

    /**
     * Receives views already checked non-null in bind and stores them as they are.
     */
    private PlatformBroadcastBinding(ConstraintLayout rootView, PiuCircleImageView mFromAvatar,
            PiuImageView mSeePlatformBroadcastBackImage,
            PiuImageView mSeePlatformBroadcastBadgeImage,
            PiuImageView mSeePlatformBroadcastButtonImage,
            MarqueeTextView mSeePlatformBroadcastTips, PiuCircleImageView mTargetAvatar) {
        this.rootView = rootView;
        this.mFromAvatar = mFromAvatar;
        this.mSeePlatformBroadcastBackImage = mSeePlatformBroadcastBackImage;
        this.mSeePlatformBroadcastBadgeImage = mSeePlatformBroadcastBadgeImage;
        this.mSeePlatformBroadcastButtonImage = mSeePlatformBroadcastButtonImage;
        this.mSeePlatformBroadcastTips = mSeePlatformBroadcastTips;
        this.mTargetAvatar = mTargetAvatar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlatformBroadcastBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    public static PlatformBroadcastBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent here with attachToRoot false lets its layout params apply to root;
        // attaching is left to the check below.
        View root = inflater.inflate(R.layout.see_platfrom_broadcast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlatformBroadcastBinding bind(View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported below.
        int id;
        // Each lookup sets id first, so when a view is null the exit from this label leaves id
        // pointing at it. Three fields share the PiuImageView type, and only their different ids
        // keep them apart.
        missingId: {
            id = R.id.mFromAvatar;
            PiuCircleImageView mFromAvatar = (PiuCircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (mFromAvatar == null) {
                break missingId;
            }

            id = R.id.mSeePlatformBroadcastBackImage;
            PiuImageView mSeePlatformBroadcastBackImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mSeePlatformBroadcastBackImage == null) {
                break missingId;
            }

            id = R.id.mSeePlatformBroadcastBadgeImage;
            PiuImageView mSeePlatformBroadcastBadgeImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mSeePlatformBroadcastBadgeImage == null) {
                break missingId;
            }

            id = R.id.mSeePlatformBroadcastButtonImage;
            PiuImageView mSeePlatformBroadcastButtonImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mSeePlatformBroadcastButtonImage == null) {
                break missingId;
            }

            id = R.id.mSeePlatformBroadcastTips;
            MarqueeTextView mSeePlatformBroadcastTips = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSeePlatformBroadcastTips == null) {
                break missingId;
            }

            id = R.id.mTargetAvatar;
            PiuCircleImageView mTargetAvatar = (PiuCircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (mTargetAvatar == null) {
                break missingId;
            }

            // Constructor argument order follows the field order. Swapping two PiuImageView
            // arguments would still compile but bind the wrong views.
            return new PlatformBroadcastBinding((ConstraintLayout) rootView, mFromAvatar, mSeePlatformBroadcastBackImage, mSeePlatformBroadcastBadgeImage, mSeePlatformBroadcastButtonImage, mSeePlatformBroadcastTips, mTargetAvatar);
        }
        // The numeric id becomes a resource name so the exception text says which view the layout
        // lacks, e.g. mTargetAvatar when it alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
