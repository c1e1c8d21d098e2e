/*
 * Binds the item_box_award_record layout, whose root is a BLConstraintLayout holding mAvatar,
 * mImage, mNickname and mUserCode. bind resolves those four ids under the root in that order and
 * returns an instance only when each is found. Otherwise it throws with the first missing id's
 * resource name. inflate builds the tree and passes it to bind, and getRoot returns the root.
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
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;

public final class ItemBoxAwardRecordBinding implements RootProvider
{
    private final BLConstraintLayout rootView;

    public final PiuCircleImageView mAvatar;

    public final PiuImageView mImage;

    public final BLTextView mNickname;

    public final BLTextView mUserCode;

    /**
     * mNickname and mUserCode share the BLTextView type, so their order here and in the call in
     * bind must agree.
     */
    private ItemBoxAwardRecordBinding(final BLConstraintLayout rootView, final PiuCircleImageView mAvatar, final PiuImageView mImage,
            final BLTextView mNickname, final BLTextView mUserCode)
    {
        this.rootView=rootView;
        this.mAvatar=mAvatar;
        this.mImage=mImage;
        this.mNickname=mNickname;
        this.mUserCode=mUserCode;
    }

    /**
     * If view is not a ViewGroup, findChildViewById returns null for the first lookup. Such a view
     * therefore fails with the NullPointerException naming mAvatar rather than with a cast error.
     */
    public static ItemBoxAwardRecordBinding bind(final View view)
    {
        // resId holds the id of the first child that is missing
        int resId=R.id.mAvatar;
        final PiuCircleImageView avatar=(PiuCircleImageView)ViewBindings.findChildViewById(view,resId);
        if(avatar!=null)
        {
            resId=R.id.mImage;
            final PiuImageView image=(PiuImageView)ViewBindings.findChildViewById(view,resId);
            if(image!=null)
            {
                resId=R.id.mNickname;
                final BLTextView nickname=(BLTextView)ViewBindings.findChildViewById(view,resId);
                if(nickname!=null)
                {
                    resId=R.id.mUserCode;
                    final BLTextView userCode=(BLTextView)ViewBindings.findChildViewById(view,resId);
                    if(userCode!=null)
                        return new ItemBoxAwardRecordBinding((BLConstraintLayout)view,avatar,image,nickname,userCode);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    public static ItemBoxAwardRecordBinding inflate(final LayoutInflater layoutInflater)
    {
        // With a null parent the root is neither attached nor given layout params from its XML
        // layout_ attributes.
        return inflate(layoutInflater,null,false);
    }

    public static ItemBoxAwardRecordBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final boolean addToParent)
    {
        final View view=layoutInflater.inflate(R.layout.item_box_award_record,viewGroup,false);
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
