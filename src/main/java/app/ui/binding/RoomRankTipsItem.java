/*
 * Binds the item_room_rank_tips layout, looking up the mBg, mDesc, mIcon and mTitle children by id
 * and throwing with the resource name of the first one absent. Unlike the other children, mLayout
 * is not looked up: it is the root view itself. The instance therefore holds the same
 * ConstraintLayout twice, once as the private root and once as a public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class RoomRankTipsItem implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLView mBg;

    @NonNull
    public final AppCompatTextView mDesc;

    @NonNull
    public final AppCompatImageView mIcon;

    /**
     * Refers to the same object as rootView, exposed publicly so callers can reach the root
     * through a field.
     */
    @NonNull
    public final ConstraintLayout mLayout;

    @NonNull
    public final MarqueeTextView mTitle;

    private RoomRankTipsItem(@NonNull ConstraintLayout rootView, @NonNull BLView mBg,
                             @NonNull AppCompatTextView mDesc, @NonNull AppCompatImageView mIcon,
                             @NonNull ConstraintLayout mLayout, @NonNull MarqueeTextView mTitle) {
        this.rootView = rootView;
        this.mBg = mBg;
        this.mDesc = mDesc;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomRankTipsItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRankTipsItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params;
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_room_rank_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomRankTipsItem bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is updated before each lookup, so after a break it names the first missing view. For
        // example, with mBg and mDesc present but mIcon absent, the message carries the name of
        // R.id.mIcon.
        missingId: {
            id = R.id.mBg;
            BLView mBg = ViewBindings.findChildViewById(rootView, id);
            if (mBg == null) {
                break missingId;
            }

            id = R.id.mDesc;
            AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
            if (mDesc == null) {
                break missingId;
            }

            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            // No id is assigned or checked here because the root cannot be missing; the cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout mLayout = (ConstraintLayout) rootView;

            id = R.id.mTitle;
            MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new RoomRankTipsItem((ConstraintLayout) rootView, mBg, mDesc, mIcon, mLayout, mTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
