/*
 * Binds the item_room_red_envelope_revord layout: the root ConstraintLayout plus eight children
 * found by id, namely mArrowIcon, mIcon, mLayout, mMoney, mMoneyLayout, mNickname, mOperateLayout
 * and mStatus. bind checks them in that order, one nested inside the next, and returns an instance
 * only when all eight exist. The first absent id is named in a NullPointerException. inflate
 * builds the tree and passes its root to bind, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class ItemRoomRedEnvelopeRevordBinding implements RootProvider
{
    private final ConstraintLayout rootView;

    public final AppCompatImageView mArrowIcon;

    public final BLImageView mIcon;

    /**
     * Unlike the bindings that reuse the root as mLayout, this one is found by lookup below the
     * root, so it is a separate view from rootView.
     */
    public final BLConstraintLayout mLayout;

    public final AppCompatTextView mMoney;

    public final LinearLayoutCompat mMoneyLayout;

    public final AppCompatTextView mNickname;

    /**
     * Typed ConstraintLayout like the root, but a descendant found by id, not the root itself.
     */
    public final ConstraintLayout mOperateLayout;

    public final AppCompatTextView mStatus;

    /**
     * mMoney, mNickname and mStatus are all AppCompatTextView, so a reordering here that is not
     * mirrored in bind still compiles but wires the wrong views.
     */
    private ItemRoomRedEnvelopeRevordBinding(final ConstraintLayout rootView, final AppCompatImageView mArrowIcon,
            final BLImageView mIcon, final BLConstraintLayout mLayout, final AppCompatTextView mMoney,
            final LinearLayoutCompat mMoneyLayout, final AppCompatTextView mNickname,
            final ConstraintLayout mOperateLayout, final AppCompatTextView mStatus)
    {
        this.rootView=rootView;
        this.mArrowIcon=mArrowIcon;
        this.mIcon=mIcon;
        this.mLayout=mLayout;
        this.mMoney=mMoney;
        this.mMoneyLayout=mMoneyLayout;
        this.mNickname=mNickname;
        this.mOperateLayout=mOperateLayout;
        this.mStatus=mStatus;
    }

    public static ItemRoomRedEnvelopeRevordBinding bind(final View view)
    {
        // resId holds the id of the first child that is missing
        int resId=R.id.mArrowIcon;
        final AppCompatImageView arrowIcon=(AppCompatImageView)ViewBindings.findChildViewById(view,resId);
        if(arrowIcon!=null)
        {
            resId=R.id.mIcon;
            final BLImageView icon=(BLImageView)ViewBindings.findChildViewById(view,resId);
            if(icon!=null)
            {
                // mLayout must be a descendant of the root; if the root itself carried this id,
                // findChildViewById would not match it and bind would throw.
                resId=R.id.mLayout;
                final BLConstraintLayout layout=(BLConstraintLayout)ViewBindings.findChildViewById(view,resId);
                if(layout!=null)
                {
                    resId=R.id.mMoney;
                    final AppCompatTextView money=(AppCompatTextView)ViewBindings.findChildViewById(view,resId);
                    if(money!=null)
                    {
                        resId=R.id.mMoneyLayout;
                        final LinearLayoutCompat moneyLayout=(LinearLayoutCompat)ViewBindings.findChildViewById(view,resId);
                        if(moneyLayout!=null)
                        {
                            resId=R.id.mNickname;
                            final AppCompatTextView nickname=(AppCompatTextView)ViewBindings.findChildViewById(view,resId);
                            if(nickname!=null)
                            {
                                resId=R.id.mOperateLayout;
                                final ConstraintLayout operateLayout=
                                        (ConstraintLayout)ViewBindings.findChildViewById(view,resId);
                                if(operateLayout!=null)
                                {
                                    resId=R.id.mStatus;
                                    final AppCompatTextView status=
                                            (AppCompatTextView)ViewBindings.findChildViewById(view,resId);
                                    if(status!=null)
                                        return new ItemRoomRedEnvelopeRevordBinding((ConstraintLayout)view,arrowIcon,icon,
                                                layout,money,moneyLayout,nickname,operateLayout,status);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking mMoneyLayout gets through mArrowIcon, mIcon, mLayout and
        // mMoney, then throws naming mMoneyLayout without checking the remaining three.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    public static ItemRoomRedEnvelopeRevordBinding inflate(final LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater,null,false);
    }

    /**
     * Inflates without attaching, so the returned view is the item root. Attaching, when asked, is
     * done by addView, so bind still receives that root.
     */
    public static ItemRoomRedEnvelopeRevordBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean addToParent)
    {
        final View view=layoutInflater.inflate(R.layout.item_room_red_envelope_revord,viewGroup,false);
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
