/*
 * Holds typed references to the six required child views of the item_agent_staff layout beneath
 * its ConstraintLayout root. bind resolves them by id in a fixed order and throws a
 * NullPointerException naming the first id not found, so a returned binding never has a null
 * field. The inflate overloads create the layout detached, optionally add it to a parent, and pass
 * it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class ItemAgentStaffBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout only after every child
     * lookup succeeds.
     */
    private final ConstraintLayout rootView;

    public final PiuCircleImageView mAvatar;
    public final BLView mBadge;
    public final SeeTagCountryLayout mCountry;
    public final AppCompatTextView mDiamond;
    public final MarqueeTextView mNickname;
    public final AppCompatTextView mTitle;

    private ItemAgentStaffBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar, BLView mBadge, SeeTagCountryLayout mCountry, AppCompatTextView mDiamond, MarqueeTextView mNickname, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mBadge = mBadge;
        this.mCountry = mCountry;
        this.mDiamond = mDiamond;
        this.mNickname = mNickname;
        this.mTitle = mTitle;
    }

    /**
     * Lookup order is mAvatar, mBadge, mCountry, mDiamond, mNickname, mTitle, and id is set before
     * each one so the throw reports the failing view. For example, a layout lacking mCountry
     * leaves id at R.id.mCountry, skips the last three lookups, and the message carries that id's
     * resource name.
     */
    public static ItemAgentStaffBinding bind(View rootView) {
        int id = R.id.mAvatar;
        PiuCircleImageView piuCircleImageView = (PiuCircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (piuCircleImageView != null) {
            id = R.id.mBadge;
            BLView bLView = (BLView) ViewBindings.findChildViewById(rootView, id);
            if (bLView != null) {
                id = R.id.mCountry;
                SeeTagCountryLayout seeTagCountryLayout = (SeeTagCountryLayout) ViewBindings.findChildViewById(rootView, id);
                if (seeTagCountryLayout != null) {
                    id = R.id.mDiamond;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView != null) {
                        id = R.id.mNickname;
                        MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (marqueeTextView != null) {
                            id = R.id.mTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (appCompatTextView2 != null) {
                                // Reached only when all six references are non-null; they are
                                // passed in the order of the constructor parameters.
                                return new ItemAgentStaffBinding((ConstraintLayout) rootView, piuCircleImageView, bLView, seeTagCountryLayout, appCompatTextView, marqueeTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ItemAgentStaffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAgentStaffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root rather than parent,
        // which is what bind must receive; parent, if given, still supplies layout params.
        View inflate = inflater.inflate(R.layout.item_agent_staff, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
