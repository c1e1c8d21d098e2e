/*
 * Wraps dialog_intro_edit: a BLConstraintLayout root plus four required children. inflate builds
 * the view tree and hands its root to bind. bind looks up each child by id in field order, then
 * casts the root. The constructor is private, so every instance has passed those checks and no
 * field is null.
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

import com.calmedor.live.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * Room intro edit dialog (R.layout.dialog_intro_edit): mBack, mCountTips, mIntro, mSave.
 */
public final class DialogIntroEditBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final AppCompatTextView mCountTips;

    @NonNull
    public final BLEditText mIntro;

    @NonNull
    public final BLTextView mSave;

    private DialogIntroEditBinding(@NonNull BLConstraintLayout rootView, @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mCountTips, @NonNull BLEditText mIntro, @NonNull BLTextView mSave) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mCountTips = mCountTips;
        this.mIntro = mIntro;
        this.mSave = mSave;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntroEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntroEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so inflate returns the layout root for bind; any attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.dialog_intro_edit, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntroEditBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the first child not
        // found; with both mBack and mSave absent, only mBack is reported.
        int id;
        missingId: {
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

            id = R.id.mIntro;
            BLEditText mIntro = ViewBindings.findChildViewById(rootView, id);
            if (mIntro == null) {
                break missingId;
            }

            id = R.id.mSave;
            BLTextView mSave = ViewBindings.findChildViewById(rootView, id);
            if (mSave == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BLConstraintLayout; the cast runs
            // only after all four lookups succeed.
            return new DialogIntroEditBinding((BLConstraintLayout) rootView, mBack, mCountTips, mIntro, mSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than a partial binding returned, so callers never see null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
