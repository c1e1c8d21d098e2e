/*
 * Holds typed references into the inflated activity_chat layout. inflate builds the view tree and
 * passes it to bind, which finds the single required child and builds the binding through the
 * private constructor. The layout's root must be a BLConstraintLayout, because bind casts it to
 * that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class ChatBinding implements ViewBinding {

  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  private ChatBinding(@NonNull BLConstraintLayout rootView, @NonNull FrameLayout mFrameLayout) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // attachToRoot is false, so the inflater uses parent only to build the root's LayoutParams.
    // Attaching happens in the addView call below, and only when addToParent is true, in which
    // case the caller must pass a parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatBinding bind(@NonNull View root) {
    // The required child is looked up; if missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(root, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is of any other type.
      return new ChatBinding((BLConstraintLayout) root, mFrameLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
