/*
 * Binds the see_room_rank_layout, a ConstraintLayout root holding one list view. bind finds that
 * list by id and wraps it with the root, or throws naming the id when it is absent. Both inflate
 * methods create the tree and pass it to bind.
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

public final class SeeRoomRankLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView mSeeRoomRankRecyclerView;

  private SeeRoomRankLayoutBinding(ConstraintLayout rootView, RecyclerView mSeeRoomRankRecyclerView) {
    this.rootView = rootView;
    this.mSeeRoomRankRecyclerView = mSeeRoomRankRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SeeRoomRankLayoutBinding bind(View rootView) {
    int id;
    // With a single lookup, the break can only leave id as R.id.mSeeRoomRankRecyclerView, so the
    // error always names that view.
    missingId: {
      id = R.id.mSeeRoomRankRecyclerView;
      RecyclerView mSeeRoomRankRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mSeeRoomRankRecyclerView == null) {
        break missingId;
      }

      return new SeeRoomRankLayoutBinding((ConstraintLayout) rootView, mSeeRoomRankRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SeeRoomRankLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SeeRoomRankLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the returned root, not the parent, reaches bind. A null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(R.layout.see_room_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
