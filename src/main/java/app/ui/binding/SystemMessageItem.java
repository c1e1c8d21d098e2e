/*
 * Holds typed references to a system message row: an avatar, a content text inside its own nested
 * content layout, and a creation-time text. The inflate overloads build the tree and pass its root
 * to bind. Bind checks each of the four children in turn and either returns a filled holder or
 * throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

/**
 * Binding class of {@code R.layout.item_system_message}.
 */
public final class SystemMessageItem implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PiuCircleImageView mAvatar;

    public final AppCompatTextView mContent;

    public final BLConstraintLayout mContentLayout;

    public final AppCompatTextView mCreateAt;

    private SystemMessageItem(ConstraintLayout rootView, PiuCircleImageView mAvatar,
            AppCompatTextView mContent, BLConstraintLayout mContentLayout,
            AppCompatTextView mCreateAt) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mContent = mContent;
        this.mContentLayout = mContentLayout;
        this.mCreateAt = mCreateAt;
    }


    public static SystemMessageItem bind(View view) {
        int id;
        // Lookups run in field order, so if two children were missing, only the earlier one (the
        // avatar before the content, and so on) would be reported.
        missingId: {
        id = R.id.mAvatar;
        PiuCircleImageView mAvatar = ViewBindings.findChildViewById(view, id);
        if (mAvatar == null) break missingId;
        id = R.id.mContent;
        AppCompatTextView mContent = ViewBindings.findChildViewById(view, id);
        if (mContent == null) break missingId;
        id = R.id.mContentLayout;
        BLConstraintLayout mContentLayout = ViewBindings.findChildViewById(view, id);
        if (mContentLayout == null) break missingId;
        id = R.id.mCreateAt;
        AppCompatTextView mCreateAt = ViewBindings.findChildViewById(view, id);
        if (mCreateAt == null) break missingId;
        // The root is cast to a plain constraint layout while the nested content layout uses a
        // different type, so both elements must keep these types in the layout file.
        return new SystemMessageItem((ConstraintLayout) view, mAvatar, mContent, mContentLayout, mCreateAt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    public static SystemMessageItem inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_system_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /**
     * With no parent, the root's layout parameters from the file are not resolved against any
     * container, and nothing is attached.
     */
    public static SystemMessageItem inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
            return rootView;
        }

}
