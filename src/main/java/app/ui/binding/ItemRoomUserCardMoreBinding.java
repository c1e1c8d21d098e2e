/*
 * Inflates or binds the room user card "more" item layout, whose only required child is the title
 * text view. Any failure to find it is reported by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemRoomUserCardMoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A BLTextView, so the looked-up view must be of that type or assignment fails.
   */
  public final BLTextView mTitle;

  private ItemRoomUserCardMoreBinding(ConstraintLayout rootView, BLTextView mTitle) {
    this.rootView = rootView;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRoomUserCardMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRoomUserCardMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added to parent afterwards only when requested; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_room_user_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRoomUserCardMoreBinding bind(View rootView) {
    // With one required child there is no labeled block. The missing case throws straight from the
    // if.
    int id = R.id.mTitle;
    BLTextView mTitle = ViewBindings.findChildViewById(rootView, id);
    if (mTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast requires the inflated or passed view to be a ConstraintLayout.
    return new ItemRoomUserCardMoreBinding((ConstraintLayout) rootView, mTitle);
  }
}
