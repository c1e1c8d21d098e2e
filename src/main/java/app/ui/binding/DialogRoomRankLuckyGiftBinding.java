/*
 * Binds the dialog_room_rank_lucky_gift layout, whose only checked child is a FrameLayout; the
 * root must be a BLConstraintLayout for the cast in bind to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class DialogRoomRankLuckyGiftBinding implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final FrameLayout mFrameLayout;

    private DialogRoomRankLuckyGiftBinding(BLConstraintLayout rootView, FrameLayout mFrameLayout) {
        this.rootView = rootView;
        this.mFrameLayout = mFrameLayout;
    }

    public static DialogRoomRankLuckyGiftBinding bind(View view) {
        int id;
        id = R.id.mFrameLayout;
        // Null here means no descendant carries R.id.mFrameLayout, and that is the only way to
        // reach the exception below.
        FrameLayout mFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (mFrameLayout != null) {
            return new DialogRoomRankLuckyGiftBinding((BLConstraintLayout) view, mFrameLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static DialogRoomRankLuckyGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRoomRankLuckyGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View v = inflater.inflate(R.layout.dialog_room_rank_lucky_gift, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here; the one-argument inflate avoids this by passing false.
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }
}
