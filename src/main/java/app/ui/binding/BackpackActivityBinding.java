/*
 * Holds the views of the activity_backpack layout: two image views, a tab strip, a title and a
 * ViewPager2. The inflate overloads turn the layout into views and hand the root to bind. bind
 * finds the five children by id in a fixed order and builds the binding only when every one is
 * present. The root is cast to ConstraintLayout without a check, so a layout with another root
 * type fails with ClassCastException. Callers read the final public fields after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;

/**
 * Binding for {@code R.layout.activity_backpack}.
 */
public final class BackpackActivityBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    private final ConstraintLayout rootView;
    /**
     * Each view field is final and non-null, filled once from bind's lookups through the private
     * constructor.
     */
    public final AppCompatImageView mBack;
    public final AppCompatImageView mOpenMall;
    public final TabLayout mTabLayout;
    public final AppCompatTextView mTitle;
    public final ViewPager2 mViewPager2;

    private BackpackActivityBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            AppCompatImageView mOpenMall, TabLayout mTabLayout, AppCompatTextView mTitle,
            ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mOpenMall = mOpenMall;
        this.mTabLayout = mTabLayout;
        this.mTitle = mTitle;
        this.mViewPager2 = mViewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackpackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("null")
    @NonNull
    public static BackpackActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params here. Adding to the parent is a
        // separate step, so a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_backpack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("null")
    @NonNull
    public static BackpackActivityBinding bind(@NonNull View rootView) {
        int id;
        // Checks run as mBack, mOpenMall, mTabLayout, mTitle, mViewPager2, and the first missing
        // one ends the block. If both mTitle and mViewPager2 are absent, only mTitle is reported.
        missingId: {
            id = R.id.mBack;
            // The lookup is generic and takes its type from this variable. A view with the right
            // id but another class throws ClassCastException here instead of returning null.
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mOpenMall;
            AppCompatImageView mOpenMall = ViewBindings.findChildViewById(rootView, id);
            if (mOpenMall == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.mViewPager2;
            ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager2 == null) {
                break missingId;
            }

            return new BackpackActivityBinding((ConstraintLayout) rootView, mBack, mOpenMall,
                    mTabLayout, mTitle, mViewPager2);
        }
        // Reached only through a break, so id holds the failed lookup and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
