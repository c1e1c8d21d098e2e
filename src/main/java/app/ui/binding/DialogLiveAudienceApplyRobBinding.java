/*
 * Collects the views of the dialog_live_audience_apply_rob layout under a BLConstraintLayout root.
 * These are two image views named mAdd and mRemoved, a BLEditText named mAmount, a
 * PiuPrimaryButton, an icon image and two text views. bind is the single place where views are
 * found, and both inflate overloads end in it. It either returns a binding with all seven
 * references set or throws NullPointerException naming the first id it could not resolve. The
 * binding holds no state besides these view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogLiveAudienceApplyRobBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it typed as BLConstraintLayout so callers need no cast.
     */
    private final BLConstraintLayout rootView;
    public final AppCompatImageView mAdd;
    /**
     * Text input exposed as-is; this class never reads or checks its contents.
     */
    public final BLEditText mAmount;
    public final PiuPrimaryButton mConfirm;
    public final AppCompatImageView mIcon;
    public final AppCompatImageView mRemoved;
    public final AppCompatTextView mTips;
    public final AppCompatTextView mTitle;

    private DialogLiveAudienceApplyRobBinding(BLConstraintLayout rootView, AppCompatImageView mAdd, BLEditText mAmount, PiuPrimaryButton mConfirm, AppCompatImageView mIcon, AppCompatImageView mRemoved, AppCompatTextView mTips, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAdd = mAdd;
        this.mAmount = mAmount;
        this.mConfirm = mConfirm;
        this.mIcon = mIcon;
        this.mRemoved = mRemoved;
        this.mTips = mTips;
        this.mTitle = mTitle;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attach.
     */
    public static DialogLiveAudienceApplyRobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLiveAudienceApplyRobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params while keeping the
        // inflated view as the result. attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.dialog_live_audience_apply_rob, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Seven lookups in the order mAdd, mAmount, mConfirm, mIcon, mRemoved, mTips, mTitle. Each
     * level of nesting needs the previous view to be non-null, so a layout missing both mIcon and
     * mTips reports only mIcon.
     */
    public static DialogLiveAudienceApplyRobBinding bind(View rootView) {
        int id;
        AppCompatImageView mAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mAdd);
        if (mAdd != null) {
            BLEditText mAmount = (BLEditText) ViewBindings.findChildViewById(rootView, R.id.mAmount);
            if (mAmount != null) {
                PiuPrimaryButton mConfirm = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, R.id.mConfirm);
                if (mConfirm != null) {
                    AppCompatImageView mIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mIcon);
                    if (mIcon != null) {
                        AppCompatImageView mRemoved = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mRemoved);
                        if (mRemoved != null) {
                            AppCompatTextView mTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.mTips);
                            if (mTips != null) {
                                AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.mTitle);
                                if (mTitle != null) {
                                    // All seven lookups succeeded here. The cast of rootView
                                    // happens only at this point, so a root of another class fails
                                    // after every child was found.
                                    return new DialogLiveAudienceApplyRobBinding((BLConstraintLayout) rootView, mAdd, mAmount, mConfirm, mIcon, mRemoved, mTips, mTitle);
                                }
                                id = R.id.mTitle;
                            } else {
                                id = R.id.mTips;
                            }
                        } else {
                            id = R.id.mRemoved;
                        }
                    } else {
                        id = R.id.mIcon;
                    }
                } else {
                    id = R.id.mConfirm;
                }
            } else {
                id = R.id.mAmount;
            }
        } else {
            id = R.id.mAdd;
        }
        // getResourceName gives the package-qualified name of the id stored by the branch that
        // failed.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
