/*
 * Binds the activity_guild_new_member layout: inflate builds the tree and hands its root to bind.
 * bind finds mBack, mTabLayout, mTitle and mViewPager2 by id in that order and returns an instance
 * only when all four exist, otherwise throwing with the first missing id. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;

public final class ActivityGuildNewMemberBinding implements RootProvider
{
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final TabLayout mTabLayout;

    public final AppCompatTextView mTitle;

    public final ViewPager2 mViewPager2;

    private ActivityGuildNewMemberBinding(final ConstraintLayout rootView, final AppCompatImageView mBack,
            final TabLayout mTabLayout, final AppCompatTextView mTitle, final ViewPager2 mViewPager2)
    {
        this.rootView=rootView;
        this.mBack=mBack;
        this.mTabLayout=mTabLayout;
        this.mTitle=mTitle;
        this.mViewPager2=mViewPager2;
    }

    /**
     * Needs view to be a ConstraintLayout whose descendants carry all four ids. The TabLayout and
     * ViewPager2 are only handed back here; this class does nothing to link the two.
     */
    public static ActivityGuildNewMemberBinding bind(final View view)
    {
        // resId holds the id of the first child that is missing
        int resId=R.id.mBack;
        final AppCompatImageView back=(AppCompatImageView)ViewBindings.findChildViewById(view,resId);
        if(back!=null)
        {
            resId=R.id.mTabLayout;
            final TabLayout tabLayout=(TabLayout)ViewBindings.findChildViewById(view,resId);
            if(tabLayout!=null)
            {
                resId=R.id.mTitle;
                final AppCompatTextView title=(AppCompatTextView)ViewBindings.findChildViewById(view,resId);
                if(title!=null)
                {
                    resId=R.id.mViewPager2;
                    final ViewPager2 viewPager2=(ViewPager2)ViewBindings.findChildViewById(view,resId);
                    if(viewPager2!=null)
                        return new ActivityGuildNewMemberBinding((ConstraintLayout)view,back,tabLayout,title,viewPager2);
                }
            }
        }
        // If mTitle is the missing child, mBack and mTabLayout were already found, yet nothing is
        // returned and the message names mTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    public static ActivityGuildNewMemberBinding inflate(final LayoutInflater layoutInflater)
    {
        // Passes a null parent, so the root's layout_ attributes have no container to resolve
        // against and the root is not attached anywhere.
        return inflate(layoutInflater,null,false);
    }

    public static ActivityGuildNewMemberBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final boolean addToParent)
    {
        final View view=layoutInflater.inflate(R.layout.activity_guild_new_member,viewGroup,false);
        if(addToParent)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }
}
