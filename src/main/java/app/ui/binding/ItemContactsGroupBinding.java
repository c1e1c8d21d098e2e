/*
 * Wraps the item_contacts_group layout so callers reach its image, name and description views
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind, which finds each required child and constructs the holder. bind can also
 * be called directly on a view inflated elsewhere. The root serves twice, as the getRoot result
 * and as mGroupLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

public final class ItemContactsGroupBinding implements ViewBinding {
    /**
     * Holds the same object as mGroupLayout, because bind passes the cast root for both
     * constructor arguments.
     */
    private final BLConstraintLayout rootView;

    public final AppCompatTextView mDesc;
    public final BLConstraintLayout mGroupLayout;
    public final PiuCircleImageView mImage;
    public final BLTextView mName;

    private ItemContactsGroupBinding(BLConstraintLayout rootView, AppCompatTextView mDesc,
            BLConstraintLayout mGroupLayout, PiuCircleImageView mImage, BLTextView mName) {
        this.rootView = rootView;
        this.mDesc = mDesc;
        this.mGroupLayout = mGroupLayout;
        this.mImage = mImage;
        this.mName = mName;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemContactsGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so its layout parameters apply, but never lets the inflater attach.
     * The view is added here only when attachToParent is true, and parent must then be non-null or
     * addView throws NullPointerException.
     */
    public static ItemContactsGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contacts_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemContactsGroupBinding bind(View rootView) {
        int id;
        // Lookups run in the order mDesc, mImage, mName. If mDesc and mImage are found but mName
        // is not, id still holds R.id.mName and the exception names that view.
        missingId: {
            id = R.id.mDesc;
            AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            // The root itself is the group layout, so it is cast rather than searched for; a root
            // of another type throws ClassCastException here.
            BLConstraintLayout blConstraintLayout = (BLConstraintLayout) rootView;

            id = R.id.mImage;
            PiuCircleImageView mImage = ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            id = R.id.mName;
            BLTextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            return new ItemContactsGroupBinding((BLConstraintLayout) rootView, mDesc, blConstraintLayout,
                    mImage, mName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
