/*
 * Inflates or wraps the item_home_live_popular layout, whose only named child is the
 * PiuHomeLiveLayout held in mHomeLive. bind checks that one child and either returns the holder or
 * throws with its id.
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
import com.calmedor.live.modules.room.widget.PiuHomeLiveLayout;

public final class ItemHomeLivePopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuHomeLiveLayout mHomeLive;

  private ItemHomeLivePopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuHomeLiveLayout mHomeLive) {
    this.rootView = rootView;
    this.mHomeLive = mHomeLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLivePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLivePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from parent without
    // adding it. Only attachToParent true adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_live_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLivePopularBinding bind(@NonNull View rootView) {
    // With a single required child the block has one exit by break, so any missing-view error
    // names mHomeLive.
    int id;
    missingId: {
      id = R.id.mHomeLive;
      PiuHomeLiveLayout mHomeLive =
          (PiuHomeLiveLayout) ViewBindings.findChildViewById(rootView, id);
      if (mHomeLive == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class throws ClassCastException
      // here.
      return new ItemHomeLivePopularBinding((ConstraintLayout) rootView, mHomeLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
