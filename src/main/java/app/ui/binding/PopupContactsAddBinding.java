/*
 * Binds the popup_contacts_add layout, whose top element is a BLConstraintLayout holding one
 * required RecyclerView. inflate builds the tree, and bind looks the list up by id and wraps the
 * root and the list in the binding, throwing if the list is missing.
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

public final class PopupContactsAddBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the root it was given, so a root of another type fails there
   * rather than later.
   */
  private final BLConstraintLayout rootView;

  public final RecyclerView mRecyclerView;

  private PopupContactsAddBinding(BLConstraintLayout rootView, RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContactsAddBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static PopupContactsAddBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand, so bind inspects the layout's own top
    // view, not the parent; attachToParent true needs a non-null parent.
    View root = layoutInflater.inflate(R.layout.popup_contacts_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContactsAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new PopupContactsAddBinding((BLConstraintLayout) rootView, mRecyclerView);
    }
    // This point is reached only when the lookup above breaks out, so id always holds
    // R.id.mRecyclerView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
