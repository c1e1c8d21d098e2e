/*
 * Wraps an inflated dialog layout, exposing its ConstraintLayout root, a close image view and a
 * ViewPager2 as typed fields. Both inflate overloads funnel into bind, which can also be called on
 * an already inflated view. bind looks up each child and builds an instance only once every child
 * is found; otherwise it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class DialogWindowActiveBinding implements RootProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLImageView mClose;

    @NonNull
    public final ViewPager2 mViewPager;

    /**
     * Only bind calls this constructor, so the view fields are never null.
     */
    private DialogWindowActiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLImageView mClose, @NonNull ViewPager2 mViewPager) {
        this.rootView = rootView;
        this.mClose = mClose;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWindowActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params from the XML root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWindowActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, and the view is added manually afterwards, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_window_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWindowActiveBinding bind(@NonNull View rootView) {
        // Resolve each required child; the first missing one breaks out and is reported by its ID.
        int id;
        // The return inside this block skips the throw, so only a failed lookup reaches the code
        // below, with id still holding the ID that was not found.
        missingId: {
            id = R.id.mClose;
            BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
            if (mClose == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a ConstraintLayout, or a
            // ClassCastException is thrown.
            return new DialogWindowActiveBinding((ConstraintLayout) rootView, mClose, mViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
