/*
 * Binds the item_home_voice_popular_linear layout, whose only required child is a
 * PiuHomeLiveLinearLayout under a ConstraintLayout root. inflate creates the view and optionally
 * attaches it, then calls bind, which fails with a NullPointerException naming mHomeChat if that
 * child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.modules.room.widget.PiuHomeLiveLinearLayout;

/**
 * Only bind creates instances, so mHomeChat is always the view found under this binding's own
 * root.
 */
public final class ItemHomeVoicePopularLinearBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PiuHomeLiveLinearLayout mHomeChat;

  private ItemHomeVoicePopularLinearBinding(ConstraintLayout rootView, PiuHomeLiveLinearLayout mHomeChat) {
    this.rootView = rootView;
    this.mHomeChat = mHomeChat;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ViewGroup containing mHomeChat, because findChildViewById searches only its
   * children.
   */
  public static ItemHomeVoicePopularLinearBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mHomeChat;
      PiuHomeLiveLinearLayout mHomeChat = ViewBindings.findChildViewById(rootView, id);
      if (mHomeChat == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemHomeVoicePopularLinearBinding((ConstraintLayout) rootView, mHomeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemHomeVoicePopularLinearBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  public static ItemHomeVoicePopularLinearBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_home_voice_popular_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
