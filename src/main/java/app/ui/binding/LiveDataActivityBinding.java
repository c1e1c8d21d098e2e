/*
 * Binds the live data screen, R.layout.activity_live_data, to typed references for its back and
 * help icons, title, TabLayout and ViewPager2. inflate creates the tree and passes the root to
 * bind. bind finds each child by id, stops at the first one missing, and otherwise builds the
 * binding around the root cast to ConstraintLayout. Linking the tabs to the pager is left to the
 * caller; this class only exposes both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;

public final class LiveDataActivityBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to ConstraintLayout after all lookups, so another root
     * type throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;
    public final AppCompatImageView mHelp;
    public final TabLayout mTabLayout;
    public final AppCompatTextView mTitle;
    public final ViewPager2 mViewPager2;

    private LiveDataActivityBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            AppCompatImageView mHelp, TabLayout mTabLayout, AppCompatTextView mTitle,
            ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mHelp = mHelp;
        this.mTabLayout = mTabLayout;
        this.mTitle = mTitle;
        this.mViewPager2 = mViewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveDataActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; a true attachToParent adds it with addView,
     * which needs a non-null parent.
     */
    public static LiveDataActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each search, so the exception names the first missing view. For example, if
     * mTabLayout is absent, only mBack and mHelp are searched before the block breaks with
     * R.id.mTabLayout.
     */
    public static LiveDataActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mHelp;
            AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
            if (mHelp == null) {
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

            return new LiveDataActivityBinding((ConstraintLayout) rootView, mBack, mHelp, mTabLayout,
                    mTitle, mViewPager2);
        }
        // Only a break reaches here; getResourceName gives the readable name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
