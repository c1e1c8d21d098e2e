/*
 * Binds the dialog_recommend_filter layout. The inflate methods inflate it and hand the root to
 * bind, which requires the mConfirm and mFilterList children, throws naming the first one absent,
 * and otherwise wraps both with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * 推荐筛选弹框
 */
public final class RecommendFilterDialog implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final PiuPrimaryButton mConfirm;

    @NonNull
    public final RecyclerView mFilterList;

    /**
     * Private, so that bind, which has already rejected missing views, is the only way to create
     * an instance.
     */
    private RecommendFilterDialog(@NonNull BLConstraintLayout rootView,
                                  @NonNull PiuPrimaryButton mConfirm, @NonNull RecyclerView mFilterList) {
        this.rootView = rootView;
        this.mConfirm = mConfirm;
        this.mFilterList = mFilterList;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendFilterDialog inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendFilterDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params here. Attaching happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_recommend_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendFilterDialog bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run in field order. When both views are missing the exception names mConfirm,
        // since id is set before each lookup and the first break exits the block.
        missingId: {
            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mFilterList;
            RecyclerView mFilterList = ViewBindings.findChildViewById(rootView, id);
            if (mFilterList == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a BLConstraintLayout; any other root type
            // throws ClassCastException here.
            return new RecommendFilterDialog((BLConstraintLayout) rootView, mConfirm, mFilterList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
