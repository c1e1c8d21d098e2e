/*
 * Binds the item_live_date_details layout, exposing the date, duration and income text views under
 * a BLLinearLayout root. Unlike the ViewBinding classes here, it implements RootProvider, and
 * getRoot satisfies that interface. inflate builds the tree and calls bind. bind requires all
 * three children. No field aliases the root, so every public view is a real child lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;

/**
 * getRoot's return type narrows to BLLinearLayout, so callers get the concrete root type without a
 * cast.
 */
public final class ItemLiveDateDetailsBinding implements RootProvider {
    private final BLLinearLayout rootView;

    public final AppCompatTextView mDate;

    public final AppCompatTextView mDuration;

    public final AppCompatTextView mIncome;

    private ItemLiveDateDetailsBinding(BLLinearLayout rootView, AppCompatTextView mDate,
            AppCompatTextView mDuration, AppCompatTextView mIncome) {
        this.rootView = rootView;
        this.mDate = mDate;
        this.mDuration = mDuration;
        this.mIncome = mIncome;
    }

    @Override
    public BLLinearLayout getRoot() {
        return rootView;
    }

    public static ItemLiveDateDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLiveDateDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params. addView below attaches it, and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_live_date_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveDateDetailsBinding bind(View rootView) {
        // 'id' keeps the last looked-up view id for the error when a view is missing.
        int id;
        // Lookups run date, duration, income. If only mIncome is absent, the two earlier checks
        // pass, id becomes R.id.mIncome, and the break sends control to the throw with that id.
        missingId: {
            id = R.id.mDate;
            AppCompatTextView mDate = ViewBindings.findChildViewById(rootView, id);
            if (mDate == null) {
                break missingId;
            }

            id = R.id.mDuration;
            AppCompatTextView mDuration = ViewBindings.findChildViewById(rootView, id);
            if (mDuration == null) {
                break missingId;
            }

            id = R.id.mIncome;
            AppCompatTextView mIncome = ViewBindings.findChildViewById(rootView, id);
            if (mIncome == null) {
                break missingId;
            }

            // Reached only when all three children exist. The cast requires the layout's root to
            // be a BLLinearLayout.
            return new ItemLiveDateDetailsBinding((BLLinearLayout) rootView, mDate, mDuration, mIncome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
