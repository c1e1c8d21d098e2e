/*
 * Binds the dialog_edit_mic_remark layout to a BLConstraintLayout root and five children: a back
 * image, a count text, a save text, an editable text field and a title. Either inflate method
 * inflates the layout and delegates to bind. bind checks the five children in a fixed order and
 * builds the object only if all are present; otherwise it throws before any binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

/**
 * DialogEditMicRemark
 */
public final class DialogEditMicRemarkBinding implements RootProvider {
    private final BLConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final AppCompatTextView mCountTips;

    public final BLTextView mSave;

    public final BLEditText mSignature;

    public final AppCompatTextView mTitle;

    /**
     * Parameter order must match the arguments in bind. mCountTips and mTitle are both
     * AppCompatTextView, so swapping them would compile and bind each to the other's view.
     */
    private DialogEditMicRemarkBinding(BLConstraintLayout rootView,
            AppCompatImageView mBack,
            AppCompatTextView mCountTips,
            BLTextView mSave,
            BLEditText mSignature,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mCountTips = mCountTips;
        this.mSave = mSave;
        this.mSignature = mSignature;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditMicRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditMicRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params here. With attachToParent
        // true, a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.dialog_edit_mic_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditMicRemarkBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // Lookup order decides which id is reported. If both mSave and mTitle are missing, the
            // break at mSave comes first and mSave is the one named.
            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mCountTips;
            AppCompatTextView mCountTips = ViewBindings.findChildViewById(rootView, id);
            if (mCountTips == null) {
                break missingId;
            }

            id = R.id.mSave;
            BLTextView mSave = ViewBindings.findChildViewById(rootView, id);
            if (mSave == null) {
                break missingId;
            }

            id = R.id.mSignature;
            BLEditText mSignature = ViewBindings.findChildViewById(rootView, id);
            if (mSignature == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // The root is cast to BLConstraintLayout only after all five children were found, so a
            // root of another type fails here with ClassCastException.
            return new DialogEditMicRemarkBinding((BLConstraintLayout) rootView, mBack, mCountTips,
                    mSave, mSignature, mTitle);
        }
        // id still holds the value set just before the failed lookup, such as R.id.mSignature, and
        // is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
