/*
 * Binds the item_public_chat_daily_star_reward layout, a ConstraintLayout root with one text view,
 * mDailyStarRewardTips. inflate builds the view tree and calls bind, and bind returns a binding
 * only after the text view has been found under the root; otherwise it throws with the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemPublicChatDailyStarRewardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BLTextView mDailyStarRewardTips;

  private ItemPublicChatDailyStarRewardBinding(ConstraintLayout rootView, BLTextView mDailyStarRewardTips) {
    this.rootView = rootView;
    this.mDailyStarRewardTips = mDailyStarRewardTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPublicChatDailyStarRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPublicChatDailyStarRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but never auto-attached, so the row gets layout params from parent;
    // addView attaches it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_public_chat_daily_star_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPublicChatDailyStarRewardBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mDailyStarRewardTips;
      BLTextView mDailyStarRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (mDailyStarRewardTips == null) {
        break missingId;
      }

      // Casting the root here means the layout's root element must be a ConstraintLayout, or bind
      // throws ClassCastException after the lookup succeeds.
      return new ItemPublicChatDailyStarRewardBinding((ConstraintLayout) rootView, mDailyStarRewardTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
