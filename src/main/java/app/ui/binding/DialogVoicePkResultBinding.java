/*
 * Binds the dialog_voice_pk_result layout and pulls out nine typed children: image views, two
 * RecyclerViews, a progress view and a gradient text view. bind checks them in alphabetical order
 * of their ids, nesting each null test inside the previous one, and builds the object only at the
 * innermost level, once all nine exist. The inflate overloads inflate the layout detached,
 * optionally add it to a parent and finish through bind, so every route to an instance runs the
 * same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuGradientTextView;
import com.calmedor.live.widget.PiuVoicePkProgressView;

public final class DialogVoicePkResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so it keeps pointing at the same
     * view for the whole life of the binding.
     */
    public final AppCompatImageView mContentBg;

    public final RecyclerView mLeftRank;

    public final AppCompatImageView mLeftRankLayout;

    public final PiuVoicePkProgressView mPiuPkProgress;

    public final RecyclerView mRightRank;

    public final AppCompatImageView mRightRankLayout;

    public final PiuGradientTextView mTips;

    public final AppCompatImageView mTitle;

    public final AppCompatImageView mTitleBar;

    /**
     * Parameter order must match the argument list in bind exactly. Swapping two parameters of the
     * same type, such as mTitle and mTitleBar, would still compile and would silently bind the
     * wrong views.
     */
    private DialogVoicePkResultBinding(ConstraintLayout rootView, AppCompatImageView mContentBg,
            RecyclerView mLeftRank, AppCompatImageView mLeftRankLayout,
            PiuVoicePkProgressView mPiuPkProgress, RecyclerView mRightRank,
            AppCompatImageView mRightRankLayout, PiuGradientTextView mTips,
            AppCompatImageView mTitle, AppCompatImageView mTitleBar) {
        this.rootView = rootView;
        this.mContentBg = mContentBg;
        this.mLeftRank = mLeftRank;
        this.mLeftRankLayout = mLeftRankLayout;
        this.mPiuPkProgress = mPiuPkProgress;
        this.mRightRank = mRightRank;
        this.mRightRankLayout = mRightRankLayout;
        this.mTips = mTips;
        this.mTitle = mTitle;
        this.mTitleBar = mTitleBar;
    }

    public static DialogVoicePkResultBinding bind(View view) {
        int id;
        id = R.id.mContentBg;
        AppCompatImageView mContentBg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (mContentBg != null) {
            id = R.id.mLeftRank;
            RecyclerView mLeftRank = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (mLeftRank != null) {
                id = R.id.mLeftRankLayout;
                AppCompatImageView mLeftRankLayout = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (mLeftRankLayout != null) {
                    id = R.id.mPiuPkProgress;
                    PiuVoicePkProgressView mPiuPkProgress = (PiuVoicePkProgressView) ViewBindings.findChildViewById(view, id);
                    if (mPiuPkProgress != null) {
                        id = R.id.mRightRank;
                        RecyclerView mRightRank = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (mRightRank != null) {
                            id = R.id.mRightRankLayout;
                            AppCompatImageView mRightRankLayout = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (mRightRankLayout != null) {
                                id = R.id.mTips;
                                PiuGradientTextView mTips = (PiuGradientTextView) ViewBindings.findChildViewById(view, id);
                                if (mTips != null) {
                                    id = R.id.mTitle;
                                    AppCompatImageView mTitle = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (mTitle != null) {
                                        id = R.id.mTitleBar;
                                        AppCompatImageView mTitleBar = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (mTitleBar != null) {
                                            // The root is cast only after all nine lookups pass,
                                            // so a wrong root type shows up as ClassCastException
                                            // rather than as the missing-view error.
                                            return new DialogVoicePkResultBinding((ConstraintLayout) view, mContentBg, mLeftRank, mLeftRankLayout, mPiuPkProgress, mRightRank, mRightRankLayout, mTips, mTitle, mTitleBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if mRightRankLayout is absent, the five lookups before it succeed and id is
        // left at R.id.mRightRankLayout. The message then ends with that id's package-qualified
        // resource name, and mTips and the later ids are never looked up.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static DialogVoicePkResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVoicePkResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps v as the layout's own root. With attachToParent passed to the
        // inflater, it would return parent instead, and bind would search the wrong tree.
        View v = inflater.inflate(R.layout.dialog_voice_pk_result, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
