/*
 * Gives typed access to the five child views of the dialog_user_edit_sex layout under a
 * BLConstraintLayout root. Both inflate overloads build that layout and pass its root to bind.
 * bind resolves every id in a fixed order and throws naming the first absent one; otherwise it
 * hands all five views to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;

/**
 * <p> DialogUserEditSexBinding </p>
 */

public final class DialogUserEditSexBinding implements ViewBinding {
    /**
     * Set from the view given to bind, after a cast to BLConstraintLayout that runs only once all
     * five lookups succeed; a root of another class fails there with ClassCastException.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mFemale;
    @NonNull
    public final BLView mFemaleLayout;

    @NonNull
    public final AppCompatImageView mMale;
    @NonNull
    public final BLView mMaleLayout;

    @NonNull
    public final AppCompatTextView mTitle;

    /**
     * Two parameters are AppCompatImageView and two are BLView, so swapping mFemale with mMale, or
     * the two layouts, in the call from bind would compile and bind the wrong views.
     */
    private DialogUserEditSexBinding(@NonNull BLConstraintLayout rootView, @NonNull AppCompatImageView mFemale, @NonNull BLView mFemaleLayout, @NonNull AppCompatImageView mMale, @NonNull BLView mMaleLayout, @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mFemale = mFemale;
        this.mFemaleLayout = mFemaleLayout;
        this.mMale = mMale;
        this.mMaleLayout = mMaleLayout;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserEditSexBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means LayoutInflater builds no layout params for the root, so the size
        // written on the layout's root is dropped until a container assigns params.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a null parent, addView throws NullPointerException. Inflating
     * with attachToRoot false keeps the returned view as the layout root, which bind needs to
     * search and cast.
     */
    @NonNull
    public static DialogUserEditSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_user_edit_sex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserEditSexBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            id = R.id.mFemale;
            AppCompatImageView mFemale = ViewBindings.findChildViewById(rootView, id);
            if (mFemale != null) {
                id = R.id.mFemaleLayout;
                BLView mFemaleLayout = ViewBindings.findChildViewById(rootView, id);
                if (mFemaleLayout != null) {
                    id = R.id.mMale;
                    // Example: if mFemale and mFemaleLayout are found but mMale is absent, id
                    // holds R.id.mMale when control falls out of the block. mMaleLayout and mTitle
                    // are then never searched.
                    AppCompatImageView mMale = ViewBindings.findChildViewById(rootView, id);
                    if (mMale != null) {
                        id = R.id.mMaleLayout;
                        BLView mMaleLayout = ViewBindings.findChildViewById(rootView, id);
                        if (mMaleLayout != null) {
                            id = R.id.mTitle;
                            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
                            if (mTitle != null) {
                                return new DialogUserEditSexBinding((BLConstraintLayout) rootView, mFemale,
                                        mFemaleLayout, mMale, mMaleLayout, mTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the block after a null lookup; id then names the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
