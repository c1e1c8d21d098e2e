/*
 * Gives typed access to the views of the item_noble_privilege layout. The inflate methods build
 * the view tree and pass it to bind, which looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. The root ConstraintLayout is exposed
 * both through getRoot and as mLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * Binding class of {@code R.layout.item_noble_privilege}.
 */
public final class ItemNoblePrivilegeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PiuImageView mBackImage;

    public final AppCompatTextView mDescribe;

    public final PiuImageView mImage;

    public final ConstraintLayout mLayout;

    public final AppCompatTextView mTitle;

    private ItemNoblePrivilegeBinding(ConstraintLayout rootView, PiuImageView mBackImage,
            AppCompatTextView mDescribe, PiuImageView mImage, ConstraintLayout mLayout,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBackImage = mBackImage;
        this.mDescribe = mDescribe;
        this.mImage = mImage;
        this.mLayout = mLayout;
        this.mTitle = mTitle;
    }


    /**
     * Lookups run in order inside the labeled block, and a null breaks out while id still holds
     * that view's id. For example, if only mImage is absent, the message names mImage, not mTitle.
     */
    public static ItemNoblePrivilegeBinding bind(View view) {
        int id;
        missingId: {
        id = R.id.mBackImage;
        PiuImageView mBackImage = ViewBindings.findChildViewById(view, id);
        if (mBackImage == null) break missingId;
        id = R.id.mDescribe;
        AppCompatTextView mDescribe = ViewBindings.findChildViewById(view, id);
        if (mDescribe == null) break missingId;
        id = R.id.mImage;
        PiuImageView mImage = ViewBindings.findChildViewById(view, id);
        if (mImage == null) break missingId;
        // Taken from the root itself because findChildViewById searches only the root's children.
        // A root of another type throws ClassCastException here.
        final ConstraintLayout mLayout = (ConstraintLayout) view;
        id = R.id.mTitle;
        AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
        if (mTitle == null) break missingId;
        return new ItemNoblePrivilegeBinding(mLayout, mBackImage, mDescribe, mImage,
                /* mLayout = */ mLayout, mTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    /**
     * Inflates unattached and then adds the root by hand, so the binding wraps the layout root
     * rather than the parent, while parent still supplies layout params. parent must be non-null
     * when attachToParent is true.
     */
    public static ItemNoblePrivilegeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_noble_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    public static ItemNoblePrivilegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
            return rootView;
        }

}
