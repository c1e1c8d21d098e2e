/*
 * Wraps the root of the see_room_live_status layout, a ConstraintLayout with no child views bound.
 * Both inflate overloads end in bind, which only checks for null and casts.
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
 * Room live status view (R.layout.see_room_live_status): the root alone.
 */
public final class SeeRoomLiveStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SeeRoomLiveStatusBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeeRoomLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeeRoomLiveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so the returned view is the layout's own root, while parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.see_room_live_status, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeeRoomLiveStatusBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout throws ClassCastException.
        return new SeeRoomLiveStatusBinding((ConstraintLayout) rootView);
    }
}
