/*
 * Holds the two views of the dialog_agent_preview layout, a ConstraintLayout named mClose and a
 * PiuImageView, under a ConstraintLayout root. inflate creates the view tree and hands it to bind.
 * bind resolves mClose before mImage and throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class DialogAgentPreviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout mClose;
    public final PiuImageView mImage;

    private DialogAgentPreviewBinding(ConstraintLayout rootView, ConstraintLayout mClose, PiuImageView mImage) {
        this.rootView = rootView;
        this.mClose = mClose;
        this.mImage = mImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogAgentPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; attaching is done by addView, so the returned root is always
     * the inflated layout itself.
     */
    public static DialogAgentPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_agent_preview, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogAgentPreviewBinding bind(View rootView) {
        int id;
        // mClose is looked up as a ConstraintLayout, so a view with this id of another class
        // causes a ClassCastException rather than the missing-view error.
        ConstraintLayout mClose = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mClose);
        if (mClose != null) {
            PiuImageView mImage = (PiuImageView) ViewBindings.findChildViewById(rootView, R.id.mImage);
            if (mImage != null) {
                return new DialogAgentPreviewBinding((ConstraintLayout) rootView, mClose, mImage);
            }
            id = R.id.mImage;
        } else {
            id = R.id.mClose;
        }
        // Reached only when one of the two lookups returned null; id names that view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
