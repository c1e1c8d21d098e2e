/*
 * Binds the item_public_chat_welcome layout, a ConstraintLayout root with one text view, mWelcome.
 * inflate builds the tree and forwards its root to bind, which returns a binding holding the root
 * and the text view, or throws with the id when the text view cannot be found.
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

public final class ItemPublicChatWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mWelcome;

  private ItemPublicChatWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView mWelcome) {
    this.rootView = rootView;
    this.mWelcome = mWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicChatWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params; the row is attached by addView
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_public_chat_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicChatWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWelcome;
      BLTextView mWelcome = ViewBindings.findChildViewById(rootView, id);
      if (mWelcome == null) {
        break missingId;
      }

      // The root is cast only after mWelcome was found; a root of another class throws
      // ClassCastException here.
      return new ItemPublicChatWelcomeBinding((ConstraintLayout) rootView, mWelcome);
    }
    // Reached only when the lookup failed, with id equal to R.id.mWelcome, so the exception text
    // ends with id/mWelcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
