/*
 * Inflates or wraps the dialog_cp_info layout and exposes only its root, so bind checks no child
 * views; both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmedor.live.R;

/**
 * CP info dialog (R.layout.dialog_cp_info): the root alone.
 */
public final class DialogCpInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogCpInfoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCpInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs; a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_cp_info, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCpInfoBinding bind(@NonNull View rootView) {
        // A null view fails here with the argument named, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
        return new DialogCpInfoBinding((ConstraintLayout) rootView);
    }
}
