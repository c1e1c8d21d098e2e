/*
 * Binds the activity_task layout's back icon, a frame container, a header image and an inner
 * layout found by the id mRootLayout. bind looks up these four in order and throws
 * NullPointerException naming the first missing one. Otherwise it pairs them with the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class TaskBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final FrameLayout mFrameLayout;

    public final PiuImageView mHeaderBg;

    /**
     * Found by its own id under the root, so it is a separate lookup from rootView even though
     * both are ConstraintLayouts.
     */
    public final ConstraintLayout mRootLayout;

    private TaskBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            FrameLayout mFrameLayout, PiuImageView mHeaderBg, ConstraintLayout mRootLayout) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mFrameLayout = mFrameLayout;
        this.mHeaderBg = mHeaderBg;
        this.mRootLayout = mRootLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TaskBinding inflate(LayoutInflater inflater) {
        // Detached inflation; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    public static TaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only contributes layout params here. The explicit addView attaches when asked and
        // fails on a null parent.
        View root = inflater.inflate(R.layout.activity_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaskBinding bind(View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported below.
        int id;
        // Break target: any null lookup jumps past the return and leaves id set to that view, e.g.
        // R.id.mHeaderBg if the back icon and frame were found but the header image was not.
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mFrameLayout;
            FrameLayout mFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mFrameLayout == null) {
                break missingId;
            }

            id = R.id.mHeaderBg;
            PiuImageView mHeaderBg = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mHeaderBg == null) {
                break missingId;
            }

            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root; any other type throws
            // ClassCastException.
            return new TaskBinding((ConstraintLayout) rootView, mBack, mFrameLayout, mHeaderBg, mRootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
