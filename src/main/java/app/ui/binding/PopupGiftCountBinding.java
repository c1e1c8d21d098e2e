/*
 * Binds the popup_gift_count layout, a BLConstraintLayout root with a single required
 * RecyclerView. It implements RootProvider rather than ViewBinding, and getRoot is the override
 * that interface declares. inflate creates the tree, optionally attaches it, and calls bind, which
 * finds the list and builds the instance or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class PopupGiftCountBinding implements app.viewbinding.RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private PopupGiftCountBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root and must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated top view even when a parent is given;
    // attachToParent true needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.popup_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftCountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a BLConstraintLayout, even
      // though the list was found.
      return new PopupGiftCountBinding((BLConstraintLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
