/*
 * Binds the dialog_dynamic_emoji layout and exposes its single RecyclerView child; inflate creates
 * the tree, and bind checks that the child exists before building the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class DynamicEmojiDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView mRecyclerView;

    private DynamicEmojiDialogBinding(ConstraintLayout rootView, RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DynamicEmojiDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DynamicEmojiDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_dynamic_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated view, but the root must be a ConstraintLayout and must contain
     * an mRecyclerView child, or it throws.
     */
    public static DynamicEmojiDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a missing RecyclerView is reported
            // as NullPointerException even when the root type is also wrong.
            return new DynamicEmojiDialogBinding((ConstraintLayout) rootView, mRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
