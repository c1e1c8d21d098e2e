/*
 * Maps the activity_chat_group_introduction layout to four typed fields: a back image, a confirm
 * text, a count text and an editable text field. Inflating goes through bind, which checks the
 * four ids in declaration order. It throws NullPointerException carrying the resource name of the
 * first one missing, so a successful instance never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class GroupIntroductionBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final BLTextView mConfirm;

    public final AppCompatTextView mCountTips;

    public final AppCompatEditText mGroupIntroduction;

    /**
     * Private so instances exist only through bind, after every lookup has succeeded.
     */
    private GroupIntroductionBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            BLTextView mConfirm, AppCompatTextView mCountTips,
            AppCompatEditText mGroupIntroduction) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mConfirm = mConfirm;
        this.mCountTips = mCountTips;
        this.mGroupIntroduction = mGroupIntroduction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not resolved against
     * any container.
     */
    public static GroupIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupIntroductionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and adding to parent is done explicitly below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat_group_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupIntroductionBinding bind(View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported below.
        int id;
        // Break target for failed lookups; the code after this block runs only when one of the
        // four views was not found.
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            BLTextView mConfirm = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mCountTips;
            AppCompatTextView mCountTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mCountTips == null) {
                break missingId;
            }

            id = R.id.mGroupIntroduction;
            AppCompatEditText mGroupIntroduction = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (mGroupIntroduction == null) {
                break missingId;
            }

            return new GroupIntroductionBinding((ConstraintLayout) rootView, mBack, mConfirm, mCountTips, mGroupIntroduction);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the missing view, e.g. the mCountTips entry if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
