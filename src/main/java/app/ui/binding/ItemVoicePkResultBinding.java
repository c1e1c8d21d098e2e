/*
 * Binds the item_voice_pk_result layout, whose BLConstraintLayout root also serves as the mLayout
 * field. Its children are an avatar, a nickname BLTextView and a PiuGradientTextView rank. inflate
 * builds the tree, and bind resolves the three children by id in the order mAvatar, mNickname,
 * mRank, throwing for the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuGradientTextView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemVoicePkResultBinding implements ViewBinding {
    /**
     * rootView and mLayout hold the same object, so getRoot() and mLayout are interchangeable.
     */
    private final BLConstraintLayout rootView;
    public final BaseUserAvatarView mAvatar;
    public final BLConstraintLayout mLayout;
    public final BLTextView mNickname;
    public final PiuGradientTextView mRank;

    private ItemVoicePkResultBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar, BLConstraintLayout mLayout, BLTextView mNickname, PiuGradientTextView mRank) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mLayout = mLayout;
        this.mNickname = mNickname;
        this.mRank = mRank;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemVoicePkResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root with addView only when attachToParent is true;
     * a null parent then throws.
     */
    public static ItemVoicePkResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_voice_pk_result, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Only three ids are looked up. mLayout needs no lookup and so can never be the reported
     * missing view.
     */
    public static ItemVoicePkResultBinding bind(View rootView) {
        int id;
        BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, R.id.mAvatar);
        if (mAvatar != null) {
            // the root view itself is the mLayout view
            BLConstraintLayout mLayout = (BLConstraintLayout) rootView;
            BLTextView mNickname = (BLTextView) ViewBindings.findChildViewById(rootView, R.id.mNickname);
            if (mNickname != null) {
                PiuGradientTextView mRank = (PiuGradientTextView) ViewBindings.findChildViewById(rootView, R.id.mRank);
                if (mRank != null) {
                    // mLayout is passed twice, once as the root and once as the mLayout field. Its
                    // cast runs right after mAvatar is found, so a root of the wrong class fails
                    // before mNickname is searched.
                    return new ItemVoicePkResultBinding(mLayout, mAvatar, mLayout, mNickname, mRank);
                }
                id = R.id.mRank;
            } else {
                id = R.id.mNickname;
            }
        } else {
            id = R.id.mAvatar;
        }
        // id names whichever of mAvatar, mNickname or mRank was null first.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
