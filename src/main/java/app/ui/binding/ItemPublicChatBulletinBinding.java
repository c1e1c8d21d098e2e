/*
 * Binds the item_public_chat_bulletin layout, a ConstraintLayout root with a single text view,
 * mBulletin. inflate creates the view tree and passes its root to bind; bind can also be called on
 * a root inflated elsewhere, and it either returns a binding holding both views or throws when the
 * text view is absent.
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

/**
 * 公屏公告消息
 */
public final class ItemPublicChatBulletinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mBulletin;

  private ItemPublicChatBulletinBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView mBulletin) {
    this.rootView = rootView;
    this.mBulletin = mBulletin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicChatBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent for layout params;
    // attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_public_chat_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicChatBulletinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBulletin;
      BLTextView mBulletin = ViewBindings.findChildViewById(rootView, id);
      if (mBulletin == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new ItemPublicChatBulletinBinding((ConstraintLayout) rootView, mBulletin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
