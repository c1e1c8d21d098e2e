/*
 * Wraps the contacts screen's views in typed fields: add and back image views, a TabLayout, a
 * title text and a ViewPager2, all under a ConstraintLayout root. bind looks up the five children
 * by id and builds the holder, or throws NullPointerException naming the first absent child. Both
 * inflate overloads end in bind, and getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;

/**
 * Binding class of {@code R.layout.activity_contacts}.
 */
public final class ContactsActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView mAdd;

    public final AppCompatImageView mBack;

    public final TabLayout mTabLayout;

    public final AppCompatTextView mTitle;

    public final ViewPager2 mViewPager2;

    private ContactsActivityBinding(ConstraintLayout rootView, AppCompatImageView mAdd,
            AppCompatImageView mBack, TabLayout mTabLayout, AppCompatTextView mTitle,
            ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mAdd = mAdd;
        this.mBack = mBack;
        this.mTabLayout = mTabLayout;
        this.mTitle = mTitle;
        this.mViewPager2 = mViewPager2;
    }


    /**
     * Each lookup sets id before it runs, so when a break leaves the block, id names the view that
     * failed. For example, a layout without mTabLayout fails at R.id.mTabLayout after mAdd and
     * mBack were found.
     */
    public static ContactsActivityBinding bind(View view) {
        int id;
        missingId: {
        id = R.id.mAdd;
        AppCompatImageView mAdd = ViewBindings.findChildViewById(view, id);
        if (mAdd == null) break missingId;
        id = R.id.mBack;
        AppCompatImageView mBack = ViewBindings.findChildViewById(view, id);
        if (mBack == null) break missingId;
        id = R.id.mTabLayout;
        TabLayout mTabLayout = ViewBindings.findChildViewById(view, id);
        if (mTabLayout == null) break missingId;
        id = R.id.mTitle;
        AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
        if (mTitle == null) break missingId;
        id = R.id.mViewPager2;
        ViewPager2 mViewPager2 = ViewBindings.findChildViewById(view, id);
        if (mViewPager2 == null) break missingId;
        // view is cast to ConstraintLayout, so it must be the layout's root of that type, not some
        // other view.
        return new ContactsActivityBinding((ConstraintLayout) view, mAdd, mBack, mTabLayout, mTitle,
                mViewPager2);
        }
        // Only reachable by a break; the resource name of the failed id goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    public static ContactsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root while taking layout params
        // from parent. Attaching is then done by addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    public static ContactsActivityBinding inflate(LayoutInflater inflater) {
        // Inflates without a container: no layout params from a parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
            return rootView;
        }

}
