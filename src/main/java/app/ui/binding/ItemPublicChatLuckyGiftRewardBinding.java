/*
 * Binds the item_public_chat_lucky_gift_reward layout, a ConstraintLayout root holding one text
 * view, and implements RootProvider by returning that root from getRoot. inflate inflates and
 * forwards to bind; bind either finds mWinningTips and constructs the binding, or throws naming
 * the id it failed to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemPublicChatLuckyGiftRewardBinding implements RootProvider {
    private final ConstraintLayout rootView;

    /**
     * This ViewBinding class provides a direct link to the 'mWinningTips' view, declared in the
     * 'item_public_chat_lucky_gift_reward' layout file.
     */
    public final BLTextView mWinningTips;

    private ItemPublicChatLuckyGiftRewardBinding(ConstraintLayout rootView, BLTextView mWinningTips) {
        this.rootView = rootView;
        this.mWinningTips = mWinningTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPublicChatLuckyGiftRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPublicChatLuckyGiftRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives parent only for layout params because attachToRoot is false;
        // addView then attaches when requested, and needs parent to be non-null in that case.
        View root = inflater.inflate(R.layout.item_public_chat_lucky_gift_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPublicChatLuckyGiftRewardBinding bind(View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.mWinningTips;
            BLTextView mWinningTips = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mWinningTips == null) {
                break missingId;
            }

            // Construction happens only after the lookup succeeds, so mWinningTips is never null
            // in a returned binding; the root cast throws ClassCastException if the layout root is
            // another view type.
            return new ItemPublicChatLuckyGiftRewardBinding((ConstraintLayout) rootView, mWinningTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
