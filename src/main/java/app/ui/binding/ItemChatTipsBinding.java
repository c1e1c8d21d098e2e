/*
 * Binds a chat tips item whose root ConstraintLayout doubles as mLayout, with a BLTextView
 * mSystemTip and a time text view as children. Only those two children are searched for; mLayout
 * needs no lookup. An instance therefore exists whenever both children are found and the root is a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemChatTipsBinding implements RootProvider {

    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, so getRoot and mLayout return the same view and a change through
     * either affects both.
     */
    public final ConstraintLayout mLayout;

    public final BLTextView mSystemTip;

    public final AppCompatTextView mTime;

    private ItemChatTipsBinding(ConstraintLayout rootView, ConstraintLayout mLayout,
            BLTextView mSystemTip, AppCompatTextView mTime) {
        this.rootView = rootView;
        this.mLayout = mLayout;
        this.mSystemTip = mSystemTip;
        this.mTime = mTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChatTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatTipsBinding bind(View rootView) {
        int id;
        missingId: {
            // The root view itself is the mLayout view
            ConstraintLayout mLayout = (ConstraintLayout) rootView;

            id = R.id.mSystemTip;
            BLTextView mSystemTip = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSystemTip == null) {
                break missingId;
            }

            id = R.id.mTime;
            AppCompatTextView mTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            return new ItemChatTipsBinding((ConstraintLayout) rootView, mLayout, mSystemTip, mTime);
        }
        // Only mSystemTip or mTime can be named here, since mLayout is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
