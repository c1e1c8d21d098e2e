/*
 * Wraps an inflated layout for the first three ranking places and exposes twelve views as public
 * final fields: an avatar, an Exp text, an image and a nickname for each of Top1, Top2 and Top3.
 * The inflate methods create the layout and hand its root to bind. bind looks up all twelve views
 * by ID in a fixed order. It either returns a binding where every field is non-null or throws a
 * NullPointerException naming the first view it could not find. getRoot returns the root
 * ConstraintLayout that was passed to bind.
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

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class RankOtherTop3Binding implements ViewBinding {
    /**
     * Is the exact view given to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Top1, Top2 and Top3 each hold the same four views, declared in the same order: avatar, Exp
     * text, image, nickname.
     */
    public final PiuImageView mTop1Avatar;
    public final AppCompatTextView mTop1Exp;
    public final AppCompatImageView mTop1Image;
    public final MarqueeTextView mTop1Nickname;
    public final PiuImageView mTop2Avatar;
    public final AppCompatTextView mTop2Exp;
    public final AppCompatImageView mTop2Image;
    public final MarqueeTextView mTop2Nickname;
    public final PiuImageView mTop3Avatar;
    public final AppCompatTextView mTop3Exp;
    public final AppCompatImageView mTop3Image;
    public final MarqueeTextView mTop3Nickname;

    private RankOtherTop3Binding(
            ConstraintLayout rootView, PiuImageView mTop1Avatar, AppCompatTextView mTop1Exp,
            AppCompatImageView mTop1Image, MarqueeTextView mTop1Nickname,
            PiuImageView mTop2Avatar, AppCompatTextView mTop2Exp,
            AppCompatImageView mTop2Image, MarqueeTextView mTop2Nickname,
            PiuImageView mTop3Avatar, AppCompatTextView mTop3Exp,
            AppCompatImageView mTop3Image, MarqueeTextView mTop3Nickname
    ) {
        this.rootView = rootView;
        this.mTop1Avatar = mTop1Avatar;
        this.mTop1Exp = mTop1Exp;
        this.mTop1Image = mTop1Image;
        this.mTop1Nickname = mTop1Nickname;
        this.mTop2Avatar = mTop2Avatar;
        this.mTop2Exp = mTop2Exp;
        this.mTop2Image = mTop2Image;
        this.mTop2Nickname = mTop2Nickname;
        this.mTop3Avatar = mTop3Avatar;
        this.mTop3Exp = mTop3Exp;
        this.mTop3Image = mTop3Image;
        this.mTop3Nickname = mTop3Nickname;
    }

    public static RankOtherTop3Binding bind(@NonNull View view) {
        int id;
        // Lookups run place by place, with the four Top1 views first, then Top2, then Top3, and
        // each one sets id before searching. For example, if mTop2Exp is absent, the four Top1
        // views and mTop2Avatar are found, the block breaks at mTop2Exp, id still holds
        // R.id.mTop2Exp, and no Top3 lookup runs.
        missingId: {
            id = R.id.mTop1Avatar;
            PiuImageView mTop1Avatar = ViewBindings.findChildViewById(view, id);
            if (mTop1Avatar == null) break missingId;

            id = R.id.mTop1Exp;
            AppCompatTextView mTop1Exp = ViewBindings.findChildViewById(view, id);
            if (mTop1Exp == null) break missingId;

            id = R.id.mTop1Image;
            AppCompatImageView mTop1Image = ViewBindings.findChildViewById(view, id);
            if (mTop1Image == null) break missingId;

            id = R.id.mTop1Nickname;
            MarqueeTextView mTop1Nickname = ViewBindings.findChildViewById(view, id);
            if (mTop1Nickname == null) break missingId;

            // Top2 views are searched only after all four Top1 views were found.
            id = R.id.mTop2Avatar;
            PiuImageView mTop2Avatar = ViewBindings.findChildViewById(view, id);
            if (mTop2Avatar == null) break missingId;

            id = R.id.mTop2Exp;
            AppCompatTextView mTop2Exp = ViewBindings.findChildViewById(view, id);
            if (mTop2Exp == null) break missingId;

            id = R.id.mTop2Image;
            AppCompatImageView mTop2Image = ViewBindings.findChildViewById(view, id);
            if (mTop2Image == null) break missingId;

            id = R.id.mTop2Nickname;
            MarqueeTextView mTop2Nickname = ViewBindings.findChildViewById(view, id);
            if (mTop2Nickname == null) break missingId;

            // Top3 views are reached only when all eight earlier lookups succeeded.
            id = R.id.mTop3Avatar;
            PiuImageView mTop3Avatar = ViewBindings.findChildViewById(view, id);
            if (mTop3Avatar == null) break missingId;

            id = R.id.mTop3Exp;
            AppCompatTextView mTop3Exp = ViewBindings.findChildViewById(view, id);
            if (mTop3Exp == null) break missingId;

            id = R.id.mTop3Image;
            AppCompatImageView mTop3Image = ViewBindings.findChildViewById(view, id);
            if (mTop3Image == null) break missingId;

            id = R.id.mTop3Nickname;
            MarqueeTextView mTop3Nickname = ViewBindings.findChildViewById(view, id);
            if (mTop3Nickname == null) break missingId;

            // Constructor arguments follow the field order exactly; swapping two views of the same
            // type, such as two avatars, would still compile but bind the wrong view. A root that
            // is not a ConstraintLayout throws ClassCastException here.
            return new RankOtherTop3Binding((ConstraintLayout) view, mTop1Avatar, mTop1Exp, mTop1Image, mTop1Nickname,
                    mTop2Avatar, mTop2Exp, mTop2Image, mTop2Nickname, mTop3Avatar, mTop3Exp, mTop3Image, mTop3Nickname );
        }
        // The resource name of the failing ID is used in the message so the missing view is named
        // rather than shown as a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull public static RankOtherTop3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static RankOtherTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // false is passed so that inflate returns the new layout instead of root, while root still
        // sets layout parameters; attaching then happens by addView only when attachToRoot is
        // true, which requires a non-null root.
        View view = inflater.inflate(R.layout.see_rank_other_top3_layout, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }
}
