/*
 * Inflates or wraps the avatar-frame dialog layout and holds its ConstraintLayout root plus five
 * required descendants: one animated image view, two image views of the same type, a marquee text
 * view and a plain text view. bind looks the IDs up in a fixed order (mBgImage, mImage, mName,
 * mStaticImage, mTime). It returns a holder only when every lookup succeeds. Otherwise it stops at
 * the first absent ID and reports that ID in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.UnifiedSVGAImageView;

/**
 * 头像框
 * 布局：R.layout.dialog_user_decorate_avatar_frame
 * 控件 ID 与属性：mImage(UnifiedSVGAImageView) mStaticImage(PiuImageView) mBgImage(PiuImageView) mName(MarqueeTextView) mTime(AppCompatTextView)
 */
public final class AvatarFrameBinding implements RootProvider {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * mBgImage and mStaticImage have the same type, so only their IDs in the layout tell them
     * apart.
     */
    @NonNull
    public final PiuImageView mBgImage;

    @NonNull
    public final UnifiedSVGAImageView mImage;

    @NonNull
    public final MarqueeTextView mName;

    @NonNull
    public final PiuImageView mStaticImage;

    @NonNull
    public final AppCompatTextView mTime;

    private AvatarFrameBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mBgImage,
            @NonNull UnifiedSVGAImageView mImage, @NonNull MarqueeTextView mName,
            @NonNull PiuImageView mStaticImage, @NonNull AppCompatTextView mTime) {
        this.rootView = rootView;
        this.mBgImage = mBgImage;
        this.mImage = mImage;
        this.mName = mName;
        this.mStaticImage = mStaticImage;
        this.mTime = mTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unparented, detached inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while never letting the inflater attach gives the root the parent's
        // layout params but returns the root itself. addView runs only when asked, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.dialog_user_decorate_avatar_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarFrameBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, which is what the error path reports.
        // For a layout lacking mName, mBgImage and mImage succeed, the break leaves id at
        // R.id.mName, and mStaticImage and mTime are skipped.
        missingId: {
            id = R.id.mBgImage;
            PiuImageView mBgImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mBgImage == null) {
                break missingId;
            }

            id = R.id.mImage;
            UnifiedSVGAImageView mImage = (UnifiedSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            id = R.id.mName;
            MarqueeTextView mName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            id = R.id.mStaticImage;
            PiuImageView mStaticImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mStaticImage == null) {
                break missingId;
            }

            id = R.id.mTime;
            AppCompatTextView mTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            return new AvatarFrameBinding((ConstraintLayout) rootView, mBgImage, mImage, mName,
                    mStaticImage, mTime);
        }
        // getResourceName turns the integer ID into its package:type/name text, so the message
        // shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
