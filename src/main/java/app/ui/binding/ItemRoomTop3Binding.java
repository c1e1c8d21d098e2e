/*
 * Binds the item_room_top3 layout, whose BLConstraintLayout root is exposed both through getRoot
 * and as mLayout, with one required PiuCircleImageView below it. Only the avatar needs a lookup,
 * so it is the only ID bind can report as missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

public final class ItemRoomTop3Binding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final PiuCircleImageView mAvatar;

    /**
     * Holds the same object as rootView; it is set by casting the root, not by a lookup.
     */
    @NonNull
    public final BLConstraintLayout mLayout;

    private ItemRoomTop3Binding(@NonNull BLConstraintLayout rootView,
            @NonNull PiuCircleImageView mAvatar, @NonNull BLConstraintLayout mLayout) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mLayout = mLayout;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomTop3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout parameters. When attachToParent is true, the root
     * is added with addView, so parent must then be non-null.
     */
    @NonNull
    public static ItemRoomTop3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_top3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomTop3Binding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.mAvatar;
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            // No lookup here, because findChildViewById searches only below the root and would not
            // find the root itself. As a result mLayout and getRoot return the same view.
            BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

            // If the root is not a BLConstraintLayout, the cast just above fails with
            // ClassCastException before this line runs.
            return new ItemRoomTop3Binding((BLConstraintLayout) rootView, mAvatar, mLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
