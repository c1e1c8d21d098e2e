/*
 * Binds the see_tag_level_layout root and its single PiuImageView, mPiuLevel. inflate delegates to
 * bind, which returns a binding or throws NullPointerException naming mPiuLevel when that view is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class TagLevelBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final PiuImageView mPiuLevel;

    private TagLevelBinding(ConstraintLayout rootView, PiuImageView mPiuLevel) {
        this.rootView = rootView;
        this.mPiuLevel = mPiuLevel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TagLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TagLevelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater. The addView below attaches only on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.see_tag_level_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TagLevelBinding bind(View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported below.
        int id;
        // With one view, the break can only happen at mPiuLevel, so id always names it in the
        // error below.
        missingId: {
            id = R.id.mPiuLevel;
            PiuImageView mPiuLevel = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mPiuLevel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type throws
            // ClassCastException.
            return new TagLevelBinding((ConstraintLayout) rootView, mPiuLevel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
