/*
 * Gives typed access to the views of the item_public_chat_btn_invite_up_mic layout: a
 * BLLinearLayout mButton, a BLTextView mButtonTip, an icon and a message text, under a
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind. bind resolves
 * the four children in a fixed order and throws a NullPointerException naming the first absent
 * one. On success the root is cast and kept for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

/**
 * 聊天列表上麦邀请按钮
 */
public final class ItemPublicChatBtnInviteUpMicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLLinearLayout mButton;

    @NonNull
    public final BLTextView mButtonTip;

    @NonNull
    public final AppCompatImageView mIcon;

    @NonNull
    public final AppCompatTextView mMessage;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemPublicChatBtnInviteUpMicBinding(@NonNull ConstraintLayout rootView, @NonNull BLLinearLayout mButton,
                                  @NonNull BLTextView mButtonTip, @NonNull AppCompatImageView mIcon,
                                  @NonNull AppCompatTextView mMessage) {
        this.rootView = rootView;
        this.mButton = mButton;
        this.mButtonTip = mButtonTip;
        this.mIcon = mIcon;
        this.mMessage = mMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublicChatBtnInviteUpMicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so root-level layout attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublicChatBtnInviteUpMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attach is false here and handled by addView below, so root is always the layout root. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_public_chat_btn_invite_up_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublicChatBtnInviteUpMicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.mButton;
            BLLinearLayout mButton = ViewBindings.findChildViewById(rootView, id);
            if (mButton == null) {
                break missingId;
            }

            id = R.id.mButtonTip;
            BLTextView mButtonTip = ViewBindings.findChildViewById(rootView, id);
            if (mButtonTip == null) {
                break missingId;
            }

            id = R.id.mIcon;
            AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mMessage;
            AppCompatTextView mMessage = ViewBindings.findChildViewById(rootView, id);
            if (mMessage == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout
            // throws ClassCastException instead.
            return new ItemPublicChatBtnInviteUpMicBinding((ConstraintLayout) rootView, mButton, mButtonTip, mIcon, mMessage);
        }
        // getResourceName gives the id's package:type/name form, so the message identifies the
        // view by name, for example the mIcon entry when only that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
