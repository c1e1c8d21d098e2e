/*
 * Gives typed access to the views of the item_wallet layout, whose root is a ConstraintLayout.
 * Callers obtain an instance through inflate, which builds the tree from the layout, or through
 * bind on a tree they already hold. bind resolves eight children by id in a fixed order and throws
 * on the first one it cannot find. The fields are final and set only by the private constructor,
 * so each one points at a view inside the tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemWalletBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot; this is the view to attach to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView mAmount;

    @NonNull
    public final PiuImageView mBg;

    @NonNull
    public final AppCompatTextView mCrystalDollar;

    @NonNull
    public final PiuImageView mIcon;

    @NonNull
    public final LinearLayoutCompat mOperateLayout;

    /**
     * mRecharge and mWithdraw are layouts rather than text views, so the code holding this binding
     * works with the containers as a whole.
     */
    @NonNull
    public final BLLinearLayout mRecharge;

    @NonNull
    public final AppCompatTextView mRechargeText;

    @NonNull
    public final BLLinearLayout mWithdraw;

    /**
     * Private so that every instance passes through bind's checks first.
     */
    private ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mAmount,
            @NonNull PiuImageView mBg, @NonNull AppCompatTextView mCrystalDollar,
            @NonNull PiuImageView mIcon, @NonNull LinearLayoutCompat mOperateLayout,
            @NonNull BLLinearLayout mRecharge, @NonNull AppCompatTextView mRechargeText,
            @NonNull BLLinearLayout mWithdraw) {
        this.rootView = rootView;
        this.mAmount = mAmount;
        this.mBg = mBg;
        this.mCrystalDollar = mCrystalDollar;
        this.mIcon = mIcon;
        this.mOperateLayout = mOperateLayout;
        this.mRecharge = mRecharge;
        this.mRechargeText = mRechargeText;
        this.mWithdraw = mWithdraw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes produce no LayoutParams here; the caller
        // supplies them on attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for LayoutParams; attachToRoot is false so that inflate returns
        // the inflated root and not the parent.
        View root = inflater.inflate(R.layout.item_wallet, parent, false);
        // Manual attach; a null parent with attachToParent true throws NullPointerException before
        // bind is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.mAmount;
            // A view with this id but another class would fail here with ClassCastException,
            // because the generic lookup is cast on assignment.
            AppCompatTextView mAmount = ViewBindings.findChildViewById(rootView, id);
            if (mAmount == null) {
                break missingId;
            }

            id = R.id.mBg;
            PiuImageView mBg = ViewBindings.findChildViewById(rootView, id);
            if (mBg == null) {
                break missingId;
            }

            id = R.id.mCrystalDollar;
            AppCompatTextView mCrystalDollar = ViewBindings.findChildViewById(rootView, id);
            if (mCrystalDollar == null) {
                break missingId;
            }

            id = R.id.mIcon;
            PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mOperateLayout;
            LinearLayoutCompat mOperateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mOperateLayout == null) {
                break missingId;
            }

            id = R.id.mRecharge;
            BLLinearLayout mRecharge = ViewBindings.findChildViewById(rootView, id);
            if (mRecharge == null) {
                break missingId;
            }

            id = R.id.mRechargeText;
            AppCompatTextView mRechargeText = ViewBindings.findChildViewById(rootView, id);
            if (mRechargeText == null) {
                break missingId;
            }

            id = R.id.mWithdraw;
            BLLinearLayout mWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (mWithdraw == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; a root that is not a
            // ConstraintLayout throws ClassCastException at this cast.
            return new ItemWalletBinding((ConstraintLayout) rootView, mAmount, mBg, mCrystalDollar,
                    mIcon, mOperateLayout, mRecharge, mRechargeText, mWithdraw);
        }
        // Only reached through a break, so id names the first missing child; its resource name
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
