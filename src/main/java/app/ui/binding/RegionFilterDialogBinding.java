/*
 * Binds the dialog_region_filter layout. The inflate methods create the view tree and pass its
 * root to bind. bind finds six child views by id, casts each to its declared class, including the
 * PiuPrimaryButton for mConfirm, and stores them in final fields of a new instance. getRoot
 * returns the BLConstraintLayout root. If any required id is missing, bind throws rather than
 * producing a binding with null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class RegionFilterDialogBinding implements RootProvider {
    private final BLConstraintLayout rootView;

    /**
     * This ViewBinding class provides a direct link to the 'mCancel' view, declared in the
     * 'dialog_region_filter' layout file.
     */
    public final BLTextView mCancel;

    /**
     * bind casts the view found under R.id.mConfirm to PiuPrimaryButton. A view of another class
     * with that id fails with ClassCastException.
     */
    public final PiuPrimaryButton mConfirm;

    public final RecyclerView mFilterList;

    public final AppCompatImageView mNow;

    public final AppCompatTextView mNowTips;

    public final AppCompatTextView mTitle;

    private RegionFilterDialogBinding(BLConstraintLayout rootView, BLTextView mCancel,
            PiuPrimaryButton mConfirm, RecyclerView mFilterList, AppCompatImageView mNow,
            AppCompatTextView mNowTips, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
        this.mFilterList = mFilterList;
        this.mNow = mNow;
        this.mNowTips = mNowTips;
        this.mTitle = mTitle;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root loses its XML layout
     * params and stays detached.
     */
    public static RegionFilterDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegionFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes LayoutInflater return the inflated root itself, which bind
        // requires. The parent, if any, is used only for layout params.
        View root = inflater.inflate(R.layout.dialog_region_filter, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is mCancel, mConfirm, mFilterList, mNow, mNowTips, mTitle. With mNow and mTitle
     * both absent, the exception names mNow, and the remaining ids are not searched.
     */
    public static RegionFilterDialogBinding bind(View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.mCancel;
            BLTextView mCancel = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mCancel == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mFilterList;
            RecyclerView mFilterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mFilterList == null) {
                break missingId;
            }

            id = R.id.mNow;
            AppCompatImageView mNow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mNow == null) {
                break missingId;
            }

            id = R.id.mNowTips;
            AppCompatTextView mNowTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mNowTips == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // All six views were found. Casting rootView last means a root of the wrong class is
            // reported only after every child lookup succeeded.
            return new RegionFilterDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm,
                    mFilterList, mNow, mNowTips, mTitle);
        }
        // id is left at the value whose lookup returned null. getResourceName turns it into the
        // readable resource name carried by the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
