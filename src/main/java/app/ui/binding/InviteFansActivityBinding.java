/*
 * Holds the views of activity_invite_fans: the root ConstraintLayout plus five required children,
 * among them a TabLayout and a ViewPager2. Both inflate overloads inflate the layout and pass the
 * result to bind. bind resolves each child in a fixed order and either returns a complete binding
 * or throws, naming the first id it could not find. getRoot is the only access to the root view.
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

public final class InviteFansActivityBinding implements RootProvider {

    private final ConstraintLayout rootView;

    /*
     * @id R.id.mBack
     */
    public final AppCompatImageView mBack;

    /*
     * @id R.id.mInviter
     */
    public final AppCompatTextView mInviter;

    /*
     * @id R.id.mTabLayout
     */
    public final TabLayout mTabLayout;

    /*
     * @id R.id.mTitle
     */
    public final AppCompatTextView mTitle;

    /*
     * @id R.id.mViewPager2
     */
    public final ViewPager2 mViewPager2;

    /**
     * Only bind calls this, after all five views are known to be non-null.
     */
    private InviteFansActivityBinding(ConstraintLayout rootView, AppCompatImageView mBack,
                                      AppCompatTextView mInviter, TabLayout mTabLayout,
                                      AppCompatTextView mTitle, ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mInviter = mInviter;
        this.mTabLayout = mTabLayout;
        this.mTitle = mTitle;
        this.mViewPager2 = mViewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InviteFansActivityBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    public static InviteFansActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is not passed to the inflater; it is always false here, and attaching
        // happens explicitly below so that bind receives the inflated root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_invite_fans, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteFansActivityBinding bind(View rootView) {
        int id;
        // Every lookup that finds nothing breaks out of this block with id still set to the failed
        // id, which skips the constructor and falls through to the exception below.
        missingId: {
            id = R.id.mBack;
            // findChildViewById is generic, so the result is cast to the declared type here; a
            // view with this id of another type throws ClassCastException rather than breaking
            // out.
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mInviter;
            AppCompatTextView mInviter = ViewBindings.findChildViewById(rootView, id);
            if (mInviter == null) {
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
            // The last lookup; the order of these steps only decides which id is reported when
            // several are missing.
            ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager2 == null) {
                break missingId;
            }

            // The root cast happens last, so a missing child is reported before a wrong root type.
            return new InviteFansActivityBinding((ConstraintLayout) rootView, mBack, mInviter,
                mTabLayout, mTitle, mViewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name, such as one ending in
        // ":id/mViewPager2" when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
