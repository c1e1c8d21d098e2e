/*
 * Binds the item_task_prize layout, a ConstraintLayout root holding a required PiuImageView and a
 * required text view. Both inflate overloads end in bind, which returns a binding only when both
 * children are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemTaskPrizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PiuImageView mIcon;

    @NonNull
    public final AppCompatTextView mTitle;

    private ItemTaskPrizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull PiuImageView mIcon, @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters to the inflater. It is used as an attach target only when
     * attachToParent is true, which then requires it to be non-null.
     */
    @NonNull
    public static ItemTaskPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskPrizeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The two lookups run in order. For example, if mIcon is present but mTitle is not, id
        // holds mTitle's ID when the block breaks, and the message names mTitle.
        missingId: {
            id = R.id.mIcon;
            PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only when both children exist. The root must be a ConstraintLayout, or the
            // cast throws ClassCastException.
            return new ItemTaskPrizeBinding((ConstraintLayout) rootView, mIcon, mTitle);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the thrown
        // message names the exact entry that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
