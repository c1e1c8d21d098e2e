/*
 * Binds the dialog_live_user_list layout, whose BLConstraintLayout root has one required
 * FrameLayout child. Both inflate methods delegate to bind, where a single lookup decides between
 * building the binding and throwing a NullPointerException that names mFrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

/**
 * DialogLiveUserList
 */
public final class DialogLiveUserListBinding implements RootProvider {
    private final BLConstraintLayout rootView;

    public final FrameLayout mFrameLayout;

    /**
     * Holds the two views exactly as bind passes them. mFrameLayout is a descendant of rootView,
     * never rootView itself.
     */
    private DialogLiveUserListBinding(BLConstraintLayout rootView, FrameLayout mFrameLayout) {
        this.rootView = rootView;
        this.mFrameLayout = mFrameLayout;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent used only for layout params. With attachToParent true,
        // parent must be non-null, because the root is then added with parent.addView.
        View root = inflater.inflate(R.layout.dialog_live_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveUserListBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its id.
        int id;
        missingId: {
            id = R.id.mFrameLayout;
            FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFrameLayout == null) {
                break missingId;
            }

            // Reached only when mFrameLayout was found. The cast assumes the layout's top view is
            // a BLConstraintLayout and throws ClassCastException otherwise.
            return new DialogLiveUserListBinding((BLConstraintLayout) rootView, mFrameLayout);
        }
        // id can only be R.id.mFrameLayout here, the one lookup this method makes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
