/*
 * Gives typed access to the ConstraintLayout root and the required FrameLayout of
 * dialog_fragment_container. Both inflate overloads end in bind, which looks the FrameLayout up by
 * id, casts the root, and throws NullPointerException naming the id if the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

/**
 * Dialog that hosts a fragment (R.layout.dialog_fragment_container): mFrameLayout.
 */
public final class DialogFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout mFrameLayout;

    private DialogFragmentContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mFrameLayout) {
        this.rootView = rootView;
        this.mFrameLayout = mFrameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root, not parent, which is the view bind
        // casts; parent still supplies its layout params.
        View root = inflater.inflate(R.layout.dialog_fragment_container, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mFrameLayout;
            FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFrameLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new DialogFragmentContainerBinding((ConstraintLayout) rootView, mFrameLayout);
        }
        // Reached only through the break, so id still holds R.id.mFrameLayout and the message
        // names it by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
