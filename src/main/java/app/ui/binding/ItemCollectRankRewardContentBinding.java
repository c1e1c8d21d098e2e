/*
 * Binds the item_collect_rank_reward_content layout, a ConstraintLayout root holding one
 * AppCompatTextView, mContent. bind looks that view up under the root and throws with its resource
 * name if it is absent, so a returned binding always has both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

/**
 * {@link ViewBindingRoot} for {@code item_collect_rank_reward_content.xml}.
 */
public final class ItemCollectRankRewardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mContent;

  private ItemCollectRankRewardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mContent) {
    this.rootView = rootView;
    this.mContent = mContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectRankRewardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectRankRewardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_rank_reward_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectRankRewardContentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean mContent is missing, so the message below always
    // names it.
    missingId: {
      id = R.id.mContent;
      AppCompatTextView mContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given root is not a ConstraintLayout.
      return new ItemCollectRankRewardContentBinding((ConstraintLayout) rootView, mContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
