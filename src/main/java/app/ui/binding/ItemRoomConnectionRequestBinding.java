/*
 * Binds the item_room_connection_request layout: bind finds mIcon and mTitle under the root and
 * passes the root ConstraintLayout twice, as rootView and as mLayout. Any missing child ends in a
 * NullPointerException naming it. The inflate overloads create the tree and go through the same
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;

public final class ItemRoomConnectionRequestBinding implements RootProvider
{
    private final ConstraintLayout rootView;

    public final AppCompatImageView mIcon;

    /**
     * Same object as rootView, which is why it carries the root's ConstraintLayout type.
     */
    public final ConstraintLayout mLayout;

    public final AppCompatTextView mTitle;

    private ItemRoomConnectionRequestBinding(final ConstraintLayout rootView, final AppCompatImageView mIcon,
            final ConstraintLayout mLayout, final AppCompatTextView mTitle)
    {
        this.rootView=rootView;
        this.mIcon=mIcon;
        this.mLayout=mLayout;
        this.mTitle=mTitle;
    }

    /**
     * The root is cast only after mIcon is found. With mIcon missing, the error is therefore the
     * NullPointerException, even if the root has the wrong type.
     */
    public static ItemRoomConnectionRequestBinding bind(final View view)
    {
        // resId holds the id of the first child that is missing
        int resId=R.id.mIcon;
        final AppCompatImageView icon=(AppCompatImageView)ViewBindings.findChildViewById(view,resId);
        if(icon!=null)
        {
            // the root view doubles as mLayout
            final ConstraintLayout layout=(ConstraintLayout)view;
            resId=R.id.mTitle;
            final AppCompatTextView title=(AppCompatTextView)ViewBindings.findChildViewById(view,resId);
            if(title!=null)
                return new ItemRoomConnectionRequestBinding(layout,icon,layout,title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    public static ItemRoomConnectionRequestBinding inflate(final LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater,null,false);
    }

    /**
     * A non-null viewGroup is required when addToParent is true; with false it only supplies
     * layout params for the root.
     */
    public static ItemRoomConnectionRequestBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final boolean addToParent)
    {
        final View view=layoutInflater.inflate(R.layout.item_room_connection_request,viewGroup,false);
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
