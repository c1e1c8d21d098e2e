/*
 * Inflates or wraps the preview-video fragment layout and holds its ConstraintLayout root plus one
 * required RecyclerView. bind fails with a NullPointerException naming that ID when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;

/**
 * 视频预览页（R.layout.fragment_preview_video）。仅一个 RecyclerView mCategoryList。
 */
public final class PreviewVideoBinding implements RootProvider {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mCategoryList;

    private PreviewVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mCategoryList) {
        this.rootView = rootView;
        this.mCategoryList = mCategoryList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is disabled so the returned view is this layout's root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_preview_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewVideoBinding bind(@NonNull View rootView) {
        // With only one lookup the ID is fixed, so there is no labeled block. The error path reads
        // this final id directly.
        final int id = R.id.mCategoryList;
        RecyclerView mCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (mCategoryList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new PreviewVideoBinding((ConstraintLayout) rootView, mCategoryList);
    }
}
