/*
 * Inflates or wraps the about-screen layout and holds its ConstraintLayout root plus four required
 * descendants as final fields. Both inflate overloads end in bind, and bind returns a holder only
 * when all four IDs resolve, so a caller never gets a partly filled binding. If any ID is missing,
 * bind throws a NullPointerException that names the first one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.calmedor.live.R;

/**
 * 关于页（R.layout.activity_about）。4 控件：mBack mLogo mRecyclerView mTitle。
 */
public final class AboutBinding implements RootProvider {

    /**
     * This is the same view object passed to bind, cast to ConstraintLayout, and getRoot returns
     * it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final ShapeableImageView mLogo;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final AppCompatTextView mTitle;

    private AboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
            @NonNull ShapeableImageView mLogo, @NonNull RecyclerView mRecyclerView,
            @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mLogo = mLogo;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. Any attaching happens by hand on the next lines, which means parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id pointing at the view that
        // failed. For example, if mBack and mLogo resolve but mRecyclerView does not, the break
        // leaves id equal to R.id.mRecyclerView, and mTitle is never searched.
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) break missingId;

            id = R.id.mLogo;
            ShapeableImageView mLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (mLogo == null) break missingId;

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) break missingId;

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) break missingId;

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new AboutBinding((ConstraintLayout) rootView, mBack, mLogo, mRecyclerView, mTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
