/*
 * Inflates or binds the guild agent filter popup layout, whose only required child is a
 * RecyclerView. bind either returns a binding holding the root and that list or throws naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class PopupGuildAgentFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found as a descendant of the root, never the root itself.
   */
  public final RecyclerView mRecyclerView;

  private PopupGuildAgentFilterBinding(ConstraintLayout rootView, RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupGuildAgentFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupGuildAgentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. The view is added to parent
    // afterwards only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_guild_agent_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupGuildAgentFilterBinding bind(View rootView) {
    // A single lookup needs no labeled block. The missing case throws straight away with the id's
    // full resource name.
    int id = R.id.mRecyclerView;
    RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (mRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new PopupGuildAgentFilterBinding((ConstraintLayout) rootView, mRecyclerView);
  }
}
