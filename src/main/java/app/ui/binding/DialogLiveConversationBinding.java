/*
 * Binds the dialog_live_conversation layout, whose BLConstraintLayout root wraps one FrameLayout.
 * inflate builds the tree, and bind finds that child or throws NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class DialogLiveConversationBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final FrameLayout mFrameLayout;

  private DialogLiveConversationBinding(BLConstraintLayout rootView, FrameLayout mFrameLayout) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLiveConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLiveConversationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_live_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLiveConversationBinding bind(View rootView) {
    // The last id looked up names the view that is missing.
    int id;
    missingId: {
      id = R.id.mFrameLayout;
      // The FrameLayout is the only required child, so its absence is the only way bind fails
      // here. The other way is a root that is not a BLConstraintLayout, which makes the cast below
      // throw ClassCastException.
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      return new DialogLiveConversationBinding((BLConstraintLayout) rootView, mFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
