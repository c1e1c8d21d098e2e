/*
 * Binds the item_red_envelope_rain_prizes layout: a ConstraintLayout root with three required
 * children, the image mIcon and the text views mTime and mTitle. inflate creates the view and
 * hands it to bind. bind resolves the children in the order mIcon, mTime, mTitle and only then
 * calls the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;

public final class ItemRedEnvelopeRainPrizesBinding implements RootProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mIcon;

    @NonNull
    public final AppCompatTextView mTime;

    @NonNull
    public final AppCompatTextView mTitle;

    private ItemRedEnvelopeRainPrizesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView mIcon, @NonNull AppCompatTextView mTime,
            @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mTime = mTime;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedEnvelopeRainPrizesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedEnvelopeRainPrizesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated item, not the parent, comes back for bind.
        // The parent still supplies layout params, and a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_red_envelope_rain_prizes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedEnvelopeRainPrizesBinding bind(@NonNull View rootView) {
        // Resolve each required child; the first missing one breaks out and is reported by its ID.
        int id;
        missingId: {
            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mTime;
            AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemRedEnvelopeRainPrizesBinding((ConstraintLayout) rootView, mIcon, mTime,
                    mTitle);
        }
        // Example: a layout without mTime stops at the second lookup, leaving id as R.id.mTime.
        // The exception therefore names mTime, and mTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
