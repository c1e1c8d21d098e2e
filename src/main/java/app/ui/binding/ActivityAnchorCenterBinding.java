/*
 * Binds the activity_anchor_center layout to typed references for a back image, an inner
 * ConstraintLayout, a TabLayout and a ViewPager2. Both inflate overloads end in bind. bind
 * resolves every required child by id and builds an instance only after all four are found;
 * otherwise it throws an exception that names the first missing id. Callers reach the root through
 * getRoot and the children through the public final fields, which the constructor sets once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;

public final class ActivityAnchorCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager2;

    private ActivityAnchorCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView mBack, @NonNull ConstraintLayout mRootLayout,
            @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mRootLayout = mRootLayout;
        this.mTabLayout = mTabLayout;
        this.mViewPager2 = mViewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but attachment is
        // done by addView below. Because of that, the view returned is the layout's own top view
        // rather than the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_anchor_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnchorCenterBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Lookups run in the order mBack, mRootLayout, mTabLayout, mViewPager2. Each searches
        // among rootView's children, and the first null jumps past the constructor call.
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager2;
            ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager2 == null) {
                break missingId;
            }

            // This is reached only when all four lookups succeeded; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityAnchorCenterBinding((ConstraintLayout) rootView, mBack, mRootLayout,
                    mTabLayout, mViewPager2);
        }
        // For example, if mTabLayout is absent, id still holds R.id.mTabLayout, so the message
        // ends with its full name in package:id/mTabLayout form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
