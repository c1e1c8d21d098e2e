/*
 * Binds the item_collect_search_history layout, whose ConstraintLayout root holds one required
 * BLTextView, mHistory. Both inflate methods inflate without attaching and then call bind. bind
 * throws with the resource name of mHistory if that child is absent, so an instance always carries
 * a non-null mHistory.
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

public final class ItemCollectSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mHistory;

  private ItemCollectSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView mHistory) {
    this.rootView = rootView;
    this.mHistory = mHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so attachToParent true with a null parent
   * is not allowed.
   */
  @NonNull
  public static ItemCollectSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectSearchHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // There is only one lookup, so any break here means mHistory is missing, and id always holds
    // its id at the throw.
    missingId: {
      id = R.id.mHistory;
      BLTextView mHistory = ViewBindings.findChildViewById(rootView, id);
      if (mHistory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class throws ClassCastException
      // here.
      return new ItemCollectSearchHistoryBinding((ConstraintLayout) rootView, mHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
