/*
 * Binds the dialog_save_tips layout to three required children, mContent, mNotSave and mSave,
 * under a BLConstraintLayout root. Both inflate methods end in bind, which checks the children in
 * that order and throws with the resource name of the first missing one before any instance
 * exists.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * 保存提示框
 */
public final class SaveTipsDialog implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView mContent;

    @NonNull
    public final BLTextView mNotSave;

    @NonNull
    public final PiuPrimaryButton mSave;

    /**
     * Private; reached only from bind after every lookup returned a view.
     */
    private SaveTipsDialog(@NonNull BLConstraintLayout rootView,
                           @NonNull AppCompatTextView mContent, @NonNull BLTextView mNotSave,
                           @NonNull PiuPrimaryButton mSave) {
        this.rootView = rootView;
        this.mContent = mContent;
        this.mNotSave = mNotSave;
        this.mSave = mSave;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveTipsDialog inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveTipsDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps attachment explicit;
        // with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_save_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveTipsDialog bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is set before each lookup so that, on a break, it names the view that failed; a
        // layout lacking only mSave reports the name of R.id.mSave.
        missingId: {
            id = R.id.mContent;
            AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mNotSave;
            BLTextView mNotSave = ViewBindings.findChildViewById(rootView, id);
            if (mNotSave == null) {
                break missingId;
            }

            id = R.id.mSave;
            PiuPrimaryButton mSave = ViewBindings.findChildViewById(rootView, id);
            if (mSave == null) {
                break missingId;
            }

            // Casting the root requires it to be a BLConstraintLayout; any other type throws
            // ClassCastException instead of the missing-view error.
            return new SaveTipsDialog((BLConstraintLayout) rootView, mContent, mNotSave, mSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
