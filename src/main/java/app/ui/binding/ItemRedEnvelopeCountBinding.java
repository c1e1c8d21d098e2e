/*
 * Binds the item_red_envelope_count layout to one BLTextView child, mCount, under a
 * ConstraintLayout root. The inflate overloads build the view and pass its root to bind, which
 * returns a binding or throws naming mCount when it is not found.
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

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemRedEnvelopeCountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is set only by bind after a successful lookup, so it is non-null on every instance.
     */
    @NonNull
    public final BLTextView mCount;

    private ItemRedEnvelopeCountBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView mCount) {
        this.rootView = rootView;
        this.mCount = mCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedEnvelopeCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedEnvelopeCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView so the result stays the layout's own ConstraintLayout
        // root, which bind casts. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_red_envelope_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedEnvelopeCountBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // With a single required id, the block either constructs the binding or breaks with id
        // equal to R.id.mCount.
        missingId: {
            id = R.id.mCount;
            BLTextView mCount = ViewBindings.findChildViewById(rootView, id);
            if (mCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ItemRedEnvelopeCountBinding((ConstraintLayout) rootView, mCount);
        }
        // Only mCount can be named here, so the message ends with its package:id/mCount form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
