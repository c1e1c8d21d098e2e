/*
 * Binds the item_live_seat layout: a BLConstraintLayout root plus an icon image and a title text.
 * bind finds those two children by id but takes the root itself as mLayout, so the binding holds
 * the root under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

/**
 * ItemLiveSeat
 */
public final class ItemLiveSeatBinding implements RootProvider {
    private final BLConstraintLayout rootView;

    public final AppCompatImageView mIcon;

    /**
     * The same object as rootView. It is public here, while rootView is reached only through
     * getRoot.
     */
    public final BLConstraintLayout mLayout;

    public final BLTextView mTitle;

    private ItemLiveSeatBinding(BLConstraintLayout rootView, AppCompatImageView mIcon,
            BLConstraintLayout mLayout, BLTextView mTitle) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveSeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_seat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveSeatBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            // The root view itself is the mLayout view.
            BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

            // Only two lookups can fail, mIcon and mTitle. findChildViewById searches below the
            // root only, which is why mLayout comes from a cast rather than a lookup.
            id = R.id.mTitle;
            BLTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as mLayout. The earlier cast has
            // already confirmed its type.
            return new ItemLiveSeatBinding((BLConstraintLayout) rootView, mIcon, mLayout, mTitle);
        }
        // If mIcon is missing, id is R.id.mIcon; if mTitle is missing, it is R.id.mTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
