/*
 * Holds the views of the item_public_chat_broadcast layout: an image, a tips text and an inner
 * BLConstraintLayout container, all under a BLConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind requires mGameImage, mGameLayout and mGameTips in that order, and throws
 * a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemPublicChatBroadcastBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuImageView mGameImage;

  /**
   * Looked up by id among the root's descendants, so this is a nested container and not the object
   * getRoot returns.
   */
  @NonNull
  public final BLConstraintLayout mGameLayout;

  @NonNull
  public final BLTextView mGameTips;

  private ItemPublicChatBroadcastBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuImageView mGameImage, @NonNull BLConstraintLayout mGameLayout,
      @NonNull BLTextView mGameTips) {
    this.rootView = rootView;
    this.mGameImage = mGameImage;
    this.mGameLayout = mGameLayout;
    this.mGameTips = mGameTips;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicChatBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_public_chat_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicChatBroadcastBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mGameImage;
      PiuImageView mGameImage = ViewBindings.findChildViewById(rootView, id);
      if (mGameImage == null) {
        break missingId;
      }

      id = R.id.mGameLayout;
      BLConstraintLayout mGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGameLayout == null) {
        break missingId;
      }

      id = R.id.mGameTips;
      BLTextView mGameTips = ViewBindings.findChildViewById(rootView, id);
      if (mGameTips == null) {
        break missingId;
      }

      // Runs only after all three children were found. The root cast throws ClassCastException if
      // the layout root is not a BLConstraintLayout.
      return new ItemPublicChatBroadcastBinding((BLConstraintLayout) rootView, mGameImage, mGameLayout,
          mGameTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
