/*
 * Wraps an inflated dialog_live_public_chat tree in an object holding typed references to its
 * ConstraintLayout root and two required descendants. Both inflate overloads build the tree and
 * then hand it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * every child once, so the final fields describe one tree for the life of the binding.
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

import com.calmedor.live.R;
import com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout;

public final class DialogLivePublicChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by bind among the root's children and their descendants, so it is a separate view from
     * rootView even though both are ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout mBack;

    @NonNull
    public final SeePublicChatLayout mSeeMessageLayout;

    private DialogLivePublicChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mBack,
            @NonNull SeePublicChatLayout mSeeMessageLayout) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mSeeMessageLayout = mSeeMessageLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLivePublicChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build the root's layout parameters and never attaches. The
     * root is added by hand when attachToParent is true, so in that case parent must be non-null.
     */
    @NonNull
    public static DialogLivePublicChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_public_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePublicChatBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Breaking out of the label jumps to the error path with id still holding the ID whose
        // lookup returned null.
        missingId: {
            id = R.id.mBack;
            ConstraintLayout mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mSeeMessageLayout;
            SeePublicChatLayout mSeeMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSeeMessageLayout == null) {
                break missingId;
            }

            // The root of the bound tree must itself be a ConstraintLayout; any other root type
            // fails here with ClassCastException, after both children were found.
            return new DialogLivePublicChatBinding((ConstraintLayout) rootView, mBack,
                    mSeeMessageLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
