/*
 * Binds the see_tab_layout layout: an icon view and a title text inside a ConstraintLayout root.
 * The root is also exposed as mSeeTabLayout. The inflate overloads inflate and delegate to bind.
 * bind looks up the two children by id and takes the root directly for the layout field. A missing
 * child makes it throw a NullPointerException naming its id.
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
import com.noober.background.view.BLView;
import com.calmedor.live.R;

/**
 * Binding for {@code R.layout.see_tab_layout}.
 */
public final class SeeTabLayoutBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    private final ConstraintLayout rootView;
    public final BLView mSeeTabIcon;
    /**
     * The same object that getRoot returns, since bind assigns the root to it.
     */
    public final ConstraintLayout mSeeTabLayout;
    public final BLTextView mSeeTabTitle;

    private SeeTabLayoutBinding(ConstraintLayout rootView, BLView mSeeTabIcon,
            ConstraintLayout mSeeTabLayout, BLTextView mSeeTabTitle) {
        this.rootView = rootView;
        this.mSeeTabIcon = mSeeTabIcon;
        this.mSeeTabLayout = mSeeTabLayout;
        this.mSeeTabTitle = mSeeTabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("null")
    @NonNull
    public static SeeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout params. Attaching is the separate step below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.see_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("null")
    @NonNull
    public static SeeTabLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Only mSeeTabIcon and mSeeTabTitle are searched; an absent icon is reported before the
        // title.
        missingId: {
            id = R.id.mSeeTabIcon;
            BLView mSeeTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (mSeeTabIcon == null) {
                break missingId;
            }

            // The id belongs to the root itself, and the child lookup would not find the root, so
            // the root is cast and used directly. id is left unchanged.
            ConstraintLayout mSeeTabLayout = (ConstraintLayout) rootView;

            id = R.id.mSeeTabTitle;
            BLTextView mSeeTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (mSeeTabTitle == null) {
                break missingId;
            }

            return new SeeTabLayoutBinding((ConstraintLayout) rootView, mSeeTabIcon, mSeeTabLayout,
                    mSeeTabTitle);
        }
        // id can only be mSeeTabIcon or mSeeTabTitle here, because the root step sets no id and
        // cannot break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
