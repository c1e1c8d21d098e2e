/*
 * Wraps a view inflated from dialog_clear_cache and exposes its root and five child views as final
 * fields. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or hand an already inflated view straight to bind. bind looks up every child by id
 * and builds the object only when all five are found, so a returned binding never has a null view
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ClearCacheDialogBinding implements RootProvider {

    private final BLConstraintLayout rootView;

    /*
     * @id R.id.mCancel
     */
    public final BLTextView mCancel;

    /*
     * @id R.id.mConfirm
     */
    public final PiuPrimaryButton mConfirm;

    /*
     * @id R.id.mContent
     */
    public final AppCompatTextView mContent;

    /*
     * @id R.id.mIcon
     */
    public final AppCompatImageView mIcon;

    /*
     * @id R.id.mTitle
     */
    public final AppCompatTextView mTitle;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after every
     * lookup has succeeded.
     */
    private ClearCacheDialogBinding(BLConstraintLayout rootView, BLTextView mCancel,
                                    PiuPrimaryButton mConfirm, AppCompatTextView mContent,
                                    AppCompatImageView mIcon, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
        this.mContent = mContent;
        this.mIcon = mIcon;
        this.mTitle = mTitle;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static ClearCacheDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // own layout attributes are not applied until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static ClearCacheDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with false lets the parent's layout params apply without attaching;
        // attaching is left to the explicit addView below, so the root is added at most once.
        View root = inflater.inflate(R.layout.dialog_clear_cache, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClearCacheDialogBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the first view not
        // found. For example, a layout that lacks only mContent leaves id equal to R.id.mContent.
        int id;
        missingId: {
            id = R.id.mCancel;
            BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
            if (mCancel == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mContent;
            AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed; a root that is not a
            // BLConstraintLayout throws ClassCastException here instead.
            return new ClearCacheDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm,
                    mContent, mIcon, mTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the package:id/name form, so the message ends in something like
        // ":id/mContent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
