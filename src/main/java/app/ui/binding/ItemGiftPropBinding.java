/*
 * Binds the item_gift_prop layout to typed fields for a diamond text and icon, a gift image inside
 * its own layout, a gift name, an inner mLayout and an unread total. Unlike bindings whose root
 * doubles as mLayout, here the root is a plain ConstraintLayout and mLayout is a separate child
 * found by id. The inflate overloads inflate the layout and call bind. bind checks seven children
 * in order and constructs the binding only when all are present; otherwise it throws with the
 * resource name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemGiftPropBinding implements ViewBinding {
    /**
     * The root is distinct from mLayout, so getRoot and mLayout return different views.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView mDiamond;

    public final AppCompatImageView mDiamondIcon;

    public final PiuImageView mGiftImage;

    public final ConstraintLayout mGiftImageLayout;

    public final AppCompatTextView mGiftName;

    public final BLConstraintLayout mLayout;

    public final BLTextView mUnreadTotal;

    private ItemGiftPropBinding(ConstraintLayout rootView, AppCompatTextView mDiamond,
            AppCompatImageView mDiamondIcon, PiuImageView mGiftImage,
            ConstraintLayout mGiftImageLayout, AppCompatTextView mGiftName,
            BLConstraintLayout mLayout, BLTextView mUnreadTotal) {
        this.rootView = rootView;
        this.mDiamond = mDiamond;
        this.mDiamondIcon = mDiamondIcon;
        this.mGiftImage = mGiftImage;
        this.mGiftImageLayout = mGiftImageLayout;
        this.mGiftName = mGiftName;
        this.mLayout = mLayout;
        this.mUnreadTotal = mUnreadTotal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemGiftPropBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflater has no container to derive layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemGiftPropBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView so the binding is built the same way either way.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_gift_prop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGiftPropBinding bind(View rootView) {
        // The first missing view breaks out with its id so it can be reported.
        int id;
        // The lookups run in field order. For example, if mGiftName and mUnreadTotal are both
        // absent, the first five steps leave id as R.id.mGiftName, and that is the name reported.
        missingId: {
            id = R.id.mDiamond;
            AppCompatTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
            if (mDiamond == null) {
                break missingId;
            }

            id = R.id.mDiamondIcon;
            AppCompatImageView mDiamondIcon = ViewBindings.findChildViewById(rootView, id);
            if (mDiamondIcon == null) {
                break missingId;
            }

            id = R.id.mGiftImage;
            PiuImageView mGiftImage = ViewBindings.findChildViewById(rootView, id);
            if (mGiftImage == null) {
                break missingId;
            }

            id = R.id.mGiftImageLayout;
            ConstraintLayout mGiftImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (mGiftImageLayout == null) {
                break missingId;
            }

            id = R.id.mGiftName;
            AppCompatTextView mGiftName = ViewBindings.findChildViewById(rootView, id);
            if (mGiftName == null) {
                break missingId;
            }

            // mLayout must exist below the root and be a BLConstraintLayout, because it is found
            // by id rather than taken from the root.
            id = R.id.mLayout;
            BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLayout == null) {
                break missingId;
            }

            id = R.id.mUnreadTotal;
            BLTextView mUnreadTotal = ViewBindings.findChildViewById(rootView, id);
            if (mUnreadTotal == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemGiftPropBinding((ConstraintLayout) rootView, mDiamond, mDiamondIcon,
                    mGiftImage, mGiftImageLayout, mGiftName, mLayout, mUnreadTotal);
        }
        // getResourceName maps the stored id to a package:type/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
