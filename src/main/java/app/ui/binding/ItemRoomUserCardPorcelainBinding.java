/*
 * Binds the item_room_user_card_porcelain layout to four required child views under a
 * ConstraintLayout root. inflate inflates the layout, adds it to a parent when asked, and calls
 * bind. bind looks up mDesc, mIcon, mPorcelainLayout and mTips in that order and throws on the
 * first missing one.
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
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class ItemRoomUserCardPorcelainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView mDesc;

  @NonNull
  public final PiuImageView mIcon;

  @NonNull
  public final PiuImageView mPorcelainLayout;

  @NonNull
  public final MarqueeTextView mTips;

  /**
   * Only bind constructs this, and each field is set once. mDesc and mTips share a type, as do
   * mIcon and mPorcelainLayout.
   */
  private ItemRoomUserCardPorcelainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView mDesc, @NonNull PiuImageView mIcon,
      @NonNull PiuImageView mPorcelainLayout, @NonNull MarqueeTextView mTips) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mIcon = mIcon;
    this.mPorcelainLayout = mPorcelainLayout;
    this.mTips = mTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomUserCardPorcelainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUserCardPorcelainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; addView below attaches instead, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_user_card_porcelain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserCardPorcelainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Any null lookup breaks to the throw; only after all four succeed does the return run.
    missingId: {
      id = R.id.mDesc;
      MarqueeTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mPorcelainLayout;
      PiuImageView mPorcelainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPorcelainLayout == null) {
        break missingId;
      }

      id = R.id.mTips;
      MarqueeTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      // The argument order must match the constructor's, since swapping the two MarqueeTextView or
      // the two PiuImageView arguments would still compile.
      return new ItemRoomUserCardPorcelainBinding((ConstraintLayout) rootView, mDesc, mIcon,
          mPorcelainLayout, mTips);
    }
    // Example: if mPorcelainLayout is missing, id is R.id.mPorcelainLayout, mTips is never
    // searched, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
