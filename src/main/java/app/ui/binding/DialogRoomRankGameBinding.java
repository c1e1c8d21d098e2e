/*
 * Inflates dialog_room_rank_game and exposes its one required child, mFrameLayout, alongside the
 * BLConstraintLayout root. inflate creates the view tree and passes it to bind. bind checks for
 * the frame by id and either returns the binding or throws with the missing id's name. With only
 * one lookup, a failure can only ever name mFrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class DialogRoomRankGameBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final FrameLayout mFrameLayout;

    private DialogRoomRankGameBinding(@NonNull BLConstraintLayout rootView,
                               @NonNull FrameLayout mFrameLayout) {
        this.rootView = rootView;
        this.mFrameLayout = mFrameLayout;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomRankGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which leaves the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomRankGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is used only for layout parameters here, and the explicit addView below does
        // the attaching, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_room_rank_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomRankGameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.mFrameLayout;
            FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFrameLayout == null) {
                break missingId;
            }

            // The view passed in is cast to the root type, so it must be the layout's top-level
            // BLConstraintLayout, or ClassCastException is thrown.
            return new DialogRoomRankGameBinding((BLConstraintLayout) rootView, mFrameLayout);
        }
        // id still holds R.id.mFrameLayout, and getResourceName gives its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
