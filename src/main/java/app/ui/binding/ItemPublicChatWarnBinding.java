/*
 * Binds the item_public_chat_warn layout, a ConstraintLayout root with one text view, mWarnTips.
 * Either inflate creates the tree and forwards to bind, or bind is called on an existing root; the
 * result holds both views, or bind throws when the child is absent.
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

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemPublicChatWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mWarnTips;

  private ItemPublicChatWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView mWarnTips) {
    this.rootView = rootView;
    this.mWarnTips = mWarnTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicChatWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the layout params; with
    // attachToParent true, addView attaches the row and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_public_chat_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicChatWarnBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mWarnTips;
      BLTextView mWarnTips = ViewBindings.findChildViewById(rootView, id);
      if (mWarnTips == null) {
        break missingId;
      }

      return new ItemPublicChatWarnBinding((ConstraintLayout) rootView, mWarnTips);
    }
    // id still holds R.id.mWarnTips here, so getResourceName yields a name ending in id/mWarnTips
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
