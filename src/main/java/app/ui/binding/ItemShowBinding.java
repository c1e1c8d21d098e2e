/*
 * Exposes typed references to the item_show layout: image, icon, arrow, background view, and the
 * title, time and hot texts, plus the root as mLayout. The inflate overloads build the tree
 * detached, attach it only when asked, and delegate to bind. bind searches seven children in a
 * fixed order and stops at the first one not found. It reports that view through a
 * NullPointerException naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemShowBinding implements RootProvider {
    /**
     * Same object as mLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mArrow;

    public final BLView mBackLayout;

    public final AppCompatTextView mHot;

    public final AppCompatImageView mIcon;

    public final PiuImageView mImage;

    public final ConstraintLayout mLayout;

    public final AppCompatTextView mTime;

    public final AppCompatTextView mTitle;

    private ItemShowBinding(ConstraintLayout rootView, AppCompatImageView mArrow, BLView mBackLayout,
            AppCompatTextView mHot, AppCompatImageView mIcon, PiuImageView mImage,
            ConstraintLayout mLayout, AppCompatTextView mTime, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mArrow = mArrow;
        this.mBackLayout = mBackLayout;
        this.mHot = mHot;
        this.mIcon = mIcon;
        this.mImage = mImage;
        this.mLayout = mLayout;
        this.mTime = mTime;
        this.mTitle = mTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemShowBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ItemShowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the item root rather than parent; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShowBinding bind(View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.mArrow;
            // The cast only narrows the helper's generic result; null passes through it to the
            // check.
            AppCompatImageView mArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mArrow == null) {
                break missingId;
            }

            id = R.id.mBackLayout;
            BLView mBackLayout = (BLView) ViewBindings.findChildViewById(rootView, id);
            if (mBackLayout == null) {
                break missingId;
            }

            id = R.id.mHot;
            AppCompatTextView mHot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mHot == null) {
                break missingId;
            }

            id = R.id.mIcon;
            AppCompatImageView mIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mImage;
            PiuImageView mImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            // The root view itself is the mLayout view.
            ConstraintLayout mLayout = (ConstraintLayout) rootView;

            // id is still R.id.mImage after the mLayout step and is reassigned here before
            // searching.
            id = R.id.mTime;
            AppCompatTextView mTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only once all seven lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new ItemShowBinding((ConstraintLayout) rootView, mArrow, mBackLayout, mHot, mIcon,
                    mImage, mLayout, mTime, mTitle);
        }
        // For example, if mTime is missing, id is R.id.mTime here and mTitle was never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
