/*
 * Wraps the item_home_voice_recommend layout, whose one required child, mTop1, is found by bind
 * under a ConstraintLayout root; the inflate methods create the tree and delegate to bind.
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
import com.calmedor.live.modules.room.widget.PiuHomeChatLayout;

public final class ItemHomeVoiceRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuHomeChatLayout mTop1;

  private ItemHomeVoiceRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuHomeChatLayout mTop1) {
    this.rootView = rootView;
    this.mTop1 = mTop1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the new root, not the parent, reaches bind; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_home_voice_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVoiceRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTop1;
      PiuHomeChatLayout mTop1 = ViewBindings.findChildViewById(rootView, id);
      if (mTop1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with another root type throws
      // ClassCastException rather than the missing-id exception.
      return new ItemHomeVoiceRecommendBinding((ConstraintLayout) rootView, mTop1);
    }
    // Reached only through a break, when id holds the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
