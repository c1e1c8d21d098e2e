/*
 * Binds the item_dynamic_res_local layout, with the same three exposed views as the
 * item_dynamic_res holder: a play image, a remove container and a source image under a
 * ConstraintLayout root. The inflate overloads end in bind, which checks each child. It either
 * returns the holder or throws NullPointerException with the first missing id's resource name. The
 * non-null annotations on every field and return hold because bind never constructs the holder
 * with a missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemDynamicResLocalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLImageView mPlay;

    @NonNull
    public final ConstraintLayout mRemove;

    @NonNull
    public final PiuImageView mSource;

    private ItemDynamicResLocalBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLImageView mPlay, @NonNull ConstraintLayout mRemove,
            @NonNull PiuImageView mSource) {
        this.rootView = rootView;
        this.mPlay = mPlay;
        this.mRemove = mRemove;
        this.mSource = mSource;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicResLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicResLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_res_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicResLocalBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the missing
        // view. If mSource is absent, mPlay and mRemove pass and the message names mSource.
        missingId: {
            id = R.id.mPlay;
            BLImageView mPlay = ViewBindings.findChildViewById(rootView, id);
            if (mPlay == null) {
                break missingId;
            }

            id = R.id.mRemove;
            ConstraintLayout mRemove = ViewBindings.findChildViewById(rootView, id);
            if (mRemove == null) {
                break missingId;
            }

            id = R.id.mSource;
            PiuImageView mSource = ViewBindings.findChildViewById(rootView, id);
            if (mSource == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another type throws
            // ClassCastException.
            return new ItemDynamicResLocalBinding((ConstraintLayout) rootView, mPlay, mRemove,
                    mSource);
        }
        // Reached only by a break out of the block above, with id set to the child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
