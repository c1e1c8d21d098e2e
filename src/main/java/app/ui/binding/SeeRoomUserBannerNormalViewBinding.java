/*
 * Binds see_room_user_banner_normal_view to its three required child views. inflate passes the new
 * root to bind, which looks up mBannerAvatar, mBannerBackImage and mBannerTips in that order and
 * throws NullPointerException naming the first missing id. Only after all three are found does it
 * cast the root to ConstraintLayout and build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class SeeRoomUserBannerNormalViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PiuAvatarBoxZoomLayout mBannerAvatar;
    /**
     * Typed as UnifiedSVGAImageView, so the layout must declare that class or a subclass for this
     * id, or bind fails with ClassCastException.
     */
    public final UnifiedSVGAImageView mBannerBackImage;
    public final AppCompatTextView mBannerTips;

    private SeeRoomUserBannerNormalViewBinding(
            ConstraintLayout rootView,
            PiuAvatarBoxZoomLayout mBannerAvatar,
            UnifiedSVGAImageView mBannerBackImage,
            AppCompatTextView mBannerTips) {
        this.rootView = rootView;
        this.mBannerAvatar = mBannerAvatar;
        this.mBannerBackImage = mBannerBackImage;
        this.mBannerTips = mBannerTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and false, so the root is
     * returned unattached.
     */
    public static SeeRoomUserBannerNormalViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeeRoomUserBannerNormalViewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.see_room_user_banner_normal_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reuses id so the thrown message names the failing view; with mBannerTips
     * missing, the first two views are found and discarded before the exception.
     */
    public static SeeRoomUserBannerNormalViewBinding bind(View rootView) {
        int id;
        id = R.id.mBannerAvatar;
        PiuAvatarBoxZoomLayout mBannerAvatar = (PiuAvatarBoxZoomLayout) ViewBindings.findChildViewById(rootView, id);
        if (mBannerAvatar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mBannerBackImage;
        UnifiedSVGAImageView mBannerBackImage = (UnifiedSVGAImageView) ViewBindings.findChildViewById(rootView, id);
        if (mBannerBackImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mBannerTips;
        AppCompatTextView mBannerTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (mBannerTips == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Every field is non-null by this point, since each null lookup above ended in a throw.
        return new SeeRoomUserBannerNormalViewBinding((ConstraintLayout) rootView, mBannerAvatar,
                mBannerBackImage, mBannerTips);
    }
}
