/*
 * Binds the dialog_roulette layout. inflate inflates it and passes the root to bind, which looks
 * up mClose, mSVGAImageView and mStart in that order. bind either throws naming the first absent
 * view or wraps all three with the root. The fields are final, so an instance always points at the
 * views present when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class RouletteDialog implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLImageView mClose;

    @NonNull
    public final UnifiedSVGAImageView mSVGAImageView;

    @NonNull
    public final AppCompatImageView mStart;

    /**
     * Stores references only; bind has already checked each one, so none is null here.
     */
    private RouletteDialog(@NonNull ConstraintLayout rootView, @NonNull BLImageView mClose,
                           @NonNull UnifiedSVGAImageView mSVGAImageView, @NonNull AppCompatImageView mStart) {
        this.rootView = rootView;
        this.mClose = mClose;
        this.mSVGAImageView = mSVGAImageView;
        this.mStart = mStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouletteDialog inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouletteDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent is passed only so the inflater builds matching layout params for the root.
        // Attaching is left to addView, which dereferences parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_roulette, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouletteDialog bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each failed lookup breaks to the lines after the block with id still set to that view,
        // so exactly one view is reported even if several are missing.
        missingId: {
            id = R.id.mClose;
            BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
            if (mClose == null) {
                break missingId;
            }

            id = R.id.mSVGAImageView;
            UnifiedSVGAImageView mSVGAImageView = ViewBindings.findChildViewById(rootView, id);
            if (mSVGAImageView == null) {
                break missingId;
            }

            id = R.id.mStart;
            AppCompatImageView mStart = ViewBindings.findChildViewById(rootView, id);
            if (mStart == null) {
                break missingId;
            }

            return new RouletteDialog((ConstraintLayout) rootView, mClose, mSVGAImageView, mStart);
        }
        // The id is converted to its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
