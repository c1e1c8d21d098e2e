/*
 * Holds typed references to the views of the item_emoji layout: an image icon and the constraint
 * layout that is also the root. Both inflate overloads end in bind, or a caller can call bind on a
 * view that is already inflated. bind makes one child lookup and throws if it fails, so a returned
 * binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final BLConstraintLayout mLayout;

  private ItemEmojiBinding(@NonNull BLConstraintLayout rootView, @NonNull AppCompatImageView mIcon,
      @NonNull BLConstraintLayout mLayout) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching is left to the addView call below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // mLayout is the root itself, so both fields point to the same object. The cast throws
      // ClassCastException if the root is not a BLConstraintLayout.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      return new ItemEmojiBinding((BLConstraintLayout) rootView, mIcon, mLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
