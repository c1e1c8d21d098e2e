/*
 * Binds the activity_rank_other layout. The inflate methods build the view tree and forward its
 * root to bind. bind resolves five child views by id, among them a TabLayout and a ViewPager2, and
 * wraps them with the BLConstraintLayout root in an immutable holder. A missing id stops
 * construction with a NullPointerException that carries the resource name, so a layout edit that
 * drops or renames a view fails on first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class RankOtherActivityBinding implements RootProvider {
    private final BLConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final AppCompatImageView mHelp;

    /**
     * Obtained by its own id lookup under the root and kept separate from rootView. It is not the
     * object getRoot returns unless the layout makes it so.
     */
    public final ConstraintLayout mRootLayout;

    public final TabLayout mTabLayout;

    public final ViewPager2 mViewPager2;

    private RankOtherActivityBinding(BLConstraintLayout rootView, AppCompatImageView mBack,
            AppCompatImageView mHelp, ConstraintLayout mRootLayout, TabLayout mTabLayout,
            ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mHelp = mHelp;
        this.mRootLayout = mRootLayout;
        this.mTabLayout = mTabLayout;
        this.mViewPager2 = mViewPager2;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The inflated root gets no parent layout params and is left
     * detached.
     */
    public static RankOtherActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RankOtherActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false is needed so that the returned view is the layout root, not the parent. A
        // non-null parent only contributes layout params here.
        View root = inflater.inflate(R.layout.activity_rank_other, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks mBack, mHelp, mRootLayout, mTabLayout, then mViewPager2, and stops at the first null.
     * So a layout missing both mHelp and mViewPager2 reports mHelp.
     */
    public static RankOtherActivityBinding bind(View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mHelp;
            AppCompatImageView mHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mHelp == null) {
                break missingId;
            }

            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager2;
            ViewPager2 mViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (mViewPager2 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the view passed to
            // bind to be a BLConstraintLayout, otherwise ClassCastException is thrown here after
            // the lookups.
            return new RankOtherActivityBinding((BLConstraintLayout) rootView, mBack, mHelp, mRootLayout,
                    mTabLayout, mViewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
