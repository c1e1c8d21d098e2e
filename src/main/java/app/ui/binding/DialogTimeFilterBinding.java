/*
 * Holds the views of the dialog_time_filter layout: a cancel text, a confirm button and two option
 * wheels, under a BLConstraintLayout root. The inflate methods build the view tree and call bind.
 * bind finds the four children by id in a set order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * Binding for {@code R.layout.dialog_time_filter}.
 */
public final class DialogTimeFilterBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    private final BLConstraintLayout rootView;
    /**
     * Final and non-null once built; no field can be replaced after bind returns.
     */
    public final BLTextView mCancel;
    public final PiuPrimaryButton mConfirm;
    /**
     * mOptioDay and mOptioMonth share a type, so only their ids keep them apart.
     */
    public final OptionWheelLayout mOptioDay;
    public final OptionWheelLayout mOptioMonth;

    private DialogTimeFilterBinding(BLConstraintLayout rootView, BLTextView mCancel,
            PiuPrimaryButton mConfirm, OptionWheelLayout mOptioDay,
            OptionWheelLayout mOptioMonth) {
        this.rootView = rootView;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
        this.mOptioDay = mOptioDay;
        this.mOptioMonth = mOptioMonth;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("null")
    @NonNull
    public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for layout params. Attaching is done by the if below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_time_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("null")
    @NonNull
    public static DialogTimeFilterBinding bind(@NonNull View rootView) {
        int id;
        // Order is mCancel, mConfirm, mOptioDay, mOptioMonth. If both wheels are absent, the error
        // names mOptioDay.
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

            id = R.id.mOptioDay;
            OptionWheelLayout mOptioDay = ViewBindings.findChildViewById(rootView, id);
            if (mOptioDay == null) {
                break missingId;
            }

            id = R.id.mOptioMonth;
            OptionWheelLayout mOptioMonth = ViewBindings.findChildViewById(rootView, id);
            if (mOptioMonth == null) {
                break missingId;
            }

            // The root is cast unchecked, so a different root type throws ClassCastException here.
            return new DialogTimeFilterBinding((BLConstraintLayout) rootView, mCancel, mConfirm,
                    mOptioDay, mOptioMonth);
        }
        // id holds the lookup whose break led here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
