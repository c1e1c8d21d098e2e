/*
 * Holds typed references to the fifteen views of R.layout.dialog_rocket_top3. Twelve of them form
 * three parallel sets of avatar, diamond, icon and nickname views suffixed Top1 to Top3; the other
 * three are the confirm background, confirm tips and rocket background. inflate produces the tree
 * and delegates to bind, which searches the root's children id by id and stops at the first one
 * absent, reporting it in a NullPointerException. The class offers no array or list over the three
 * sets, so callers that fill them refer to each field by name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.DiamondTextView;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;

public final class RocketTop3Binding implements RootProvider {
    /**
     * The view passed to bind, not found by id; getRoot returns it already typed as
     * ConstraintLayout, so callers need no cast.
     */
    private final ConstraintLayout rootView;

    public final PiuCircleImageView mAvatarTop1;

    public final PiuCircleImageView mAvatarTop2;

    public final PiuCircleImageView mAvatarTop3;

    public final AppCompatImageView mConfirmBgImage;

    public final AppCompatTextView mConfirmTips;

    public final DiamondTextView mDiamondTop1;

    public final DiamondTextView mDiamondTop2;

    public final DiamondTextView mDiamondTop3;

    public final AppCompatImageView mIconTop1;

    public final AppCompatImageView mIconTop2;

    public final AppCompatImageView mIconTop3;

    public final MarqueeTextView mNicknameTop1;

    public final MarqueeTextView mNicknameTop2;

    public final MarqueeTextView mNicknameTop3;

    public final PiuImageView mRocketBgImage;

    /**
     * Private, so only bind can create an instance, and it does so only after every lookup has
     * succeeded; a partly filled binding cannot exist.
     */
    private RocketTop3Binding(ConstraintLayout rootView, PiuCircleImageView mAvatarTop1,
            PiuCircleImageView mAvatarTop2, PiuCircleImageView mAvatarTop3,
            AppCompatImageView mConfirmBgImage, AppCompatTextView mConfirmTips,
            DiamondTextView mDiamondTop1, DiamondTextView mDiamondTop2, DiamondTextView mDiamondTop3,
            AppCompatImageView mIconTop1, AppCompatImageView mIconTop2, AppCompatImageView mIconTop3,
            MarqueeTextView mNicknameTop1, MarqueeTextView mNicknameTop2,
            MarqueeTextView mNicknameTop3, PiuImageView mRocketBgImage) {
        this.rootView = rootView;
        this.mAvatarTop1 = mAvatarTop1;
        this.mAvatarTop2 = mAvatarTop2;
        this.mAvatarTop3 = mAvatarTop3;
        this.mConfirmBgImage = mConfirmBgImage;
        this.mConfirmTips = mConfirmTips;
        this.mDiamondTop1 = mDiamondTop1;
        this.mDiamondTop2 = mDiamondTop2;
        this.mDiamondTop3 = mDiamondTop3;
        this.mIconTop1 = mIconTop1;
        this.mIconTop2 = mIconTop2;
        this.mIconTop3 = mIconTop3;
        this.mNicknameTop1 = mNicknameTop1;
        this.mNicknameTop2 = mNicknameTop2;
        this.mNicknameTop3 = mNicknameTop3;
        this.mRocketBgImage = mRocketBgImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so nothing adds the
     * returned root to any container.
     */
    public static RocketTop3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RocketTop3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent while passing false still lets it build layout params for
        // the parent's type; addView then uses them, so the root keeps its layout_ attributes.
        View root = inflater.inflate(R.layout.dialog_rocket_top3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RocketTop3Binding bind(View rootView) {
        // 'id' keeps the last looked-up view id for the error when a view is missing.
        int id;
        // Fifteen checks run in alphabetical id order, from mAvatarTop1 to mRocketBgImage, and
        // each assigns id before its lookup so a break reports the right view. If mIconTop2 is
        // absent, the nine lookups before it succeed, id holds R.id.mIconTop2, and the message
        // names it.
        missingId: {
            id = R.id.mAvatarTop1;
            PiuCircleImageView mAvatarTop1 = ViewBindings.findChildViewById(rootView, id);
            if (mAvatarTop1 == null) {
                break missingId;
            }

            id = R.id.mAvatarTop2;
            PiuCircleImageView mAvatarTop2 = ViewBindings.findChildViewById(rootView, id);
            if (mAvatarTop2 == null) {
                break missingId;
            }

            id = R.id.mAvatarTop3;
            PiuCircleImageView mAvatarTop3 = ViewBindings.findChildViewById(rootView, id);
            if (mAvatarTop3 == null) {
                break missingId;
            }

            id = R.id.mConfirmBgImage;
            AppCompatImageView mConfirmBgImage = ViewBindings.findChildViewById(rootView, id);
            if (mConfirmBgImage == null) {
                break missingId;
            }

            id = R.id.mConfirmTips;
            AppCompatTextView mConfirmTips = ViewBindings.findChildViewById(rootView, id);
            if (mConfirmTips == null) {
                break missingId;
            }

            id = R.id.mDiamondTop1;
            DiamondTextView mDiamondTop1 = ViewBindings.findChildViewById(rootView, id);
            if (mDiamondTop1 == null) {
                break missingId;
            }

            id = R.id.mDiamondTop2;
            DiamondTextView mDiamondTop2 = ViewBindings.findChildViewById(rootView, id);
            if (mDiamondTop2 == null) {
                break missingId;
            }

            id = R.id.mDiamondTop3;
            DiamondTextView mDiamondTop3 = ViewBindings.findChildViewById(rootView, id);
            if (mDiamondTop3 == null) {
                break missingId;
            }

            id = R.id.mIconTop1;
            AppCompatImageView mIconTop1 = ViewBindings.findChildViewById(rootView, id);
            if (mIconTop1 == null) {
                break missingId;
            }

            id = R.id.mIconTop2;
            AppCompatImageView mIconTop2 = ViewBindings.findChildViewById(rootView, id);
            if (mIconTop2 == null) {
                break missingId;
            }

            id = R.id.mIconTop3;
            AppCompatImageView mIconTop3 = ViewBindings.findChildViewById(rootView, id);
            if (mIconTop3 == null) {
                break missingId;
            }

            id = R.id.mNicknameTop1;
            MarqueeTextView mNicknameTop1 = ViewBindings.findChildViewById(rootView, id);
            if (mNicknameTop1 == null) {
                break missingId;
            }

            id = R.id.mNicknameTop2;
            MarqueeTextView mNicknameTop2 = ViewBindings.findChildViewById(rootView, id);
            if (mNicknameTop2 == null) {
                break missingId;
            }

            id = R.id.mNicknameTop3;
            MarqueeTextView mNicknameTop3 = ViewBindings.findChildViewById(rootView, id);
            if (mNicknameTop3 == null) {
                break missingId;
            }

            id = R.id.mRocketBgImage;
            PiuImageView mRocketBgImage = ViewBindings.findChildViewById(rootView, id);
            if (mRocketBgImage == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; many parameters share a
            // type, such as the three DiamondTextViews, so swapping two would still compile but
            // put a view in the wrong field.
            return new RocketTop3Binding((ConstraintLayout) rootView, mAvatarTop1, mAvatarTop2,
                    mAvatarTop3, mConfirmBgImage, mConfirmTips, mDiamondTop1, mDiamondTop2,
                    mDiamondTop3, mIconTop1, mIconTop2, mIconTop3, mNicknameTop1, mNicknameTop2,
                    mNicknameTop3, mRocketBgImage);
        }
        // Reached only through a break; getResourceName turns the int id into its resource name
        // for the message thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
