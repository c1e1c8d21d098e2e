/*
 * Gives typed access to the views of the piu_certification_layout layout: an icon, a title, a
 * button and the root container. Both inflate overloads route through bind, which resolves the
 * three child ids in order and either builds the binding or throws naming the first id it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class PiuCertificationLayoutBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mCerIcon;

    @NonNull
    public final BLTextView mCerTitle;

    @NonNull
    public final PiuPrimaryButton mGo;

    /**
     * bind fills this with the root itself rather than a child, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final BLConstraintLayout mLayout;

    private PiuCertificationLayoutBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatImageView mCerIcon, @NonNull BLTextView mCerTitle,
            @NonNull PiuPrimaryButton mGo, @NonNull BLConstraintLayout mLayout) {
        this.rootView = rootView;
        this.mCerIcon = mCerIcon;
        this.mCerTitle = mCerTitle;
        this.mGo = mGo;
        this.mLayout = mLayout;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PiuCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is neither attached nor given parent layout params; the caller adds getRoot
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PiuCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root, which bind needs;
        // attaching is done manually below.
        View root = inflater.inflate(R.layout.piu_certification_layout, parent, false);
        // In this case parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PiuCertificationLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only three lookups happen here; the root supplies the fourth view.
        missingId: {
            id = R.id.mCerIcon;
            AppCompatImageView mCerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mCerIcon == null) {
                break missingId;
            }

            id = R.id.mCerTitle;
            BLTextView mCerTitle = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mCerTitle == null) {
                break missingId;
            }

            id = R.id.mGo;
            PiuPrimaryButton mGo = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (mGo == null) {
                break missingId;
            }

            // If the root is not a BLConstraintLayout, this cast throws ClassCastException after
            // all three children were found.
            BLConstraintLayout view = (BLConstraintLayout) rootView;

            return new PiuCertificationLayoutBinding((BLConstraintLayout) rootView, mCerIcon,
                    mCerTitle, mGo, view);
        }
        // Reached only through a break, so id holds the failed lookup; for example, it is mGo when
        // the icon and title exist but the button does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
