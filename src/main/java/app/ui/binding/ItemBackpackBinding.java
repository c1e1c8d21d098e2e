/*
 * Gives typed access to the views of the item_backpack layout. The two-argument inflate builds the
 * layout without letting the inflater attach it, adds it to the parent itself when asked, and
 * hands the root to bind. bind looks up seven children by id and builds the instance only when all
 * of them are found. If a child is missing, it throws a NullPointerException naming that child's
 * resource instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

/**
 * Backpack item (R.layout.item_backpack): mBadge, mBadgeImage, mBg, mDesc, mImage, mLayout, mName, mSelectedBg.
 */
public final class ItemBackpackBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final BLView mBadge;

    @NonNull
    public final PiuImageView mBadgeImage;

    @NonNull
    public final BLView mBg;

    @NonNull
    public final AppCompatTextView mDesc;

    @NonNull
    public final PiuImageView mImage;

    /**
     * This is the same object as getRoot(). bind passes the cast root here rather than looking up
     * an id.
     */
    @NonNull
    public final BLConstraintLayout mLayout;

    @NonNull
    public final AppCompatTextView mName;

    @NonNull
    public final BLView mSelectedBg;

    /**
     * The constructor is private and bind is its only caller, so every field is non-null.
     */
    private ItemBackpackBinding(@NonNull BLConstraintLayout rootView, @NonNull BLView mBadge, @NonNull PiuImageView mBadgeImage, @NonNull BLView mBg, @NonNull AppCompatTextView mDesc, @NonNull PiuImageView mImage, @NonNull BLConstraintLayout mLayout, @NonNull AppCompatTextView mName, @NonNull BLView mSelectedBg) {
        this.rootView = rootView;
        this.mBadge = mBadge;
        this.mBadgeImage = mBadgeImage;
        this.mBg = mBg;
        this.mDesc = mDesc;
        this.mImage = mImage;
        this.mLayout = mLayout;
        this.mName = mName;
        this.mSelectedBg = mSelectedBg;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than parent. A non-null
        // parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_backpack, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBackpackBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that a missing view can be reported by resource
        // name.
        int id;
        missingId: {
            // The first missing view ends the block, and later ids are not looked up. For example,
            // with both mDesc and mName absent, the message names mDesc.
            id = R.id.mBadge;
            BLView mBadge = ViewBindings.findChildViewById(rootView, id);
            if (mBadge == null) {
                break missingId;
            }

            id = R.id.mBadgeImage;
            PiuImageView mBadgeImage = ViewBindings.findChildViewById(rootView, id);
            if (mBadgeImage == null) {
                break missingId;
            }

            id = R.id.mBg;
            BLView mBg = ViewBindings.findChildViewById(rootView, id);
            if (mBg == null) {
                break missingId;
            }

            id = R.id.mDesc;
            AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            id = R.id.mImage;
            PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            id = R.id.mName;
            AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            id = R.id.mSelectedBg;
            BLView mSelectedBg = ViewBindings.findChildViewById(rootView, id);
            if (mSelectedBg == null) {
                break missingId;
            }

            // Both casts apply to the same rootView. A root that is not a BLConstraintLayout
            // throws ClassCastException, and only after all seven children were found.
            return new ItemBackpackBinding((BLConstraintLayout) rootView, mBadge, mBadgeImage, mBg, mDesc, mImage, (BLConstraintLayout) rootView, mName, mSelectedBg);
        }
        // This point is reached only through a break, so id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
