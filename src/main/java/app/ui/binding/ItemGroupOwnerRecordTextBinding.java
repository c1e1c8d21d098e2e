/*
 * Binds the item_group_owner_record_text layout: a ConstraintLayout root with an avatar image and
 * three text views for content, nickname and time. Inflating goes through bind, which finds the
 * four children in order and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

/**
 * ItemGroupOwnerRecordText
 */
public final class ItemGroupOwnerRecordTextBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final PiuCircleImageView mAvatar;

    public final AppCompatTextView mContent;

    public final AppCompatTextView mNickname;

    public final AppCompatTextView mTime;

    /**
     * Three parameters are AppCompatTextView. Their order must match the call in bind, or content,
     * nickname and time would be bound to each other's views.
     */
    private ItemGroupOwnerRecordTextBinding(ConstraintLayout rootView,
            PiuCircleImageView mAvatar,
            AppCompatTextView mContent,
            AppCompatTextView mNickname,
            AppCompatTextView mTime) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mContent = mContent;
        this.mNickname = mNickname;
        this.mTime = mTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupOwnerRecordTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupOwnerRecordTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent supplying only layout params. If attachToParent is
        // true, parent must not be null, since it is then used for addView.
        View root = inflater.inflate(R.layout.item_group_owner_record_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupOwnerRecordTextBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // Checked first, so a layout missing both mAvatar and mTime reports mAvatar, and
            // mContent, mNickname and mTime are never searched.
            id = R.id.mAvatar;
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mContent;
            AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mNickname;
            AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mTime;
            AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all four lookups succeed. It throws
            // ClassCastException if the layout's root is of another type.
            return new ItemGroupOwnerRecordTextBinding((ConstraintLayout) rootView, mAvatar,
                    mContent, mNickname, mTime);
        }
        // id holds the last id tried, and getResourceName gives its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
