/*
 * Binds the dialog_enter_pay_pwd layout: bind checks for a PinView child and then a title text
 * view, and wraps them together with the root, which must be a BLConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class DialogEnterPayPwdBinding implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final PinView mPinView;

    public final AppCompatTextView mTitle;

    private DialogEnterPayPwdBinding(BLConstraintLayout rootView, PinView mPinView,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mPinView = mPinView;
        this.mTitle = mTitle;
    }

    public static DialogEnterPayPwdBinding bind(View view) {
        int id;
        id = R.id.mPinView;
        PinView mPinView = (PinView) ViewBindings.findChildViewById(view, id);
        if (mPinView != null) {
            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (mTitle != null) {
                return new DialogEnterPayPwdBinding((BLConstraintLayout) view, mPinView, mTitle);
            }
        }
        // If mPinView is absent, the mTitle lookup never runs, so when both are missing the
        // message names only mPinView.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static DialogEnterPayPwdBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no ViewGroup from which to build layout
        // parameters for the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    public static DialogEnterPayPwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never handed to the inflater; the view is attached by hand afterwards
        // so that bind always receives the layout's own root rather than parent.
        View v = inflater.inflate(R.layout.dialog_enter_pay_pwd, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }
}
