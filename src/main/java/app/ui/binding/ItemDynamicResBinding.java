/*
 * Binds the item_dynamic_res layout, exposing a play image, a remove container and a source image
 * inside a ConstraintLayout root. The inflate overloads create the tree and end in bind. bind
 * finds the three children and builds the holder, or throws NullPointerException naming the
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemDynamicResBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BLImageView mPlay;

    public final ConstraintLayout mRemove;

    public final PiuImageView mSource;

    private ItemDynamicResBinding(ConstraintLayout rootView, BLImageView mPlay,
            ConstraintLayout mRemove, PiuImageView mSource) {
        this.rootView = rootView;
        this.mPlay = mPlay;
        this.mRemove = mRemove;
        this.mSource = mSource;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDynamicResBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. The root joins parent afterwards
     * when attachToParent is true, which requires parent to be non-null.
     */
    public static ItemDynamicResBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDynamicResBinding bind(View rootView) {
        // The first missing view breaks out with its id so it can be reported.
        int id;
        // Lookups go mPlay, mRemove, mSource. If mRemove is absent, mPlay passes, id stays at
        // R.id.mRemove and mSource is not checked.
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

            // The root is cast rather than searched, so it must be a ConstraintLayout.
            return new ItemDynamicResBinding((ConstraintLayout) rootView, mPlay, mRemove, mSource);
        }
        // getResourceName gives the id in package:type/name form, so the message names the view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
