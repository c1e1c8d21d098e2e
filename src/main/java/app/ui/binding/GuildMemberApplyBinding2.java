/*
 * Binds the activity_guild_member_apply layout to typed fields. inflate builds the view tree and
 * passes it to bind, which resolves the back icon, tab layout, marquee title and ViewPager2 by ID
 * or throws. getRoot returns the ConstraintLayout root. The fields are final and set once in the
 * private constructor, so each instance holds four non-null child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class GuildMemberApplyBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final TabLayout mTabLayout;

    public final MarqueeTextView mTitle;

    public final ViewPager2 mViewPager2;

    private GuildMemberApplyBinding2(ConstraintLayout rootView, AppCompatImageView mBack, TabLayout mTabLayout,
            MarqueeTextView mTitle, ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mTabLayout = mTabLayout;
        this.mTitle = mTitle;
        this.mViewPager2 = mViewPager2;
    }

    /**
     * Checks the four IDs in a fixed order. Before each lookup, id is set to the ID about to be
     * checked, so the first null result leaves id naming the missing view. The root cast throws
     * ClassCastException if the top view is not a ConstraintLayout.
     */
    public static GuildMemberApplyBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack != null) {
                id = R.id.mTabLayout;
                TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
                if (mTabLayout != null) {
                    id = R.id.mTitle;
                    MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
                    if (mTitle != null) {
                        id = R.id.mViewPager2;
                        ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
                        if (mViewPager2 != null) {
                            return new GuildMemberApplyBinding2((ConstraintLayout) rootView, mBack, mTabLayout, 
                                mTitle, mViewPager2);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; it skips the return and goes to the shared
            // error path.
            break missingId;
        }
        // Turns the failing integer ID into its resource name, so a missing mTabLayout is reported
        // by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GuildMemberApplyBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuildMemberApplyBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root is returned rather than parent, which
        // bind needs. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_guild_member_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
