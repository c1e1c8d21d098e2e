/*
 * Binds the popular-voice item layout, whose single required child is the home chat layout, to a
 * typed field. inflate creates the view and delegates to bind. bind can also wrap an item view
 * inflated by other code.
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

public final class HomeVoicePopularItemBinding2 implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuHomeChatLayout mHomeChat;

  private HomeVoicePopularItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PiuHomeChatLayout mHomeChat) {
    this.rootView = rootView;
    this.mHomeChat = mHomeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVoicePopularItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVoicePopularItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached here, and the view is attached only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_voice_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVoicePopularItemBinding2 bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only lookup, so any failure reports mHomeChat.
      id = R.id.mHomeChat;
      PiuHomeChatLayout mHomeChat = ViewBindings.findChildViewById(rootView, id);
      if (mHomeChat == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      return new HomeVoicePopularItemBinding2((ConstraintLayout) rootView, mHomeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
