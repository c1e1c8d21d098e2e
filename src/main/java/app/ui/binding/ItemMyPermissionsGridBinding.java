/*
 * Binds item_my_permissions_grid, a ConstraintLayout root holding one RecyclerView under the id
 * mGroupPermissions, the same id and field type that ItemMyPermissionsLinearBinding uses for
 * item_my_permissions_linear. inflate creates the tree and passes it to bind, which throws
 * NullPointerException with the resource name if that RecyclerView is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class ItemMyPermissionsGridBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView mGroupPermissions;

    private ItemMyPermissionsGridBinding(
            ConstraintLayout rootView,
            RecyclerView mGroupPermissions) {
        this.rootView = rootView;
        this.mGroupPermissions = mGroupPermissions;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's layout_ attributes are not turned into LayoutParams, and the
     * root comes back unattached.
     */
    public static ItemMyPermissionsGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyPermissionsGridBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_permissions_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyPermissionsGridBinding bind(View rootView) {
        int id;
        id = R.id.mGroupPermissions;
        RecyclerView mGroupPermissions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (mGroupPermissions == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
        return new ItemMyPermissionsGridBinding((ConstraintLayout) rootView, mGroupPermissions);
    }
}
