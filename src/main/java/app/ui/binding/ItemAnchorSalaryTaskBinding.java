/*
 * Binds one item layout rooted at a ConstraintLayout and holding eight required views: several
 * text views, a ConstraintLayout mOperate, a PiuPrimaryButton mReceive and two BLTextViews,
 * mComplete and mReceived. The inflate overloads create the tree and hand it to bind. bind
 * resolves each view in turn and passes them all to the private constructor, so callers get either
 * a complete binding or an exception naming the first missing ID. The parent-taking inflate is the
 * form an adapter would use for item views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ItemAnchorSalaryTaskBinding implements RootProvider {

    private final ConstraintLayout rootView;

    public final BLTextView mComplete;

    public final AppCompatTextView mDesc;

    /**
     * Found by ID below the root, so it is a separate container from the view getRoot returns,
     * although both are ConstraintLayouts.
     */
    public final ConstraintLayout mOperate;

    public final AppCompatTextView mProgressTips;

    public final PiuPrimaryButton mReceive;

    public final BLTextView mReceived;

    public final AppCompatTextView mSubTitle;

    public final AppCompatTextView mTitle;

    /**
     * Only stores what bind has already checked; every argument is non-null when called from bind.
     */
    private ItemAnchorSalaryTaskBinding(ConstraintLayout rootView, BLTextView mComplete,
            AppCompatTextView mDesc, ConstraintLayout mOperate, AppCompatTextView mProgressTips,
            PiuPrimaryButton mReceive, BLTextView mReceived, AppCompatTextView mSubTitle,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mComplete = mComplete;
        this.mDesc = mDesc;
        this.mOperate = mOperate;
        this.mProgressTips = mProgressTips;
        this.mReceive = mReceive;
        this.mReceived = mReceived;
        this.mSubTitle = mSubTitle;
        this.mTitle = mTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAnchorSalaryTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the root gets LayoutParams from the parent but is
     * not added to it. A RecyclerView adapter needs this form because the RecyclerView attaches
     * item views itself.
     */
    public static ItemAnchorSalaryTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_anchor_salary_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAnchorSalaryTaskBinding bind(View rootView) {
        int id;
        // Searches run in the field order, mComplete first and mTitle last, and each one sets id
        // first so that a break reports the right name.
        missingId: {
            id = R.id.mComplete;
            BLTextView mComplete = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mComplete == null) {
                break missingId;
            }

            id = R.id.mDesc;
            AppCompatTextView mDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            id = R.id.mOperate;
            ConstraintLayout mOperate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mOperate == null) {
                break missingId;
            }

            id = R.id.mProgressTips;
            AppCompatTextView mProgressTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mProgressTips == null) {
                break missingId;
            }

            id = R.id.mReceive;
            // The view with ID mReceive must be a PiuPrimaryButton; any other type under that ID
            // fails with ClassCastException, not the missing-view message.
            PiuPrimaryButton mReceive = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (mReceive == null) {
                break missingId;
            }

            id = R.id.mReceived;
            BLTextView mReceived = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mReceived == null) {
                break missingId;
            }

            id = R.id.mSubTitle;
            AppCompatTextView mSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSubTitle == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all eight lookups, so a wrongly typed root
            // surfaces last.
            return new ItemAnchorSalaryTaskBinding((ConstraintLayout) rootView, mComplete, mDesc,
                    mOperate, mProgressTips, mReceive, mReceived, mSubTitle, mTitle);
        }
        // For example, if mReceived is absent, mComplete through mReceive have already been found
        // and are discarded, and the message ends in "id/mReceived".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
