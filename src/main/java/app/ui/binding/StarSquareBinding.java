/*
 * Exposes the views of the fragment_star_square layout, two BLImageView views and a ViewPager2
 * under a ConstraintLayout root, through final fields of one holder object. Both inflate methods
 * end in bind, which checks each child id in turn and builds the holder only when all three are
 * found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class StarSquareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLImageView mComment;

    @NonNull
    public final BLImageView mSwitch;

    @NonNull
    public final ViewPager2 mViewPager2;

    private StarSquareBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView mComment,
            @NonNull BLImageView mSwitch, @NonNull ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mComment = mComment;
        this.mSwitch = mSwitch;
        this.mViewPager2 = mViewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that was passed to bind, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static StarSquareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the XML root are not applied to the returned
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StarSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_star_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StarSquareBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // id is written before each lookup, so after a break it names the child that was not
        // found; for instance a missing mSwitch leaves id equal to R.id.mSwitch and mViewPager2
        // unchecked.
        missingId: {
            id = R.id.mComment;
            BLImageView mComment = ViewBindings.findChildViewById(rootView, id);
            if (mComment == null) {
                break missingId;
            }

            id = R.id.mSwitch;
            BLImageView mSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mSwitch == null) {
                break missingId;
            }

            id = R.id.mViewPager2;
            ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager2 == null) {
                break missingId;
            }

            return new StarSquareBinding((ConstraintLayout) rootView, mComment, mSwitch,
                    mViewPager2);
        }
        // Turns the numeric id into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
