/*
 * Wraps the view tree of the dialog_agent_contact_account layout in one object whose final fields
 * hold its BLConstraintLayout root and five child views, so callers reach them without doing their
 * own id lookups. Either inflate overload creates the tree and passes it to bind, and bind can
 * also be called on a tree that already exists. bind looks up each child in a fixed order and
 * stops at the first one that is absent by throwing a NullPointerException. Once built, the object
 * only holds references and does no further work.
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
import com.noober.background.view.BLEditText;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class AgentContactAccountBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete BLConstraintLayout type, so callers
     * do not need to cast.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final BLEditText mAccount;

    @NonNull
    public final PiuImageView mIcon;

    @NonNull
    public final AppCompatTextView mName;

    @NonNull
    public final AppCompatTextView mSave;

    @NonNull
    public final AppCompatTextView mTitle;

    private AgentContactAccountBinding(@NonNull BLConstraintLayout rootView,
            @NonNull BLEditText mAccount, @NonNull PiuImageView mIcon,
            @NonNull AppCompatTextView mName, @NonNull AppCompatTextView mSave,
            @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAccount = mAccount;
        this.mIcon = mIcon;
        this.mName = mName;
        this.mSave = mSave;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentContactAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the XML root's layout params are not
        // applied and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentContactAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, so the parent only supplies layout params and attaching is
        // done by the explicit addView below. When attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_agent_contact_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentContactAccountBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.mAccount;
            BLEditText mAccount = ViewBindings.findChildViewById(rootView, id);
            if (mAccount == null) {
                break missingId;
            }

            id = R.id.mIcon;
            PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mName;
            AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            id = R.id.mSave;
            AppCompatTextView mSave = ViewBindings.findChildViewById(rootView, id);
            if (mSave == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new AgentContactAccountBinding((BLConstraintLayout) rootView, mAccount, mIcon,
                    mName, mSave, mTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
