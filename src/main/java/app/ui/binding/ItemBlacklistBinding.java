/*
 * Binds the item_blacklist layout, whose root is a BLConstraintLayout exposed both as rootView and
 * as mLayout. bind looks up mAvatar, mCountry, mLevel, mNickname and mRemove below the root,
 * casting the root between the second and third lookups. It returns an instance only when all five
 * children exist and reports the first missing id in a NullPointerException. The inflate overloads
 * produce the tree and feed it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemBlacklistBinding implements RootProvider
{
    private final BLConstraintLayout rootView;

    public final BaseUserAvatarView mAvatar;

    public final SeeTagCountryLayout mCountry;

    /**
     * Always the same object as rootView, because bind passes the root for both, so anything set
     * through either reference applies to the whole item.
     */
    public final BLConstraintLayout mLayout;

    public final SeeTagLevelLayout mLevel;

    public final BLTextView mNickname;

    public final BLTextView mRemove;

    private ItemBlacklistBinding(final BLConstraintLayout rootView, final BaseUserAvatarView mAvatar,
            final SeeTagCountryLayout mCountry, final BLConstraintLayout mLayout, final SeeTagLevelLayout mLevel,
            final BLTextView mNickname, final BLTextView mRemove)
    {
        this.rootView=rootView;
        this.mAvatar=mAvatar;
        this.mCountry=mCountry;
        this.mLayout=mLayout;
        this.mLevel=mLevel;
        this.mNickname=mNickname;
        this.mRemove=mRemove;
    }

    /**
     * The root is taken directly rather than looked up, because findChildViewById searches only
     * the root's descendants and would not match the root's own id.
     */
    public static ItemBlacklistBinding bind(final View view)
    {
        // resId holds the id of the first child that is missing
        int resId=R.id.mAvatar;
        final BaseUserAvatarView avatar=(BaseUserAvatarView)ViewBindings.findChildViewById(view,resId);
        if(avatar!=null)
        {
            resId=R.id.mCountry;
            final SeeTagCountryLayout country=(SeeTagCountryLayout)ViewBindings.findChildViewById(view,resId);
            if(country!=null)
            {
                // the root view doubles as mLayout
                final BLConstraintLayout layout=(BLConstraintLayout)view;
                resId=R.id.mLevel;
                final SeeTagLevelLayout level=(SeeTagLevelLayout)ViewBindings.findChildViewById(view,resId);
                if(level!=null)
                {
                    resId=R.id.mNickname;
                    final BLTextView nickname=(BLTextView)ViewBindings.findChildViewById(view,resId);
                    if(nickname!=null)
                    {
                        resId=R.id.mRemove;
                        final BLTextView remove=(BLTextView)ViewBindings.findChildViewById(view,resId);
                        // mLayout needs no null check of its own, since it is the root itself.
                        if(remove!=null)
                            return new ItemBlacklistBinding(layout,avatar,country,layout,level,nickname,remove);
                    }
                }
            }
        }
        // mLayout can never be named here, since it is not looked up; only the five child ids can
        // appear.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    public static ItemBlacklistBinding inflate(final LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater,null,false);
    }

    public static ItemBlacklistBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final boolean addToParent)
    {
        final View view=layoutInflater.inflate(R.layout.item_blacklist,viewGroup,false);
        if(addToParent)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    public BLConstraintLayout getRoot()
    {
        return rootView;
    }
}
