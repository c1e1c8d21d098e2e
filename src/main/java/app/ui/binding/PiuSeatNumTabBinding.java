/*
 * Inflates piu_seat_num_tab and binds its single required RecyclerView under a ConstraintLayout
 * root. inflate creates the tree and calls bind, which checks the one child and then constructs
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class PiuSeatNumTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mPiuSeatTab;

  private PiuSeatNumTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mPiuSeatTab) {
    this.rootView = rootView;
    this.mPiuSeatTab = mPiuSeatTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiuSeatNumTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiuSeatNumTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.piu_seat_num_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiuSeatNumTabBinding bind(@NonNull View rootView) {
    // With only one view to check, no labeled block is needed. A failed lookup throws right away,
    // naming the id through getResourceName.
    int id = R.id.mPiuSeatTab;
    RecyclerView mPiuSeatTab = ViewBindings.findChildViewById(rootView, id);
    if (mPiuSeatTab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout; another type fails this cast with ClassCastException.
    return new PiuSeatNumTabBinding((ConstraintLayout) rootView, mPiuSeatTab);
  }
}
