/*
 * Binds the piu_invite_sort_layout layout, whose only exposed view is its LinearLayoutCompat root,
 * published both through getRoot and as mInviteSortLayout. bind performs no child lookups, so it
 * never reports a missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calmedor.live.R;

public final class PiuInviteSortLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the same object as rootView, because bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayoutCompat mInviteSortLayout;

    private PiuInviteSortLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat mInviteSortLayout) {
        this.rootView = rootView;
        this.mInviteSortLayout = mInviteSortLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PiuInviteSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PiuInviteSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.piu_invite_sort_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PiuInviteSortLayoutBinding bind(@NonNull View rootView) {
        // With no child IDs to resolve, this explicit check is the only null check bind makes; it
        // fails before the cast below, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayoutCompat; any other root type fails here with
        // ClassCastException.
        LinearLayoutCompat mInviteSortLayout = (LinearLayoutCompat) rootView;

        return new PiuInviteSortLayoutBinding((LinearLayoutCompat) rootView, mInviteSortLayout);
    }
}
