/*
 * Binds the item_voice_pk_user layout, whose only required child is mAvatar. inflate passes the
 * root to bind, which throws with that view's resource name if it is absent and otherwise wraps it
 * with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

public final class VoicePkUserItem implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PiuCircleImageView mAvatar;

    private VoicePkUserItem(@NonNull ConstraintLayout rootView,
                            @NonNull PiuCircleImageView mAvatar) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoicePkUserItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoicePkUserItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent only provides layout params during inflation. addView then attaches the root
        // when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_voice_pk_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoicePkUserItem bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // With a single lookup, any break means mAvatar is missing, and id already holds
        // R.id.mAvatar for the message.
        missingId: {
            id = R.id.mAvatar;
            PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root and throws ClassCastException for any other
            // root type.
            return new VoicePkUserItem((ConstraintLayout) rootView, mAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
