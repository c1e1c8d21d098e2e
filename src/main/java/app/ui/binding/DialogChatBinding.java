/*
 * Binds the chat dialog layout, whose root must be a BLConstraintLayout, and exposes its single
 * FrameLayout child mFrameLayout. inflate builds the tree and delegates to bind, which returns an
 * instance only if that child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class DialogChatBinding implements RootProvider {

    private final BLConstraintLayout rootView;

    public final FrameLayout mFrameLayout;

    private DialogChatBinding(BLConstraintLayout rootView, FrameLayout mFrameLayout) {
        this.rootView = rootView;
        this.mFrameLayout = mFrameLayout;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies LayoutParams; attaching is done by addView below, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.dialog_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChatBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mFrameLayout;
            FrameLayout mFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mFrameLayout == null) {
                break missingId;
            }

            // The root cast runs after the lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view message.
            return new DialogChatBinding((BLConstraintLayout) rootView, mFrameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
