/*
 * Wraps the item_dynamic_emoji layout, whose root is a BLConstraintLayout holding one
 * PiuImageView. The inflate overloads build the tree and pass its root to bind. bind either
 * returns a binding with a non-null child or throws naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class DynamicEmojiItemBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final PiuImageView mEmoji;

  private DynamicEmojiItemBinding(BLConstraintLayout rootView, PiuImageView mEmoji) {
    this.rootView = rootView;
    this.mEmoji = mEmoji;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static DynamicEmojiItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicEmojiItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicEmojiItemBinding bind(View rootView) {
    // A missing required child breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.mEmoji;
      PiuImageView mEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mEmoji == null) {
        break missingId;
      }

      // The cast assumes the root is a BLConstraintLayout. Any other root view passed to bind
      // raises ClassCastException here, even though the child lookup has already succeeded.
      return new DynamicEmojiItemBinding((BLConstraintLayout) rootView, mEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
