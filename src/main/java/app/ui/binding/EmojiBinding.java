/*
 * Holds typed references to the views of the fragment_emoji layout. Both inflate overloads inflate
 * that layout and pass the root to bind, which looks up each required child by id in a fixed order
 * and either builds an instance or throws naming the first absent view. Only bind calls the
 * private constructor, so every field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;

public final class EmojiBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final BLImageView mDelete;

    public final BLView mDeleteEnable;

    public final RecyclerView mEmojiList;

    private EmojiBinding(ConstraintLayout rootView, BLImageView mDelete, BLView mDeleteEnable,
            RecyclerView mEmojiList) {
        this.rootView = rootView;
        this.mDelete = mDelete;
        this.mDeleteEnable = mDeleteEnable;
        this.mEmojiList = mEmojiList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EmojiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmojiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params from it
        // without being added. Attaching happens below only when requested, so attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmojiBinding bind(View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported below.
        int id;
        // A null lookup breaks out here with id still naming that view. For example, if mDelete
        // exists but mDeleteEnable does not, the message names mDeleteEnable and mEmojiList is
        // never checked.
        missingId: {
            id = R.id.mDelete;
            BLImageView mDelete = (BLImageView) ViewBindings.findChildViewById(rootView, id);
            if (mDelete == null) {
                break missingId;
            }

            id = R.id.mDeleteEnable;
            BLView mDeleteEnable = (BLView) ViewBindings.findChildViewById(rootView, id);
            if (mDeleteEnable == null) {
                break missingId;
            }

            id = R.id.mEmojiList;
            RecyclerView mEmojiList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mEmojiList == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new EmojiBinding((ConstraintLayout) rootView, mDelete, mDeleteEnable, mEmojiList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
