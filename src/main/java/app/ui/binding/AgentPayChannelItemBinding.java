/*
 * Wraps the item_agent_pay_channel layout and gives typed access to its single image view. Both
 * inflate overloads turn the layout into views and pass the root to bind, which can also wrap a
 * view the caller has already inflated. bind looks the image up by id and either builds the
 * binding or throws a NullPointerException that names the missing id.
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
import com.calmedor.live.widget.PiuImageView;

/**
 * Binding for {@code R.layout.item_agent_pay_channel}.
 */
public final class AgentPayChannelItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    private final ConstraintLayout rootView;
    /**
     * Assigned once by the private constructor from bind's lookup, so it is never null. It is a
     * descendant of the root, not the root itself.
     */
    public final PiuImageView mIcon;

    private AgentPayChannelItemBinding(ConstraintLayout rootView, PiuImageView mIcon) {
        this.rootView = rootView;
        this.mIcon = mIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentPayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("null")
    @NonNull
    public static AgentPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false lets the inflater apply the parent's layout params without
        // attaching. Attaching happens on the next line only when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_agent_pay_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("null")
    @NonNull
    public static AgentPayChannelItemBinding bind(@NonNull View rootView) {
        int id;
        // The id is stored before each lookup, so after a break it still names the view that was
        // not found.
        missingId: {
            id = R.id.mIcon;
            PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            return new AgentPayChannelItemBinding((ConstraintLayout) rootView, mIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
