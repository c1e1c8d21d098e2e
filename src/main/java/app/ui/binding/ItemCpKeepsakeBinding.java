/*
 * Binds the item_cp_keepsake layout, exposing a background view, an image, price text with its
 * icon, a marquee title and the layout root. bind is declared before the inflate overloads, but
 * both overloads end in it. It finds five children in turn, reuses the cast root for mLayout and
 * constructs the holder. It throws NullPointerException for the first child it cannot find.
 * getRoot hands back the same ConstraintLayout that mLayout refers to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class ItemCpKeepsakeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BLView mBgLayout;

    public final PiuImageView mImage;

    /**
     * This is not a searched child: bind assigns the root itself here, so mLayout and getRoot
     * return the same object.
     */
    public final ConstraintLayout mLayout;

    public final BLTextView mPrice;

    public final AppCompatImageView mPriceIcon;

    public final MarqueeTextView mTitle;

    private ItemCpKeepsakeBinding(ConstraintLayout rootView, BLView mBgLayout, PiuImageView mImage,
            ConstraintLayout mLayout, BLTextView mPrice, AppCompatImageView mPriceIcon,
            MarqueeTextView mTitle) {
        this.rootView = rootView;
        this.mBgLayout = mBgLayout;
        this.mImage = mImage;
        this.mLayout = mLayout;
        this.mPrice = mPrice;
        this.mPriceIcon = mPriceIcon;
        this.mTitle = mTitle;
    }

    public static ItemCpKeepsakeBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Search order is mBgLayout, mImage, mPrice, mPriceIcon, mTitle. If mPriceIcon is absent,
        // the first three succeed, id is left at R.id.mPriceIcon and mTitle is never looked up.
        missingId: {
            id = R.id.mBgLayout;
            BLView mBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBgLayout == null) {
                break missingId;
            }

            id = R.id.mImage;
            PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a ConstraintLayout throws
            // ClassCastException only after mBgLayout and mImage were found; a missing earlier
            // child is reported first.
            ConstraintLayout mLayout = (ConstraintLayout) rootView;

            id = R.id.mPrice;
            BLTextView mPrice = ViewBindings.findChildViewById(rootView, id);
            if (mPrice == null) {
                break missingId;
            }

            id = R.id.mPriceIcon;
            AppCompatImageView mPriceIcon = ViewBindings.findChildViewById(rootView, id);
            if (mPriceIcon == null) {
                break missingId;
            }

            id = R.id.mTitle;
            MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new ItemCpKeepsakeBinding((ConstraintLayout) rootView, mBgLayout, mImage, mLayout, mPrice, mPriceIcon, mTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCpKeepsakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. The root is added to parent only when attachToParent is
     * true, and parent must then be non-null.
     */
    public static ItemCpKeepsakeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cp_keepsake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
