/*
 * Binds popup_redeem_code_filter to a ConstraintLayout root and its one required RecyclerView,
 * exposed through RootProvider's getRoot. The two inflate overloads create the tree and delegate
 * to bind. bind can also be called directly on an existing tree. It either returns a binding whose
 * list is non-null or throws NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;

/**
 * ViewBinding implementation for R.layout.popup_redeem_code_filter.
 */
public final class PopupRedeemCodeFilterBinding implements RootProvider {
  /** The root view of this layout. */
  private final ConstraintLayout rootView;

  /** The view with ID mRecyclerView. */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Private so that every instance comes from bind, after its null check.
   */
  private PopupRedeemCodeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedeemCodeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedeemCodeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding root
    // yet; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_redeem_code_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedeemCodeFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element; otherwise bind throws
      // ClassCastException rather than the missing-view error.
      return new PopupRedeemCodeFilterBinding((ConstraintLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
