/*
 * Binds the item_rank_other layout, a ConstraintLayout root with an avatar image, a description, a
 * nickname and a rank number view. bind resolves the four children in that order and builds the
 * binding only when all exist, otherwise throwing with the first missing id; both inflate
 * overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.GoldGradientTextView;
import com.calmedor.live.widget.PiuCircleImageView;

/**
 * Binding class of {@code R.layout.item_rank_other}.
 */
public final class ItemRankOtherBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PiuCircleImageView mAvatar;

    public final AppCompatTextView mDesc;

    public final AppCompatTextView mNickname;

    public final GoldGradientTextView mNo;

    private ItemRankOtherBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar,
            AppCompatTextView mDesc, AppCompatTextView mNickname, GoldGradientTextView mNo) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mDesc = mDesc;
        this.mNickname = mNickname;
        this.mNo = mNo;
    }


    /**
     * Each failed lookup breaks out with id still set to that view's R.id, so the order of these
     * checks decides which id is reported when several are missing.
     */
    public static ItemRankOtherBinding bind(View view) {
        int id;
        missingId: {
        id = R.id.mAvatar;
        PiuCircleImageView mAvatar = ViewBindings.findChildViewById(view, id);
        if (mAvatar == null) break missingId;
        id = R.id.mDesc;
        AppCompatTextView mDesc = ViewBindings.findChildViewById(view, id);
        if (mDesc == null) break missingId;
        id = R.id.mNickname;
        AppCompatTextView mNickname = ViewBindings.findChildViewById(view, id);
        if (mNickname == null) break missingId;
        id = R.id.mNo;
        // mNo is typed GoldGradientTextView; a different view class under that id makes this
        // assignment throw ClassCastException instead of the missing-view error.
        GoldGradientTextView mNo = ViewBindings.findChildViewById(view, id);
        if (mNo == null) break missingId;
        // Reached only when all four lookups returned non-null views, so every public field of the
        // result is set.
        return new ItemRankOtherBinding((ConstraintLayout) view, mAvatar, mDesc, mNickname, mNo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    /**
     * attachToRoot false makes the inflater use parent for layout params only; addView attaches on
     * request and then needs a non-null parent, since a null parent there throws
     * NullPointerException.
     */
    public static ItemRankOtherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rank_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /**
     * Passes a null parent, so the row is not attached and its root gets no layout params from a
     * container.
     */
    public static ItemRankOtherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
            return rootView;
        }

}
