/*
 * Wraps an inflated payment-option item layout and exposes its four required child views as public
 * final fields. The inflate methods create the layout and pass its root to bind. bind looks up
 * each child by ID and either builds the binding or throws, so a returned binding never has a null
 * field. getRoot returns the same ConstraintLayout that was handed to bind.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class AgentPaymentOptionsItemBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, cast to ConstraintLayout; it is not a copy.
     */
    private final ConstraintLayout rootView;

    public final PiuImageView mIcon;
    public final BLConstraintLayout mLayout;
    public final BLView mSelectedIcon;
    public final MarqueeTextView mTitle;

    private AgentPaymentOptionsItemBinding(
            ConstraintLayout rootView, PiuImageView mIcon, BLConstraintLayout mLayout,
            BLView mSelectedIcon, MarqueeTextView mTitle
    ) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mSelectedIcon = mSelectedIcon;
        this.mTitle = mTitle;
    }

    public static AgentPaymentOptionsItemBinding bind(@NonNull View view) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // view not found, and the lookups after it are skipped.
        missingId: {
            id = R.id.mIcon;
            PiuImageView mIcon = ViewBindings.findChildViewById(view, id);
            if (mIcon == null) break missingId;

            id = R.id.mLayout;
            BLConstraintLayout mLayout = ViewBindings.findChildViewById(view, id);
            if (mLayout == null) break missingId;

            id = R.id.mSelectedIcon;
            BLView mSelectedIcon = ViewBindings.findChildViewById(view, id);
            if (mSelectedIcon == null) break missingId;

            id = R.id.mTitle;
            MarqueeTextView mTitle = ViewBindings.findChildViewById(view, id);
            if (mTitle == null) break missingId;

            // If the passed view is not a ConstraintLayout, this cast throws ClassCastException
            // instead of the missing-view error.
            return new AgentPaymentOptionsItemBinding((ConstraintLayout) view, mIcon, mLayout, mSelectedIcon, mTitle );
        }
        // Converts the integer ID to its resource name so the message is readable; for example, a
        // missing mTitle reports the resource name of R.id.mTitle.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull public static AgentPaymentOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static AgentPaymentOptionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false makes inflate return the new layout instead of root, while root still
        // supplies the layout parameters; attaching happens separately below, so a true
        // attachToRoot needs a non-null root.
        View view = inflater.inflate(R.layout.item_agent_payment_options, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }
}
