/*
 * Holds the views of the see_gift_level layout: two SeeTagLevelLayout views, a ProgressBar, a
 * MarqueeTextView and the ConstraintLayout root. inflate creates the tree, optionally adds it to a
 * parent, and delegates to bind, which collects the four children by id and constructs the holder.
 * Callers that already have the inflated root can call bind directly. A missing child stops bind
 * at the first gap and raises a NullPointerException instead of returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.SeeTagLevelLayout;

public final class SeeGiftLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeeTagLevelLayout mGiftCurrentLevelImage;

    @NonNull
    public final ProgressBar mGiftLevelProgress;

    @NonNull
    public final MarqueeTextView mGiftLevelTips;

    @NonNull
    public final SeeTagLevelLayout mGiftNextLevelImage;

    private SeeGiftLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeeTagLevelLayout mGiftCurrentLevelImage,
            @NonNull ProgressBar mGiftLevelProgress, @NonNull MarqueeTextView mGiftLevelTips,
            @NonNull SeeTagLevelLayout mGiftNextLevelImage) {
        this.rootView = rootView;
        this.mGiftCurrentLevelImage = mGiftCurrentLevelImage;
        this.mGiftLevelProgress = mGiftLevelProgress;
        this.mGiftLevelTips = mGiftLevelTips;
        this.mGiftNextLevelImage = mGiftNextLevelImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeeGiftLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeeGiftLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but not attached, so its XML layout params are kept;
        // adding it is left to the attachToParent check that follows.
        View root = inflater.inflate(R.layout.see_gift_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeeGiftLevelBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Lookups run in field order; with both mGiftCurrentLevelImage and mGiftNextLevelImage
        // absent, only mGiftCurrentLevelImage is reported, because the first break ends the
        // search.
        missingId: {
            id = R.id.mGiftCurrentLevelImage;
            SeeTagLevelLayout mGiftCurrentLevelImage = ViewBindings.findChildViewById(rootView, id);
            if (mGiftCurrentLevelImage == null) {
                break missingId;
            }

            id = R.id.mGiftLevelProgress;
            ProgressBar mGiftLevelProgress = ViewBindings.findChildViewById(rootView, id);
            if (mGiftLevelProgress == null) {
                break missingId;
            }

            id = R.id.mGiftLevelTips;
            MarqueeTextView mGiftLevelTips = ViewBindings.findChildViewById(rootView, id);
            if (mGiftLevelTips == null) {
                break missingId;
            }

            id = R.id.mGiftNextLevelImage;
            SeeTagLevelLayout mGiftNextLevelImage = ViewBindings.findChildViewById(rootView, id);
            if (mGiftNextLevelImage == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the cast requires the layout's
            // root to be a ConstraintLayout.
            return new SeeGiftLevelBinding((ConstraintLayout) rootView, mGiftCurrentLevelImage,
                    mGiftLevelProgress, mGiftLevelTips, mGiftNextLevelImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
